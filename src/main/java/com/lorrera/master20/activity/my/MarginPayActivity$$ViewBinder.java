/*
 * Binds the views of MarginPayActivity's payment layout to the activity's fields and sends clicks
 * on the back icon and the pay button to its onViewClicked method, in ButterKnife's generated
 * ViewBinder form. bind looks up each required view through the Finder and casts it into the
 * matching target field. For the two clickable views it also keeps the raw View on a Bindings
 * object, so their listeners can be cleared later. That Bindings is the Unbinder that bind
 * returns: one unbind call nulls every bound field and detaches both listeners, and a second call
 * throws.
 */
package com.lorrera.master20.activity.my;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.administrator.ylserviceapp.R;

public class MarginPayActivity$$ViewBinder<T extends com.lorrera.master20.activity.my.MarginPayActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded on it as
    // soon as it is found.
    Bindings<T> unbinder = createUnbinder(target);
    View view;
    target.itemTopTv = finder.castView(finder.findRequiredView(source, R.id.itemTop_tv, "field 'itemTopTv'"), R.id.itemTop_tv, "field 'itemTopTv'");
    view = finder.findRequiredView(source, R.id.itemTop_ivBack, "field 'itemTopIvBack' and method 'onViewClicked'");
    target.itemTopIvBack = finder.castView(view, R.id.itemTop_ivBack, "field 'itemTopIvBack'");
    unbinder.backButtonView = view;
    // DebouncingOnClickListener drops a repeat click that comes before the previous one has been
    // handled, so one tap on the back icon reaches onViewClicked once; the activity then switches
    // on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.submitEdtMoneyNum = finder.castView(finder.findRequiredView(source, R.id.submit_edtMoneyNum, "field 'submitEdtMoneyNum'"), R.id.submit_edtMoneyNum, "field 'submitEdtMoneyNum'");
    target.submitRbAlipay = finder.castView(finder.findRequiredView(source, R.id.submit_rbAlipay, "field 'submitRbAlipay'"), R.id.submit_rbAlipay, "field 'submitRbAlipay'");
    target.submitRbWechat = finder.castView(finder.findRequiredView(source, R.id.submit_rbWechat, "field 'submitRbWechat'"), R.id.submit_rbWechat, "field 'submitRbWechat'");
    target.submitRg = finder.castView(finder.findRequiredView(source, R.id.submit_rg, "field 'submitRg'"), R.id.submit_rg, "field 'submitRg'");
    target.submitTv1 = finder.castView(finder.findRequiredView(source, R.id.submit_tv1, "field 'submitTv1'"), R.id.submit_tv1, "field 'submitTv1'");
    view = finder.findRequiredView(source, R.id.submit_btnTopay, "field 'submitBtnTopay' and method 'onViewClicked'");
    target.submitBtnTopay = finder.castView(view, R.id.submit_btnTopay, "field 'submitBtnTopay'");
    // Kept so releaseViews can detach this listener later; the pay button reaches the same
    // onViewClicked as the back icon.
    unbinder.payButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_error_msg = finder.castView(finder.findRequiredView(source, R.id.tv_error_msg, "field 'tv_error_msg'"), R.id.tv_error_msg, "field 'tv_error_msg'");
    target.ll_deposite_container = finder.castView(finder.findRequiredView(source, R.id.ll_deposite_container, "field 'll_deposite_container'"), R.id.ll_deposite_container, "field 'll_deposite_container'");
    return unbinder;
  }

  /**
   * A protected factory, so a subclass of this binder can return its own Bindings subclass.
   */
  protected Bindings<T> createUnbinder(T target) {
    return new Bindings<>(target);
  }

  /**
   * Holds the target until unbind, plus the two views whose listeners must be removed; those
   * fields are package-visible so bind can fill them in.
   */
  protected static class Bindings<T extends com.lorrera.master20.activity.my.MarginPayActivity> implements Unbinder {
    private T target;

    View backButtonView;

    View payButtonView;

    protected Bindings(T target) {
      this.target = target;
    }

    /**
     * Listeners are removed through the View references kept on this object rather than through
     * the target's fields, which are nulled in the same pass.
     */
    protected void releaseViews(T target) {
      target.itemTopTv = null;

      backButtonView.setOnClickListener(null);
      target.itemTopIvBack = null;
      target.submitEdtMoneyNum = null;
      target.submitRbAlipay = null;
      target.submitRbWechat = null;
      target.submitRg = null;
      target.submitTv1 = null;

      payButtonView.setOnClickListener(null);
      target.submitBtnTopay = null;
      target.tv_error_msg = null;
      target.ll_deposite_container = null;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings that were already released, so a second unbind throws instead
      // of running releaseViews again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }
  }
}
