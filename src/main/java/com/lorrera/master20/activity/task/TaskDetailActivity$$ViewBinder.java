/*
 * Binds the task detail layout's views into a TaskDetailActivity for ButterKnife. bind looks up
 * each required view by id in the source and casts it into the matching target field. For the
 * three clickable views it also attaches debounced listeners that all forward to onViewClicked,
 * and it records them in a ViewBinderHolder, which bind returns as the Unbinder. Calling unbind
 * later clears the target's view fields and removes those listeners, and it may be called only
 * once.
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

public class TaskDetailActivity$$ViewBinder<T extends TaskDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The holder is created first so each clickable view can be stored in it as soon as it is
    // found; createUnbinder is protected so a subclass can return its own holder type.
    ViewBinderHolder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the source, and the description string
    // names the field for that error; castView then converts the found View to the field's
    // declared type.
    target.itemTopTv = finder.castView(finder.findRequiredView(source, R.id.itemTop_tv, "field 'itemTopTv'"), R.id.itemTop_tv, "field 'itemTopTv'");
    // One lookup serves both the field assignment and the listener, so the shared local view is
    // reused for each clickable id.
    view = finder.findRequiredView(source, R.id.itemTop_ivBack, "field 'itemTopIvBack' and method 'onViewClicked'");
    target.itemTopIvBack = finder.castView(view, R.id.itemTop_ivBack, "field 'itemTopIvBack'");
    // A separate reference is kept because clearViews must remove the listener from this view even
    // though it nulls the target's field.
    unbinder.viewItemTopIvBack = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier one is still pending, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so onViewClicked can switch on its id to tell the
        // three sources apart.
        target.onViewClicked(p0);
      }
    });
    target.serviceType = finder.castView(finder.findRequiredView(source, R.id.service_type, "field 'serviceType'"), R.id.service_type, "field 'serviceType'");
    target.serviceInfo = finder.castView(finder.findRequiredView(source, R.id.service_info, "field 'serviceInfo'"), R.id.service_info, "field 'serviceInfo'");
    target.serviceSex = finder.castView(finder.findRequiredView(source, R.id.service_sex, "field 'serviceSex'"), R.id.service_sex, "field 'serviceSex'");
    target.serviceLocation = finder.castView(finder.findRequiredView(source, R.id.service_location, "field 'serviceLocation'"), R.id.service_location, "field 'serviceLocation'");
    target.serviceAddress = finder.castView(finder.findRequiredView(source, R.id.service_address, "field 'serviceAddress'"), R.id.service_address, "field 'serviceAddress'");
    target.servicePrice = finder.castView(finder.findRequiredView(source, R.id.service_price, "field 'servicePrice'"), R.id.service_price, "field 'servicePrice'");
    target.serviceTime = finder.castView(finder.findRequiredView(source, R.id.service_time, "field 'serviceTime'"), R.id.service_time, "field 'serviceTime'");
    target.servicePublishTime = finder.castView(finder.findRequiredView(source, R.id.service_publish_time, "field 'servicePublishTime'"), R.id.service_publish_time, "field 'servicePublishTime'");
    target.service_receiving_time = finder.castView(finder.findRequiredView(source, R.id.service_receiving_time, "field 'service_receiving_time'"), R.id.service_receiving_time, "field 'service_receiving_time'");
    target.publishName = finder.castView(finder.findRequiredView(source, R.id.publish_name, "field 'publishName'"), R.id.publish_name, "field 'publishName'");
    view = finder.findRequiredView(source, R.id.publish_phone, "field 'publishPhone' and method 'onViewClicked'");
    target.publishPhone = finder.castView(view, R.id.publish_phone, "field 'publishPhone'");
    // Stored for the same reason as the back button: clearViews removes the phone label's listener
    // through this reference.
    unbinder.viewPublishPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.serviceEx = finder.castView(finder.findRequiredView(source, R.id.service_ex, "field 'serviceEx'"), R.id.service_ex, "field 'serviceEx'");
    view = finder.findRequiredView(source, R.id.tv_task_info_giveup, "field 'tv_giveup' and method 'onViewClicked'");
    target.tv_giveup = finder.castView(view, R.id.tv_task_info_giveup, "field 'tv_giveup'");
    // The give-up label is the third and last clickable view kept in the holder.
    unbinder.viewTaskInfoGiveup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected ViewBinderHolder<T> createUnbinder(T target) {
    return new ViewBinderHolder<>(target);
  }

  /**
   * Holds the bound target until unbind, plus the clickable views whose listeners must be detached
   * on unbind.
   */
  protected static class ViewBinderHolder<T extends TaskDetailActivity> implements Unbinder {
    private T target;

    View viewItemTopIvBack;

    View viewPublishPhone;

    View viewTaskInfoGiveup;

    protected ViewBinderHolder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws instead of clearing views
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Each listener is removed through the holder's stored view, and the target's fields are
     * nulled so the activity no longer references its views.
     */
    protected void clearViews(T target) {
      target.itemTopTv = null;
      viewItemTopIvBack.setOnClickListener(null);
      target.itemTopIvBack = null;
      target.serviceType = null;
      target.serviceInfo = null;
      target.serviceSex = null;
      target.serviceLocation = null;
      target.serviceAddress = null;
      target.servicePrice = null;
      target.serviceTime = null;
      target.servicePublishTime = null;
      target.service_receiving_time = null;
      target.publishName = null;
      viewPublishPhone.setOnClickListener(null);
      target.publishPhone = null;
      target.serviceEx = null;
      viewTaskInfoGiveup.setOnClickListener(null);
      target.tv_giveup = null;
    }
  }
}
