/*
 * Binds the task activity's fields to views looked up by id in a source, and wires debounced click
 * handlers on the back, more-task and off-work views to the activity's onViewClicked methods.
 * bindViews returns an unbinder that keeps its own references to those three clickable views, so
 * unbinding can clear their listeners after nulling the target's fields. Unbinding works once; a
 * second call throws.
 */
package com.lorrera.master20.activity.task;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.administrator.ylserviceapp.R;

public class TastCurrentActivity$$ViewBinder<T extends TastCurrentActivity> implements ViewBinder {

    /**
     * Keeps the target and the clickable views that bindViews stored, so the listeners it set can
     * be removed later.
     */
    protected static class InnerUnbinder<T extends TastCurrentActivity> implements Unbinder {
        private T target;
        /**
         * These are set by bindViews, not by the constructor. They stay reachable after the
         * target's view fields are nulled.
         */
        View itemBackView;
        View moreTaskView;
        View offWorkView;
        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Nulls each field that bindViews assigned and removes the listeners from the three
         * clickable views. The public unbind() calls this with the held target.
         */
        protected void unbind(T target) {
            target.itemTop_tv = null;
            itemBackView.setOnClickListener(null);
            target.itemTopIvBack = null;
            moreTaskView.setOnClickListener(null);
            target.realTimeTvMoreTask = null;
            target.realTimeTvWorking = null;
            offWorkView.setOnClickListener(null);
            target.realTimeTvOffWork = null;
            target.mRefreshLayout = null;
            target.mRecyclerView = null;
        }

        @Override
        public final void unbind() {
            // A null target means unbind already ran once, so a repeated call fails here instead
            // of nulling fields a second time.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Each lookup passes a description naming the field, and the method if one is wired, so the
     * finder can report which binding failed when an id is absent.
     */
    public Unbinder bindViews(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.itemTop_tv, "field 'itemTop_tv'");
        target.itemTop_tv = finder.castView(view, R.id.itemTop_tv, "field 'itemTop_tv'");
        view = finder.findRequiredView(source, R.id.itemTop_ivBack, "field 'itemTopIvBack' and method 'onViewClicked'");
        target.itemTopIvBack = finder.castView(view, R.id.itemTop_ivBack, "field 'itemTopIvBack'");
        unbinder.itemBackView = view;
        // The back view calls the no-argument onViewClicked. The other two pass the clicked view
        // so one method can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.realTime_tvMoreTask, "field 'realTimeTvMoreTask' and method 'onViewClicked'");
        target.realTimeTvMoreTask = finder.castView(view, R.id.realTime_tvMoreTask, "field 'realTimeTvMoreTask'");
        unbinder.moreTaskView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.realTime_tvWorking, "field 'realTimeTvWorking'");
        target.realTimeTvWorking = finder.castView(view, R.id.realTime_tvWorking, "field 'realTimeTvWorking'");
        view = finder.findRequiredView(source, R.id.realTime_tvOffWork, "field 'realTimeTvOffWork' and method 'onViewClicked'");
        target.realTimeTvOffWork = finder.castView(view, R.id.realTime_tvOffWork, "field 'realTimeTvOffWork'");
        unbinder.offWorkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'mRefreshLayout'");
        target.mRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'mRefreshLayout'");
        view = finder.findRequiredView(source, R.id.recyclerview_task_current, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recyclerview_task_current, "field 'mRecyclerView'");
        return unbinder;
    }

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        // Unchecked cast: the caller must pass an instance of the activity type as target.
        return bindViews(finder, (T) target, source);
    }
}
