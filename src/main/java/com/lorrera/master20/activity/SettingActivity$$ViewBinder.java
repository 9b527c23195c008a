/*
 * Looks up the settings screen's views in the given source, stores them in SettingActivity's
 * fields, and routes clicks on five of them to the activity's onViewClicked. bindViews creates the
 * holder first. It then finds each view by id through the Finder and casts it into the matching
 * field. For each clickable view it also records the view in the holder and attaches a listener.
 * The returned holder is the Unbinder: its unbind clears those five listeners and nulls all eight
 * fields, and it can run only once.
 */
package com.lorrera.master20.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.administrator.ylserviceapp.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ViewBinder {
  /**
   * Every lookup here is a required one, so each id must exist in the layout that source holds, or
   * binding fails.
   */
  public Unbinder bindViews(final Finder finder, final T target, Object source) {
    SettingActivity$$ViewBinder.SettingHolder<T> holder = createHolder(target);
    View view;
    target.itemTopTv = finder.castView(finder.findRequiredView(source, R.id.itemTop_tv, "field 'itemTopTv'"), R.id.itemTop_tv, "field 'itemTopTv'");
    // The description names both the field and the click method, so a failed lookup reports every
    // use of this id.
    view = finder.findRequiredView(source, R.id.itemTop_ivBack, "field 'itemTopIvBack' and method 'onViewClicked'");
    target.itemTopIvBack = finder.castView(view, R.id.itemTop_ivBack, "field 'itemTopIvBack'");
    holder.ivBackView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has been
    // handled, so one tap triggers one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onViewClicked, which tells them apart by the clicked
        // view's id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.set_upData, "field 'setUpData' and method 'onViewClicked'");
    target.setUpData = finder.castView(view, R.id.set_upData, "field 'setUpData'");
    holder.upDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.set_clearData, "field 'setClearData' and method 'onViewClicked'");
    target.setClearData = finder.castView(view, R.id.set_clearData, "field 'setClearData'");
    holder.clearDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.set_modifyPwd, "field 'setModifyPwd' and method 'onViewClicked'");
    target.setModifyPwd = finder.castView(view, R.id.set_modifyPwd, "field 'setModifyPwd'");
    holder.modifyPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text-only views get no holder entry, since they have no listener to clear later.
    target.setTvData = finder.castView(finder.findRequiredView(source, R.id.set_tvData, "field 'setTvData'"), R.id.set_tvData, "field 'setTvData'");
    target.tv_version = finder.castView(finder.findRequiredView(source, R.id.tv_version, "field 'tv_version'"), R.id.tv_version, "field 'tv_version'");
    view = finder.findRequiredView(source, R.id.set_outLogin, "field 'setOutLogin' and method 'onViewClicked'");
    target.setOutLogin = finder.castView(view, R.id.set_outLogin, "field 'setOutLogin'");
    holder.outLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return holder;
  }

  /**
   * Protected and non-final, so a subclass binder can return its own holder type.
   */
  protected SettingHolder<T> createHolder(T target) {
    return new SettingHolder<T>(target);
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return bindViews(finder, (T) target, source);
  }

  protected static class SettingHolder<T extends SettingActivity> implements Unbinder {
    /**
     * Non-null until unbind runs; null marks the bindings as already cleared.
     */
    private T target;

    View ivBackView;

    View upDataView;

    View clearDataView;

    View modifyPwdView;

    View outLogoutView;

    protected SettingHolder(T target) {
      this.target = target;
    }

    /**
     * Detaches each listener so the views no longer call back into the activity, then nulls the
     * fields so the activity stops referencing its views.
     */
    protected void unbindViews(T target) {
      target.itemTopTv = null;
      ivBackView.setOnClickListener(null);
      target.itemTopIvBack = null;
      upDataView.setOnClickListener(null);
      target.setUpData = null;
      clearDataView.setOnClickListener(null);
      target.setClearData = null;
      modifyPwdView.setOnClickListener(null);
      target.setModifyPwd = null;
      target.setTvData = null;
      target.tv_version = null;
      outLogoutView.setOnClickListener(null);
      target.setOutLogin = null;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of touching fields that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }
  }
}
