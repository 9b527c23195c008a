/*
 * Binds MainActivity's four TextView fields to views in its layout and routes clicks on three of
 * them to onViewClicked. The returned holder keeps those three views, so unbind can detach their
 * listeners and null every bound field.
 */
package com.lorrera.master20.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.administrator.ylserviceapp.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        ViewBindingHolder<T> viewBinding = createUnbinder(target);
      View view;
        // The description text names the field and the method in the error raised when this id is
        // absent from the layout.
        view = finder.findRequiredView(source, R.id.home_tvAboutUs, "field 'homeTvAboutUs' and method 'onViewClicked'");
        target.homeTvAboutUs = finder.castView(view, R.id.home_tvAboutUs, "field 'homeTvAboutUs'");
        // Kept so unbindViews can clear this listener later.
        viewBinding.aboutUsView = view;
        // All three views share onViewClicked, which tells them apart by view id; the debouncing
        // listener drops a repeat click that arrives before the previous one has been handed off.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.home_tvWorking, "field 'homeTvWorking' and method 'onViewClicked'");
        target.homeTvWorking = finder.castView(view, R.id.home_tvWorking, "field 'homeTvWorking'");
        viewBinding.workingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.home_ivMine, "field 'homeIvMine' and method 'onViewClicked'");
        target.homeIvMine = finder.castView(view, R.id.home_ivMine, "field 'homeIvMine'");
        viewBinding.mineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
        // homePoint gets no listener, so the holder keeps no view for it and unbinding only nulls
        // the field.
        target.homePoint = finder.castView(finder.findRequiredView(source, R.id.home_point, "field 'homePoint'"), R.id.home_point, "field 'homePoint'");
        return viewBinding;
    }

    protected ViewBindingHolder<T> createUnbinder(T target) {
      return new ViewBindingHolder<T>(target);
    }

    /**
     * Returned from bind; holds the activity until unbind so that a second unbind can be detected.
     */
    protected static class ViewBindingHolder<T extends MainActivity> implements Unbinder {
      private T boundActivity;
      View aboutUsView;
          View workingView;
          View mineView;

      protected ViewBindingHolder(T target) {
        this.boundActivity = target;
      }

      protected void unbindViews(T target) {
          aboutUsView.setOnClickListener(null);
        target.homeTvAboutUs = null;
          workingView.setOnClickListener(null);
        target.homeTvWorking = null;
          mineView.setOnClickListener(null);
        target.homeIvMine = null;
        target.homePoint = null;
      }

      @Override public final void unbind() {
        // A second call finds boundActivity null and throws instead of touching fields that are
        // already cleared.
        if (boundActivity == null) throw new IllegalStateException("Bindings already cleared.");
        unbindViews(boundActivity);
        boundActivity = null;
      }
    }
}
