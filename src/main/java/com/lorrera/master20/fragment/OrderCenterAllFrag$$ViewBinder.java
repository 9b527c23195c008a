/*
 * Binds the two views OrderCenterAllFrag needs, the pull-to-refresh order list and the empty-state
 * image, to its fields by id. The lookup fails if either view is missing from the layout. The
 * returned unbinder keeps the fragment until its single unbind call, which nulls both fields;
 * calling it again throws.
 */
package com.lorrera.master20.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.administrator.ylserviceapp.R;

public class OrderCenterAllFrag$$ViewBinder<T extends OrderCenterAllFrag> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    OrderCenterAllFragUnbinder<T> unbinder = createUnbinder(target);
    target.orderAllListView = finder.castView(finder.findRequiredView(source, R.id.orderAll_listView,
        "field 'orderAllListView'"), R.id.orderAll_listView, "field 'orderAllListView'");
    target.myPublishIv = finder.castView(finder.findRequiredView(source, R.id.myPublish_iv,
        "field 'myPublishIv'"), R.id.myPublish_iv, "field 'myPublishIv'");
    return unbinder;
  }

  protected OrderCenterAllFragUnbinder<T> createUnbinder(T target) {
    return new OrderCenterAllFrag$$ViewBinder.OrderCenterAllFragUnbinder<>(target);
  }

  protected static class OrderCenterAllFragUnbinder<T extends OrderCenterAllFrag>
      implements Unbinder {
    private T target;

    protected OrderCenterAllFragUnbinder(T target) {
      this.target = target;
    }

    protected void unbindViews(T target) {
      target.orderAllListView = null;
      target.myPublishIv = null;
    }

    @Override
    public final void unbind() {
      // Clearing target after unbindViews is what makes a repeat call reach the throw above.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }
  }
}
