/*
 * Binds the customer-center screen's title text and back icon to the activity's fields. bindViews
 * looks each view up by id in the source and casts it into its field. It gives the back icon a
 * debouncing listener that forwards taps to onViewClicked. The returned unbinder keeps the back
 * view so unbind can remove that listener and null both fields, and it throws if unbind is called
 * a second time.
 */
package com.lorrera.master20.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.administrator.ylserviceapp.R;

public class CustomerCenterActivity$$ViewBinder<T extends com.lorrera.master20.activity.my.CustomerCenterActivity> implements ViewBinder {

  public Unbinder bindViews(Finder finder, final T target, Object source) {
    CustomerCenterUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.itemTopTv = finder.castView(finder.findRequiredView(source, R.id.itemTop_tv, "field 'itemTopTv'"), R.id.itemTop_tv, "field 'itemTopTv'");
    view = finder.findRequiredView(source, R.id.itemTop_ivBack, "field 'itemTopIvBack' and method 'onViewClicked'");
    target.itemTopIvBack = finder.castView(view, R.id.itemTop_ivBack, "field 'itemTopIvBack'");
    // Stored for releaseViews, which needs the view itself to clear its listener.
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected CustomerCenterUnbinder<T> createUnbinder(T target) {
    return new CustomerCenterUnbinder<T>(target);
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    // The erased cast still throws ClassCastException for a target that is not a
    // CustomerCenterActivity.
    return bindViews(finder, (T) target, source);
  }

  protected static class CustomerCenterUnbinder<T extends com.lorrera.master20.activity.my.CustomerCenterActivity> implements Unbinder {
    private T target;

    View backView;

    protected CustomerCenterUnbinder(T target) {
      this.target = target;
    }

    protected void releaseViews(T target) {
      target.itemTopTv = null;

      backView.setOnClickListener(null);
      target.itemTopIvBack = null;

    }

    @Override
    public final void unbind() {
      // After a release target is null, so this guard makes a repeated unbind fail with an
      // exception.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }
  }
}
