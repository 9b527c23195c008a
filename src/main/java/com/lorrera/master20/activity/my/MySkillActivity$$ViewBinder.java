/*
 * Wires the skill screen's views into a MySkillActivity. bind looks up each required view by id in
 * the source, casts it and stores it in the matching activity field. It also routes clicks on the
 * back icon, the confirm text and the certificate image to the activity's single onViewClicked.
 * The returned ViewUnbinder keeps those three clickable views so that unbind can detach their
 * listeners and null every field. unbind only makes sense after bind, and it may run only once.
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
import com.lorrera.master20.customerview.MyGridView;

public class MySkillActivity$$ViewBinder<T extends com.lorrera.master20.activity.my.MySkillActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is made first so each clickable view can be recorded in it while the bindings
    // are set up.
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string is used in the failure message if the id is not found in the source.
    target.itemTopTv = finder.castView(finder.findRequiredView(source, R.id.itemTop_tv, "field 'itemTopTv'"), R.id.itemTop_tv, "field 'itemTopTv'");
    // The raw View is kept in a local so one lookup serves the field, the unbinder record and the
    // listener.
    view = finder.findRequiredView(source, R.id.itemTop_ivBack, "field 'itemTopIvBack' and method 'onViewClicked'");
    target.itemTopIvBack = finder.castView(view, R.id.itemTop_ivBack, "field 'itemTopIvBack'");
    // Held so unbindViews can clear this view's listener after the target field has been nulled.
    unbinder.itemTopIvBackView = view;
    // The debouncing listener filters out rapid repeat clicks before the activity's handler sees
    // them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The four name/grid pairs are plain field bindings with no listener, so the unbinder records
    // none of them.
    target.tv_big_category_name_1 = finder.castView(finder.findRequiredView(source, R.id.jcIName1, "field 'tv_big_category_name_1'"), R.id.jcIName1, "field 'tv_big_category_name_1'");
    target.serviceDetailGv1 = finder.castView(finder.findRequiredView(source, R.id.serviceDetail_gv1, "field 'serviceDetailGv1'"), R.id.serviceDetail_gv1, "field 'serviceDetailGv1'");
    target.tv_big_category_name_2 = finder.castView(finder.findRequiredView(source, R.id.jcIName2, "field 'tv_big_category_name_2'"), R.id.jcIName2, "field 'tv_big_category_name_2'");
    target.serviceDetailGv2 = finder.castView(finder.findRequiredView(source, R.id.serviceDetail_gv2, "field 'serviceDetailGv2'"), R.id.serviceDetail_gv2, "field 'serviceDetailGv2'");
    target.tv_big_category_name_3 = finder.castView(finder.findRequiredView(source, R.id.jcIName3, "field 'tv_big_category_name_3'"), R.id.jcIName3, "field 'tv_big_category_name_3'");
    target.serviceDetailGv3 = finder.castView(finder.findRequiredView(source, R.id.serviceDetail_gv3, "field 'serviceDetailGv3'"), R.id.serviceDetail_gv3, "field 'serviceDetailGv3'");
    target.tv_big_category_name_4 = finder.castView(finder.findRequiredView(source, R.id.jcIName4, "field 'tv_big_category_name_4'"), R.id.jcIName4, "field 'tv_big_category_name_4'");
    target.serviceDetailGv4 = finder.castView(finder.findRequiredView(source, R.id.serviceDetail_gv4, "field 'serviceDetailGv4'"), R.id.serviceDetail_gv4, "field 'serviceDetailGv4'");
    view = finder.findRequiredView(source, R.id.tvSureSkill, "field 'tvSureSkill' and method 'onViewClicked'");
    target.tvSureSkill = finder.castView(view, R.id.tvSureSkill, "field 'tvSureSkill'");
    unbinder.tvSureSkillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is the third and last clickable view; it also shares onViewClicked, which branches on
    // the view id.
    view = finder.findRequiredView(source, R.id.regist_ivCertify, "field 'registIvCertify' and method 'onViewClicked'");
    target.registIvCertify = finder.castView(view, R.id.regist_ivCertify, "field 'registIvCertify'");
    unbinder.registIvCertifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The caller must keep this object to release the bindings later.
    return unbinder;
  }

  /**
   * Kept separate from bind so a subclass can supply its own unbinder type.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<T>(target);
  }

  /**
   * Owns the target reference until unbind; a null target marks the bindings as already cleared.
   */
  protected static class ViewUnbinder<T extends com.lorrera.master20.activity.my.MySkillActivity> implements Unbinder {
    private T target;

    /**
     * These three fields are set only inside bind, so unbindViews expects bind to have run first.
     */
    View itemTopIvBackView;

    View tvSureSkillView;

    View registIvCertifyView;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    /**
     * Every field that bind assigned is nulled here, and each of the three listeners is removed
     * through its recorded view.
     */
    protected void unbindViews(T target) {
      target.itemTopTv = null;
      itemTopIvBackView.setOnClickListener(null);
      target.itemTopIvBack = null;
      target.tv_big_category_name_1 = null;
      target.serviceDetailGv1 = null;
      target.tv_big_category_name_2 = null;
      target.serviceDetailGv2 = null;
      target.tv_big_category_name_3 = null;
      target.serviceDetailGv3 = null;
      target.tv_big_category_name_4 = null;
      target.serviceDetailGv4 = null;
      tvSureSkillView.setOnClickListener(null);
      target.tvSureSkill = null;
      registIvCertifyView.setOnClickListener(null);
      target.registIvCertify = null;
    }

    /**
     * Clears the bindings once; a second call finds target null and throws instead of touching
     * released views.
     */
    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      // Nulling only after unbindViews means a failure partway through leaves the target set.
      this.target = null;
    }
  }
}
