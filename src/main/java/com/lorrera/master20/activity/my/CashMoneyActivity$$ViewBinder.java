/*
 * Binds the withdrawal screen's views to the activity's fields and routes its clicks. bindViews
 * looks up each required view by id in the source and casts it into the matching field. For the
 * back icon and the withdraw button, it also installs a debouncing listener that forwards to
 * onViewClicked. Those two views are kept on the returned unbinder so that unbind can detach their
 * listeners and then null every bound field, and that unbinder can be used only once.
 */
package com.lorrera.master20.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.administrator.ylserviceapp.R;

public class CashMoneyActivity$$ViewBinder<T extends com.lorrera.master20.activity.my.CashMoneyActivity> implements ViewBinder {

  public Unbinder bindViews(Finder finder, final T target, Object source) {
    CashMoneyUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the source, so the layout must contain
    // every id bound here.
    target.itemTopTv = finder.castView(finder.findRequiredView(source, R.id.itemTop_tv, "field 'itemTopTv'"), R.id.itemTop_tv, "field 'itemTopTv'");
    view = finder.findRequiredView(source, R.id.itemTop_ivBack, "field 'itemTopIvBack' and method 'onViewClicked'");
    target.itemTopIvBack = finder.castView(view, R.id.itemTop_ivBack, "field 'itemTopIvBack'");
    // Kept so releaseViews can later remove this listener; nulling the field alone would leave the
    // listener attached.
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addBankCardBankname = finder.castView(finder.findRequiredView(source, R.id.add_bank_card_bankname, "field 'addBankCardBankname'"), R.id.add_bank_card_bankname, "field 'addBankCardBankname'");
    target.addBankCardNumber = finder.castView(finder.findRequiredView(source, R.id.add_bank_card_number, "field 'addBankCardNumber'"), R.id.add_bank_card_number, "field 'addBankCardNumber'");
    // The id activity_get_crash is the withdraw button, while activity_get_crash1 further down is
    // bound to the separate layout field activityGetCrash.
    view = finder.findRequiredView(source, R.id.activity_get_crash, "field 'addBankCardBtn' and method 'onViewClicked'");
    target.addBankCardBtn = finder.castView(view, R.id.activity_get_crash, "field 'addBankCardBtn'");
    unbinder.withdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityGetCrash = finder.castView(finder.findRequiredView(source, R.id.activity_get_crash1, "field 'activityGetCrash'"), R.id.activity_get_crash1, "field 'activityGetCrash'");
    target.ll_cash_money_container = finder.castView(finder.findRequiredView(source, R.id.ll_cash_money_container, "field 'll_cash_money_container'"), R.id.ll_cash_money_container, "field 'll_cash_money_container'");
    target.tv_cash_money_hint = finder.castView(finder.findRequiredView(source, R.id.tv_cash_money_hint, "field 'tv_cash_money_hint'"), R.id.tv_cash_money_hint, "field 'tv_cash_money_hint'");
    return unbinder;
  }

  /**
   * Protected, so a subclass binder can supply its own unbinder type.
   */
  protected CashMoneyUnbinder<T> createUnbinder(T target) {
    return new CashMoneyUnbinder<T>(target);
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    // The cast to T erases to CashMoneyActivity, so a target of any other class fails here with
    // ClassCastException.
    return bindViews(finder, (T) target, source);
  }

  protected static class CashMoneyUnbinder<T extends com.lorrera.master20.activity.my.CashMoneyActivity> implements Unbinder {
    private T target;

    View backView;

    View withdrawView;

    protected CashMoneyUnbinder(T target) {
      this.target = target;
    }

    protected void releaseViews(T target) {
      target.itemTopTv = null;

      // backView and withdrawView are set only in bindViews, so releaseViews relies on a completed
      // bind before it clears their listeners.
      backView.setOnClickListener(null);
      target.itemTopIvBack = null;

      target.addBankCardBankname = null;
      target.addBankCardNumber = null;

      withdrawView.setOnClickListener(null);
      target.addBankCardBtn = null;

      target.activityGetCrash = null;
      target.ll_cash_money_container = null;
      target.tv_cash_money_hint = null;

    }

    @Override
    public final void unbind() {
      // Nulling target after the release makes a second unbind throw instead of releasing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }
  }
}
