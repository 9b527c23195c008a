/*
 * Binds the list view and image of OrderCenterNoFinishFrag by resource id and nulls them again on
 * unbind. bindViews creates the unbinder for the target before looking up and casting each
 * required view. The returned object is the handle the fragment keeps to clear those fields later.
 */
package com.lorrera.master20.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.administrator.ylserviceapp.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class OrderCenterNoFinishFrag$$ViewBinder<T extends OrderCenterNoFinishFrag>
        implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return bindViews(finder, target, source);
    }

    public Unbinder bindViews(Finder finder, T target, Object source) {
        NoFinishFragUnbinder<T> unbinder = createUnbinder(target);
        View view;view = finder.findRequiredView(source, R.id.orderNoFinsih_listView, "field 'orderNoFinsihListView'");
        target.orderNoFinsihListView = finder.castView(view, R.id.orderNoFinsih_listView, "field 'orderNoFinsihListView'");
        view = finder.findRequiredView(source, R.id.myPublish_iv, "field 'myPublishIv'");
        target.myPublishIv = finder.castView(view, R.id.myPublish_iv, "field 'myPublishIv'");
        return unbinder;
    }

    protected NoFinishFragUnbinder<T> createUnbinder(T target) {
        return new NoFinishFragUnbinder<>(target);
    }

    /**
     * target is both the reference to clear and the flag that unbind has already run.
     */
    protected static class NoFinishFragUnbinder<T extends OrderCenterNoFinishFrag> implements Unbinder {
        private T target;

        protected NoFinishFragUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Calling unbind twice throws rather than clearing a target that is already gone.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.clearViews(this.target);
                this.target = null;
            }
        }

        /**
         * After this the fragment sees null fields, which its load callbacks check before touching
         * views.
         */
        protected void clearViews(T target) {
            target.orderNoFinsihListView = null;
            target.myPublishIv = null;
        }
    }
}
