/*
 * Binds a MyIncomeActivity's views to its fields and its click handler, and releases them again.
 * bind casts the target and passes it to bindViews, which looks up each required view by resource
 * id in the source and casts it into the matching activity field. The back button, the two date
 * labels and the search label also get a click listener that forwards to onViewClicked. These four
 * views are kept on the returned ViewUnbinder, so unbind can detach their listeners and null every
 * bound field. unbind works once per binding, and a second call throws.
 */
package com.lorrera.master20.activity.my;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.administrator.ylserviceapp.R;

public class MyIncomeActivity$$ViewBinder<T extends MyIncomeActivity> implements ViewBinder {
  public Unbinder bindViews(final Finder finder, final T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted description names the field in the failure raised when the id is absent from the
    // source.
    view = finder.findRequiredView(source, R.id.itemTop_tv, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.itemTop_tv, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.itemTop_ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.itemTop_ivBack, "field 'ivBack'");
    // Keeping the view here lets unbindViews reach it to clear the listener even after
    // target.ivBack has been nulled.
    unbinder.mIvBackView = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks, so onViewClicked does not run
    // twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onViewClicked'");
    target.tvStartDate = finder.castView(view, R.id.tv_start_date, "field 'tvStartDate'");
    unbinder.mStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onViewClicked'");
    target.tvEndDate = finder.castView(view, R.id.tv_end_date, "field 'tvEndDate'");
    unbinder.mEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_my_income_search, "field 'tvMyIncomeSearch' and method 'onViewClicked'");
    target.tvMyIncomeSearch = finder.castView(view, R.id.tv_my_income_search, "field 'tvMyIncomeSearch'");
    unbinder.mSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The list and the refresh layout get no listener here, so the unbinder keeps no reference to
    // them.
    view = finder.findRequiredView(source, R.id.recyclerview_my_income, "field 'mRecyclerview'");
    target.mRecyclerview = finder.castView(view, R.id.recyclerview_my_income, "field 'mRecyclerview'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'mRefreshLayout'");
    return unbinder;
  }

  /**
   * Protected, so a subclass binder can return its own unbinder type.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<T>(target);
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    // With T erased to MyIncomeActivity, a target of any other class fails here with
    // ClassCastException.
    return bindViews(finder, (T) target, source);
  }

  protected static class ViewUnbinder<T extends MyIncomeActivity> implements Unbinder {
    private T mTarget;
    View mIvBackView;
    View mStartDateView;
    View mEndDateView;
    View mSearchView;

    protected ViewUnbinder(T target) {
      mTarget = target;
    }

    /**
     * Depends on the four views that bindViews stored, and each listener is cleared before its
     * field is nulled.
     */
    protected void unbindViews(T target) {
      target.tvTitle = null;

      mIvBackView.setOnClickListener(null);
      target.ivBack = null;

      mStartDateView.setOnClickListener(null);
      target.tvStartDate = null;

      mEndDateView.setOnClickListener(null);
      target.tvEndDate = null;

      mSearchView.setOnClickListener(null);
      target.tvMyIncomeSearch = null;

      target.mRecyclerview = null;
      target.mRefreshLayout = null;
    }

    @Override
    public final void unbind() {
      // A null mTarget marks the bindings as already cleared, so a repeat call fails fast instead
      // of touching the views again.
      if (mTarget == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(mTarget);
      mTarget = null;
    }
  }
}
