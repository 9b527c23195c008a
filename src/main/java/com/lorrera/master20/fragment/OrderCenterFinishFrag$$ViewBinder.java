/*
 * Binds the two views of OrderCenterFinishFrag by resource id and clears them again on unbind.
 * bind passes straight to bindViews. bindViews creates the unbinder for the target first, then
 * looks up each required view in source, casts it and stores it in the target's field. The
 * returned FinishFragUnbinder keeps the target until unbind nulls both fields, so the fragment's
 * own null checks can tell that its views are gone.
 */
package com.lorrera.master20.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.administrator.ylserviceapp.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class OrderCenterFinishFrag$$ViewBinder<T extends OrderCenterFinishFrag>
        implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return bindViews(finder, target, source);
    }

    public Unbinder bindViews(Finder finder, T target, Object source) {
        OrderCenterFinishFrag$$ViewBinder.FinishFragUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.orderFinish_listView, "field 'orderFinishListView'");
        target.orderFinishListView = finder.castView(view, R.id.orderFinish_listView, "field 'orderFinishListView'");
        view = finder.findRequiredView(source, R.id.myPublish_iv, "field 'myPublishIv'");
        target.myPublishIv = finder.castView(view, R.id.myPublish_iv, "field 'myPublishIv'");
        return unbinder;
    }

    protected OrderCenterFinishFrag$$ViewBinder.FinishFragUnbinder<T> createUnbinder(T target) {
        return new OrderCenterFinishFrag$$ViewBinder.FinishFragUnbinder<>(target);
    }

    /**
     * Holds the bound target until unbind; a null target also marks that the bindings were already
     * cleared.
     */
    protected static class FinishFragUnbinder<T extends OrderCenterFinishFrag> implements Unbinder {
        private T target;

        protected FinishFragUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind finds target null and throws instead of clearing again.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.clearViews(this.target);
                this.target = null;
            }
        }

        /**
         * Nulling both fields lets the fragment's late load callbacks detect that the view was
         * destroyed.
         */
        protected void clearViews(T target) {
            target.orderFinishListView = null;
            target.myPublishIv = null;
        }
    }
}
