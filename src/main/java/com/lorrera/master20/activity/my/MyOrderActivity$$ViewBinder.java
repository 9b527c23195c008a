/*
 * Connects MyOrderActivity's view fields to the views in its layout and sends clicks on four of
 * them to its onViewClicked method. bind looks up each view by id and casts it into the target
 * field. For each clickable view it also records the view on the returned unbinder and attaches a
 * click listener. The unbinder later removes those listeners and nulls every bound field, and it
 * can be used only once.
 */
package com.lorrera.master20.activity.my;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.administrator.ylserviceapp.R;

public class MyOrderActivity$$ViewBinder<T extends MyOrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as that
    // view is bound; createUnbinder is the hook for supplying a different unbinder.
    ViewBinderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws an exception naming the quoted field and method if the layout lacks
    // this id, so a missing view fails at bind time rather than showing up later as a null field.
    view = finder.findRequiredView(source, R.id.orderCenter_all, "field 'orderCenterAll' and method 'onViewClicked'");
    target.orderCenterAll = finder.castView(view, R.id.orderCenter_all, "field 'orderCenterAll'");
    // Keeping the view itself lets unbind clear its listener through this reference, without
    // depending on the target's field.
    unbinder.allView = view;
    // All four listeners forward to the same onViewClicked, which tells the views apart by id; the
    // debouncing base class suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.orderCenter_finish, "field 'orderCenterFinish' and method 'onViewClicked'");
    target.orderCenterFinish = finder.castView(view, R.id.orderCenter_finish, "field 'orderCenterFinish'");
    unbinder.finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.orderCenter_notFinish, "field 'orderCenterNotFinish' and method 'onViewClicked'");
    target.orderCenterNotFinish = finder.castView(view, R.id.orderCenter_notFinish, "field 'orderCenterNotFinish'");
    unbinder.notFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These three views get no listener, so they are only assigned and are not recorded on the
    // unbinder.
    target.orderCeterTopLayout = finder.castView(finder.findRequiredView(source, R.id.orderCeterTopLayout, "field 'orderCeterTopLayout'"), R.id.orderCeterTopLayout, "field 'orderCeterTopLayout'");
    target.ordeCenterVp = finder.castView(finder.findRequiredView(source, R.id.ordeCenterVp, "field 'ordeCenterVp'"), R.id.ordeCenterVp, "field 'ordeCenterVp'");
    target.itemTopTv = finder.castView(finder.findRequiredView(source, R.id.itemTop_tv, "field 'itemTopTv'"), R.id.itemTop_tv, "field 'itemTopTv'");
    view = finder.findRequiredView(source, R.id.itemTop_ivBack, "field 'itemTopIvBack' and method 'onViewClicked'");
    target.itemTopIvBack = finder.castView(view, R.id.itemTop_ivBack, "field 'itemTopIvBack'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    return unbinder;
  }

  protected ViewBinderUnbinder<T> createUnbinder(T target) {
    return new ViewBinderUnbinder<T>(target);
  }

  protected static class ViewBinderUnbinder<T extends MyOrderActivity> implements Unbinder {
    private T target;

    View allView, backView, finishView, notFinishView;

    protected ViewBinderUnbinder(T target) {
      this.target = target;
    }

    /**
     * Listeners are removed through the stored views and every bound field is set to null, so
     * after unbinding the activity no longer holds references to these views.
     */
    protected void unbindViews(T target) {
      allView.setOnClickListener(null);
      target.orderCenterAll = null;
      finishView.setOnClickListener(null);
      target.orderCenterFinish = null;
      notFinishView.setOnClickListener(null);
      target.orderCenterNotFinish = null;
      target.orderCeterTopLayout = null;
      target.ordeCenterVp = null;
      target.itemTopTv = null;
      backView.setOnClickListener(null);
      target.itemTopIvBack = null;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: a second unbind call throws instead of clearing views
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }
  }
}
