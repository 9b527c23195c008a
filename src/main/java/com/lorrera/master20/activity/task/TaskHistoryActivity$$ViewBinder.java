/*
 * Connects the history activity's fields to views in its layout and wires the back button's click
 * to the activity's onViewClicked method. bind casts the target and hands off to bindViews, which
 * finds each required view by id, casts it and stores it on the target. It returns an unbinder
 * that later nulls those fields and detaches the click listener.
 */
package com.lorrera.master20.activity.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.administrator.ylserviceapp.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class TaskHistoryActivity$$ViewBinder<T extends TaskHistoryActivity> implements ViewBinder {
  /**
   * Each view is looked up in source by id and cast before it is assigned, and the unbinder is
   * created first so it can record the back button as it is bound.
   */
  public Unbinder bindViews(final Finder finder, final T target, Object source) {
    BindingUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.itemTop_tv, "field 'itemTopTv'");
    target.itemTopTv = (TextView) finder.castView(view, R.id.itemTop_tv, "field 'itemTopTv'");
    view = finder.findRequiredView(source, R.id.itemTop_ivBack, "field 'itemTopIvBack' and method 'onViewClicked'");
    target.itemTopIvBack = (ImageView) finder.castView(view, R.id.itemTop_ivBack, "field 'itemTopIvBack'");
    // Kept on the unbinder so unbindViews can still remove the click listener after the target's
    // field has been cleared.
    unbinder.backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.taskListLv = (PullToRefreshListView) finder.castView(finder.findRequiredView(source, R.id.taskList_Lv, "field 'taskListLv'"), R.id.taskList_Lv, "field 'taskListLv'");
    return unbinder;
  }

  protected BindingUnbinder<T> createUnbinder(T target) {
    return new BindingUnbinder<T>(target);
  }

  @SuppressWarnings("unchecked")
  @Override public Unbinder bind(Finder finder, Object target, Object source) {
    // The unchecked cast lets the untyped binding entry point reach the typed bindViews.
    return bindViews(finder, (T) target, source);
  }

  protected static class BindingUnbinder<T extends TaskHistoryActivity> implements Unbinder  {
    private T target;

    View backButtonView;

    protected BindingUnbinder(T target) {
      this.target = target;
    }

    protected void unbindViews(T target) {
      target.itemTopTv = null;
      backButtonView.setOnClickListener(null);
      target.itemTopIvBack = null;
      target.taskListLv = null;
    }

    @Override public final void unbind() {
      // A second unbind call fails, because target is set to null after the first call clears the
      // views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }
  }
}
