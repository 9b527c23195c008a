/*
 * Looks up the balance screen's views in a source by resource id, casts them onto the activity's
 * fields, and wires the back button to the activity's onViewClicked method. bind hands off to
 * bindViews, which returns a ViewsUnbinder holding the activity and the back button view. A later
 * unbind detaches that button's click listener and nulls every bound field. unbind works once per
 * binding; a second call throws IllegalStateException.
 */
package com.lorrera.master20.activity.my;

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

public class MyBalanceActivity$$ViewBinder<T extends MyBalanceActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {

        return bindViews(finder, target, source);
    }

    /**
     * Each view is found with findRequiredView and cast to the field's type; the string names the
     * field (and method) it is bound for, so a missing id can be reported against it.
     */
    public Unbinder bindViews(Finder finder, final T target, Object source) {
        ViewsUnbinder<T> unbinder = createUnbinder(target);
        target.itemTopTv = finder.castView(finder.findRequiredView(source, R.id.itemTop_tv, "field 'itemTopTv'"), R.id.itemTop_tv, "field 'itemTopTv'");
        View view;
        view = finder.findRequiredView(source, R.id.itemTop_ivBack, "field 'itemTopIvBack' and method 'onViewClicked'");
        target.itemTopIvBack = finder.castView(view, R.id.itemTop_ivBack, "field 'itemTopIvBack'");
        // The back button is kept on the unbinder so unbindViews can later remove the click
        // listener set just below.
        unbinder.clickedView = view;
        // The debouncing listener filters rapid repeat taps before forwarding to doClick, so the
        // activity's click handler runs once per tap.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.myMoneyTvMoney = finder.castView(finder.findRequiredView(source, R.id.myMoney_tvMoney, "field 'myMoneyTvMoney'"), R.id.myMoney_tvMoney, "field 'myMoneyTvMoney'");
        target.mRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'mRefreshLayout'"), R.id.swipe_refresh_layout, "field 'mRefreshLayout'");
        target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerview_my_money_detail, "field 'mRecyclerView'"), R.id.recyclerview_my_money_detail, "field 'mRecyclerView'");
        return unbinder;
    }

    /**
     * Protected so a subclass can supply its own unbinder type.
     */
    protected ViewsUnbinder<T> createUnbinder(T target) {
        return new ViewsUnbinder<T>(target);
    }

    protected static class ViewsUnbinder<T extends MyBalanceActivity> implements Unbinder {
        /**
         * Set by bindViews; unbindViews calls setOnClickListener on it, so it must be set before
         * unbind runs.
         */
        View clickedView;

        private T target;

        protected ViewsUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is nulled after the first unbind, so null marks bindings that are already
            // cleared.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            unbindViews(target);
            target = null;
        }

        protected void unbindViews(T target) {
            target.itemTopTv = null;
            clickedView.setOnClickListener(null);
            target.itemTopIvBack = null;
            target.myMoneyTvMoney = null;
            target.mRefreshLayout = null;
            target.mRecyclerView = null;
        }
    }
}
