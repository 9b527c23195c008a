/*
 * Connects UserFrag to its layout. bind looks up seven views in the source, stores six of them in
 * the fragment's fields, and gives all seven a click listener that forwards to onViewClicked. Each
 * looked-up view is also kept in the returned InnerUnbinder, whose unbind clears those listeners
 * and the six fields once. bind must run before any of the fields are read, and unbind may run at
 * most once per bind.
 */
package com.lorrera.master20.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.administrator.ylserviceapp.R;
import com.lorrera.master20.customerview.RoundImageView;

public class UserFrag$$ViewBinder<T extends UserFrag> implements ViewBinder<T> {
  /**
   * findRequiredView fails with the given description when a view id is absent from source, so a
   * layout missing any of these seven ids fails here rather than later with a null field.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.user_ivHeadPic, "field 'userIvHeadPic' and method 'onViewClicked'");
    target.userIvHeadPic = (RoundImageView) finder.castView(view, R.id.user_ivHeadPic, "field 'userIvHeadPic'");
    unbinder.view2131231268 = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled; every view here shares the one handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_relaLayoutAlipay, "field 'userRelaLayoutAlipay' and method 'onViewClicked'");
    target.userRelaLayoutAlipay = (RelativeLayout) finder.castView(view, R.id.user_relaLayoutAlipay, "field 'userRelaLayoutAlipay'");
    unbinder.view2131231267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_relaLayoutDeposit, "field 'userRelaLayoutDeposit' and method 'onViewClicked'");
    target.userRelaLayoutDeposit = (RelativeLayout) finder.castView(view, R.id.user_relaLayoutDeposit, "field 'userRelaLayoutDeposit'");
    unbinder.view2131231273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_relaLayoutCash, "field 'userRelaLayoutCash' and method 'onViewClicked'");
    target.userRelaLayoutCash = (RelativeLayout) finder.castView(view, R.id.user_relaLayoutCash, "field 'userRelaLayoutCash'");
    unbinder.view2131231272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_relaLayoutUpdata, "field 'userRelaLayoutUpdata' and method 'onViewClicked'");
    target.userRelaLayoutUpdata = (RelativeLayout) finder.castView(view, R.id.user_relaLayoutUpdata, "field 'userRelaLayoutUpdata'");
    unbinder.view2131231276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.userInfo_orderCenter, "field 'userRelaLayoutOrder' and method 'onViewClicked'");
    target.userRelaLayoutOrder = (RelativeLayout) finder.castView(view, R.id.userInfo_orderCenter, "field 'userRelaLayoutOrder'");
    unbinder.view2131231266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view has no field on the fragment, so it is only looked up and given the listener;
    // unbind clears its listener but has no field to null.
    view = finder.findRequiredView(source, R.id.userInfo_relaLayout_userInfo, "method 'onViewClicked'");
    unbinder.view2131231270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Overridable hook that lets a subclass return its own InnerUnbinder subtype; bind uses whatever
   * this returns.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps the target and each clicked view so the listeners can be removed later; bind fills every
   * view field before it returns.
   */
  protected static class InnerUnbinder<T extends com.lorrera.master20.fragment.UserFrag> implements Unbinder {
    private T target;

    View view2131231268;

    View view2131231267;

    View view2131231273;

    View view2131231272;

    View view2131231276;

    View view2131231266;

    View view2131231270;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Removes the listeners so the views no longer reference the fragment, and nulls the six view
     * fields; each view field is dereferenced without a check, so this relies on bind having
     * filled all seven.
     */
    protected void unbind(T target) {
      view2131231268.setOnClickListener(null);
      target.userIvHeadPic = null;
      view2131231267.setOnClickListener(null);
      target.userRelaLayoutAlipay = null;
      view2131231273.setOnClickListener(null);
      target.userRelaLayoutDeposit = null;
      view2131231272.setOnClickListener(null);
      target.userRelaLayoutCash = null;
      view2131231276.setOnClickListener(null);
      target.userRelaLayoutUpdata = null;
      view2131231266.setOnClickListener(null);
      target.userRelaLayoutOrder = null;
      view2131231270.setOnClickListener(null);
    }

    /**
     * Nulling target after the first call makes any second call throw instead of clearing the
     * bindings twice.
     */
    @Override public final void unbind() {
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(this.target);
      this.target = null;
    }
  }
}
