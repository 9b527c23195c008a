/*
 * Connects the service-detail screen's layout views to fields of its activity, and sends clicks on
 * three of them to the activity's onViewClicked handler. bindViews looks up each view by id
 * through the Finder, casts it to the field's type and assigns it. It also keeps each clickable
 * view in a BindingHolder. That holder is returned as the Unbinder, which later nulls the same
 * fields and removes those listeners, and can be used once.
 */
package com.lorrera.master20.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.administrator.ylserviceapp.R;

public class ServiceDetailActivity$$ViewBinder<T extends com.lorrera.master20.activity.ServiceDetailActivity> implements ViewBinder {
  public Unbinder bindViews(final Finder finder, final T target, Object source) {
    BindingHolder<T> viewBinding = createHolder(target);
    View view;
    // The description string names the field and method for the Finder's error report when the
    // required view is absent or of the wrong type.
    view = finder.findRequiredView(source, R.id.itemTop_tv, "field 'itemTopTv'");
    target.itemTopTv = finder.castView(view, R.id.itemTop_tv, "field 'itemTopTv'");
    view = finder.findRequiredView(source, R.id.itemTop_ivBack, "field 'itemTopIvBack' and method 'onViewClicked'");
    target.itemTopIvBack = finder.castView(view, R.id.itemTop_ivBack, "field 'itemTopIvBack'");
    // Kept so unbind can detach the listener from this exact view, because the target's field is
    // nulled at the same time.
    viewBinding.ivBackView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.serviceDetail_ServicePrice, "field 'serviceDetailServicePrice' and method 'onViewClicked'");
    target.serviceDetailServicePrice = finder.castView(view, R.id.serviceDetail_ServicePrice, "field 'serviceDetailServicePrice'");
    viewBinding.servicePriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.serviceDetail_gv, "field 'serviceDetailGv'");
    target.serviceDetailGv = finder.castView(view, R.id.serviceDetail_gv, "field 'serviceDetailGv'");
    view = finder.findRequiredView(source, R.id.servicDetail_tvAdd, "field 'servicDetailTvAdd' and method 'onViewClicked'");
    target.servicDetailTvAdd = finder.castView(view, R.id.servicDetail_tvAdd, "field 'servicDetailTvAdd'");
    viewBinding.addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return viewBinding;
  }

  protected BindingHolder<T> createHolder(T target) {
    return new BindingHolder<>(target);
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    // The unchecked cast assumes the caller passes a ServiceDetailActivity; any other object fails
    // here with ClassCastException.
    return bindViews(finder, (T) (ServiceDetailActivity) target, source);
  }

  protected static class BindingHolder<T extends com.lorrera.master20.activity.ServiceDetailActivity> implements Unbinder {
    View ivBackView;
    View servicePriceView;
    View addView;
    private T target;

    protected BindingHolder(T target) {
      this.target = target;
    }

    /**
     * Listeners are removed through the holder's saved views rather than the target fields, which
     * are being set to null alongside them.
     */
    protected void clearViews(T target) {
      target.itemTopTv = null;
      ivBackView.setOnClickListener(null);
      target.itemTopIvBack = null;
      servicePriceView.setOnClickListener(null);
      target.serviceDetailServicePrice = null;
      target.serviceDetailGv = null;
      addView.setOnClickListener(null);
      target.servicDetailTvAdd = null;
    }

    @Override
    public final void unbind() {
      // A null target marks a holder that was already unbound, so a second unbind throws instead
      // of clearing views twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }
  }
}
