/*
 * Binds ModifyPwdActivity's view fields and click handling. bind delegates to bindViews, which
 * looks up each required view by id in the source, casts it into the matching field on the target,
 * and gives the back and confirm views a debouncing click listener that forwards to the activity's
 * onViewClicked. The returned ViewUnbinder keeps those two clickable views so that unbind can
 * detach their listeners and null every bound field. A second unbind throws.
 */
package com.lorrera.master20.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.administrator.ylserviceapp.R;

public class ModifyPwdActivity$$ViewBinder<T extends ModifyPwdActivity> implements ViewBinder<T> {
  public Unbinder bindViews(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded in it as
    // soon as it is bound.
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.itemTop_tv, "field 'itemTopTv'");
    target.itemTopTv = finder.castView(view, R.id.itemTop_tv, "field 'itemTopTv'");
    view = finder.findRequiredView(source, R.id.itemTop_ivBack, "field 'itemTopIvBack' and method 'onViewClicked'");
    target.itemTopIvBack = finder.castView(view, R.id.itemTop_ivBack, "field 'itemTopIvBack'");
    // The back view is stored so unbindViews can remove its listener later without another lookup
    // by id.
    unbinder.backView = view;
    // Both clickable views share onViewClicked, which then switches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.modifyPwd_edtOldPwd, "field 'modifyPwdEdtOldPwd'");
    target.modifyPwdEdtOldPwd = finder.castView(view, R.id.modifyPwd_edtOldPwd, "field 'modifyPwdEdtOldPwd'");
    view = finder.findRequiredView(source, R.id.modifyPwd_edtPwd1, "field 'modifyPwdEdtPwd1'");
    target.modifyPwdEdtPwd1 = finder.castView(view, R.id.modifyPwd_edtPwd1, "field 'modifyPwdEdtPwd1'");
    view = finder.findRequiredView(source, R.id.modifyPwd_edtPwd2, "field 'modifyPwdEdtPwd2'");
    target.modifyPwdEdtPwd2 = finder.castView(view, R.id.modifyPwd_edtPwd2, "field 'modifyPwdEdtPwd2'");
    view = finder.findRequiredView(source, R.id.modifyPwd_tvSure, "field 'modifyPwdTvSure' and method 'onViewClicked'");
    target.modifyPwdTvSure = finder.castView(view, R.id.modifyPwd_tvSure, "field 'modifyPwdTvSure'");
    unbinder.sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    return unbinder;
  }

  /**
   * This is a protected factory, so a subclass of this binder can return its own ViewUnbinder
   * subclass.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  @Override
  public Unbinder bind(Finder finder, T target, Object source) { return bindViews(finder, target, source); }

  protected static class ViewUnbinder<T extends ModifyPwdActivity>
      implements Unbinder {
    private T target;

    View backView;

    View sureView;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    /**
     * Each field is cleared in the order it was bound, and the two listeners are detached before
     * their fields are nulled.
     */
    protected void unbindViews(T target) {
      target.itemTopTv = null;

      backView.setOnClickListener(null);
      target.itemTopIvBack = null;

      target.modifyPwdEdtOldPwd = null;

      target.modifyPwdEdtPwd1 = null;

      target.modifyPwdEdtPwd2 = null;

      sureView.setOnClickListener(null);
      target.modifyPwdTvSure = null;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so any repeated call fails here instead of
      // working on fields that are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }
  }
}
