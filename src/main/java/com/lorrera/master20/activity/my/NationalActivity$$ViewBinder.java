/*
 * Binds the nation picker's views into the activity's fields and routes taps on the back icon to
 * onViewClicked. bind looks up the title, back icon, selected-nation label and list by id. The
 * returned unbinder nulls these fields and detaches the back listener, so it keeps its own
 * reference to the back view.
 */
package com.lorrera.master20.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.administrator.ylserviceapp.R;

public class NationalActivity$$ViewBinder<T extends NationalActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    NationalUnbinder<T> unbinder = createUnbinder(target);
    target.itemTopTv = finder.castView(finder.findRequiredView(source, R.id.itemTop_tv, "field 'itemTopTv'"), R.id.itemTop_tv, "field 'itemTopTv'");
    View view;
    // The description names both the field and the method, since this one view serves both
    // bindings.
    view = finder.findRequiredView(source, R.id.itemTop_ivBack, "field 'itemTopIvBack' and method 'onViewClicked'");
    target.itemTopIvBack = finder.castView(view, R.id.itemTop_ivBack, "field 'itemTopIvBack'");
    unbinder.backView = view;
    // DebouncingOnClickListener drops a quick repeated click, so a burst of taps calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.nationalTvSelectedNational = finder.castView(finder.findRequiredView(source, R.id.national_tvSelectedNational, "field 'nationalTvSelectedNational'"), R.id.national_tvSelectedNational, "field 'nationalTvSelectedNational'");
    target.ationalLv = finder.castView(finder.findRequiredView(source, R.id.ational_lv, "field 'ationalLv'"), R.id.ational_lv, "field 'ationalLv'");
    return unbinder;
  }

  protected NationalUnbinder<T> createUnbinder(T target) {
    return new NationalUnbinder<>(target);
  }
  protected static class NationalUnbinder<T extends NationalActivity> implements Unbinder {
    private T target;

    View backView;

    protected NationalUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.itemTopTv = null;

      // Uses the reference stored at bind time, because the target's own field is nulled right
      // after.
      backView.setOnClickListener(null);
      target.itemTopIvBack = null;
      target.nationalTvSelectedNational = null;
      target.ationalLv = null;
    }
  }
}
