/*
 * Links a TaskRecyclerViewAdapter row holder to its views and later releases them. bind looks up
 * each required view by id in the source, casts it and stores it in the matching holder field. It
 * returns an unbinder that sets those same fields back to null. Each id and field pair appears
 * once in bind and once in clearBindings, so a new field must be added to both.
 */
package com.lorrera.master20.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.administrator.ylserviceapp.R;

public class TaskRecyclerViewAdapter$MyViewHolder$$ViewBinder<T extends TaskRecyclerViewAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails when the id is missing from the row layout. The description string
    // names the field in that error.
    target.tv_title = finder.castView(finder.findRequiredView(source, R.id.item_orderTitle, "field 'tv_title'"), R.id.item_orderTitle, "field 'tv_title'");
    target.tv_time = finder.castView(finder.findRequiredView(source, R.id.item_orderTime, "field 'tv_time'"), R.id.item_orderTime, "field 'tv_time'");
    target.tv_publish_time = finder.castView(finder.findRequiredView(source, R.id.tv_publish_time, "field 'tv_publish_time'"), R.id.tv_publish_time, "field 'tv_publish_time'");
    target.tv_serviceSex = finder.castView(finder.findRequiredView(source, R.id.item_orderSex, "field 'tv_serviceSex'"), R.id.item_orderSex, "field 'tv_serviceSex'");
    target.tv_address = finder.castView(finder.findRequiredView(source, R.id.item_orderAddress, "field 'tv_address'"), R.id.item_orderAddress, "field 'tv_address'");
    target.tv_toComment = finder.castView(finder.findRequiredView(source, R.id.item_orderToComment, "field 'tv_toComment'"), R.id.item_orderToComment, "field 'tv_toComment'");
    target.tv_price = finder.castView(finder.findRequiredView(source, R.id.item_order_price, "field 'tv_price'"), R.id.item_order_price, "field 'tv_price'");
    target.ll_order_item = finder.castView(finder.findRequiredView(source, R.id.ll_order_item, "field 'll_order_item'"), R.id.ll_order_item, "field 'll_order_item'");
    return unbinder;
  }

  /**
   * Kept separate and protected so a subclass can return its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends TaskRecyclerViewAdapter.MyViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Nulls exactly the fields that bind filled.
     */
    protected void clearBindings(T target) {
      target.tv_title = null;
      target.tv_time = null;
      target.tv_publish_time = null;
      target.tv_serviceSex = null;
      target.tv_address = null;
      target.tv_toComment = null;
      target.tv_price = null;
      target.ll_order_item = null;
    }

    @Override
    public final void unbind() {
      // The stored target is cleared after the first unbind, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      clearBindings(target);

      target = null;
    }
  }
}
