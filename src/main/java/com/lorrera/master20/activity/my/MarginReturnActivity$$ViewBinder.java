/*
 * Binds MarginReturnActivity's views to its fields and sends clicks on the back icon and the
 * confirm button to onViewClicked, in ButterKnife's generated ViewBinder form. The two clickable
 * views are also stored on a Bindings object, which is the Unbinder that bind returns. unbind
 * nulls every bound field and clears both listeners, and calling it a second time throws.
 */
package com.lorrera.master20.activity.my;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.administrator.ylserviceapp.R;

public class MarginReturnActivity$$ViewBinder<T extends com.lorrera.master20.activity.my.MarginReturnActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created first so each clickable view can be stored on it as soon as it is looked up.
    Bindings<T> unbinder = createUnbinder(target);
    View view;
    target.itemTopTv = finder.castView(finder.findRequiredView(source, R.id.itemTop_tv, "field 'itemTopTv'"), R.id.itemTop_tv, "field 'itemTopTv'");
    view = finder.findRequiredView(source, R.id.itemTop_ivBack, "field 'itemTopIvBack' and method 'onViewClicked'");
    target.itemTopIvBack = finder.castView(view, R.id.itemTop_ivBack, "field 'itemTopIvBack'");
    unbinder.backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.depositMoney = finder.castView(finder.findRequiredView(source, R.id.deposit_money, "field 'depositMoney'"), R.id.deposit_money, "field 'depositMoney'");
    view = finder.findRequiredView(source, R.id.depost_sure, "field 'depostSure' and method 'onViewClicked'");
    target.depostSure = finder.castView(view, R.id.depost_sure, "field 'depostSure'");
    unbinder.sureButtonView = view;
    // The debounced listener drops a repeat click that comes before the previous one has been
    // handled; the confirm button shares onViewClicked with the back icon.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linLayout1 = finder.castView(finder.findRequiredView(source, R.id.linLayout_1, "field 'linLayout1'"), R.id.linLayout_1, "field 'linLayout1'");
    target.linLayout2 = finder.castView(finder.findRequiredView(source, R.id.linLayout_2, "field 'linLayout2'"), R.id.linLayout_2, "field 'linLayout2'");
    return unbinder;
  }

  protected Bindings<T> createUnbinder(T target) {
    return new Bindings<>(target);
  }

  protected static class Bindings<T extends com.lorrera.master20.activity.my.MarginReturnActivity> implements Unbinder {
    private T target;

    View backButtonView;

    View sureButtonView;

    protected Bindings(T target) {
      this.target = target;
    }

    /**
     * Listeners are removed through the View references held here, because the target's fields are
     * nulled in the same pass.
     */
    protected void releaseViews(T target) {
      target.itemTopTv = null;

      backButtonView.setOnClickListener(null);
      target.itemTopIvBack = null;
      target.depositMoney = null;

      sureButtonView.setOnClickListener(null);
      target.depostSure = null;
      target.linLayout1 = null;
      target.linLayout2 = null;
    }

    @Override
    public final void unbind() {
      // A null target means the bindings are already released, so a repeated unbind fails instead
      // of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }
  }
}
