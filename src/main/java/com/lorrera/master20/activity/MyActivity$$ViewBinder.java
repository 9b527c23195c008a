/*
 * Connects the activity's layout views to its fields and routes their clicks to onViewClicked,
 * then returns an object that undoes this. bind hands off to bindViews, which creates a ViewHolder
 * first and then looks up each required view in source by id, casts it and assigns it to the
 * target field. For each clickable view, it also stores the View in the holder and attaches a
 * debouncing listener. The holder is the Unbinder: unbind clears the target's fields and removes
 * the listeners through the stored views, and it works only once.
 */
package com.lorrera.master20.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.administrator.ylserviceapp.R;

/**
 * The generic bound lets bindViews write the activity's package-private fields directly, so a
 * renamed or retyped field in MyActivity must be renamed or retyped here too.
 */
public class MyActivity$$ViewBinder<T extends MyActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Delegating keeps bind small; all real work and the returned Unbinder come from
        // bindViews.
        return bindViews(finder, target, source);
    }

    public Unbinder bindViews(Finder finder, final T target, Object source) {
        // The holder exists before any lookup so each clickable view can be recorded in it as soon
        // as it is found.
        ViewHolder<T> viewHolder = createHolder(target);

        // findRequiredView fails with an error naming the description string when the id is
        // missing from source; castView then converts the view to the field's declared type, here
        // an ImageView.
        target.mineIvHeadPic = finder.castView(finder.findRequiredView(source, R.id.iv_my_head, "field 'mineIvHeadPic'"), R.id.iv_my_head, "field 'mineIvHeadPic'");
        target.mineUserName = finder.castView(finder.findRequiredView(source, R.id.mine_userName, "field 'mineUserName'"), R.id.mine_userName, "field 'mineUserName'");

        // The view is kept in a local because it is used three times: cast into the field, saved
        // in the holder and given a listener.
        View mineOrderCenter = finder.findRequiredView(source, R.id.mine_orderCenter, "field 'mineOrderCenter' and method 'onViewClicked'");
        target.mineOrderCenter = finder.castView(mineOrderCenter, R.id.mine_orderCenter, "field 'mineOrderCenter'");
        // Saving the raw View lets clearFields remove the listener after the target field has been
        // nulled.
        viewHolder.mineOrderCenterView = mineOrderCenter;
        // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier one
        // is still being handled, so a fast double tap does not open two screens.
        mineOrderCenter.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener forwards to the same method, which tells the views apart by
                // getId().
                target.onViewClicked(p0);
            }
        });

        View userRelaLayoutDeposit = finder.findRequiredView(source, R.id.user_relaLayoutDeposit, "field 'userRelaLayoutDeposit' and method 'onViewClicked'");
        target.userRelaLayoutDeposit = finder.castView(userRelaLayoutDeposit, R.id.user_relaLayoutDeposit, "field 'userRelaLayoutDeposit'");
        viewHolder.depositView = userRelaLayoutDeposit;
        userRelaLayoutDeposit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View userRelaLayoutCash = finder.findRequiredView(source, R.id.user_relaLayoutCash, "field 'userRelaLayoutCash' and method 'onViewClicked'");
        target.userRelaLayoutCash = finder.castView(userRelaLayoutCash, R.id.user_relaLayoutCash, "field 'userRelaLayoutCash'");
        viewHolder.cashView = userRelaLayoutCash;
        userRelaLayoutCash.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View userRelaLayoutServiceCenter = finder.findRequiredView(source, R.id.user_relaLayoutServiceCenter, "field 'userRelaLayoutServiceCenter' and method 'onViewClicked'");
        target.userRelaLayoutServiceCenter = finder.castView(userRelaLayoutServiceCenter, R.id.user_relaLayoutServiceCenter, "field 'userRelaLayoutServiceCenter'");
        viewHolder.serviceCenterView = userRelaLayoutServiceCenter;
        userRelaLayoutServiceCenter.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View userRelaLayoutAppNum = finder.findRequiredView(source, R.id.user_relaLayoutAppNum, "field 'userRelaLayoutAppNum' and method 'onViewClicked'");
        target.userRelaLayoutAppNum = finder.castView(userRelaLayoutAppNum, R.id.user_relaLayoutAppNum, "field 'userRelaLayoutAppNum'");
        viewHolder.appNumView = userRelaLayoutAppNum;
        userRelaLayoutAppNum.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View userRelaLayoutSet = finder.findRequiredView(source, R.id.user_relaLayoutSet, "field 'userRelaLayoutSet' and method 'onViewClicked'");
        target.userRelaLayoutSet = finder.castView(userRelaLayoutSet, R.id.user_relaLayoutSet, "field 'userRelaLayoutSet'");
        viewHolder.settingView = userRelaLayoutSet;
        userRelaLayoutSet.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View common_iv_back = finder.findRequiredView(source, R.id.common_iv_back, "field 'common_iv_back' and method 'onViewClicked'");
        target.common_iv_back = finder.castView(common_iv_back, R.id.common_iv_back, "field 'common_iv_back'");
        viewHolder.backView = common_iv_back;
        common_iv_back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // These views are only displayed and never clicked, so they get a field but no holder
        // entry and no listener.
        target.userTvMoney = finder.castView(finder.findRequiredView(source, R.id.user_tvMoney, "field 'userTvMoney'"), R.id.user_tvMoney, "field 'userTvMoney'");
        target.userTvMark = finder.castView(finder.findRequiredView(source, R.id.user_tvMark, "field 'userTvMark'"), R.id.user_tvMark, "field 'userTvMark'");
        target.userInfoOrderCenter = finder.castView(finder.findRequiredView(source, R.id.userInfo_orderCenter, "field 'userInfoOrderCenter'"), R.id.userInfo_orderCenter, "field 'userInfoOrderCenter'");
        target.userRelaLayoutUpdata = finder.castView(finder.findRequiredView(source, R.id.user_relaLayoutUpdata, "field 'userRelaLayoutUpdata'"), R.id.user_relaLayoutUpdata, "field 'userRelaLayoutUpdata'");

        View userRelaLayoutAddAlipay = finder.findRequiredView(source, R.id.user_relaLayoutAddAlipay, "field 'userRelaLayoutAddAlipay' and method 'onViewClicked'");
        target.userRelaLayoutAddAlipay = finder.castView(userRelaLayoutAddAlipay, R.id.user_relaLayoutAddAlipay, "field 'userRelaLayoutAddAlipay'");
        viewHolder.addAlipayView = userRelaLayoutAddAlipay;
        userRelaLayoutAddAlipay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View tv_my_balance = finder.findRequiredView(source, R.id.tv_my_balance, "field 'tv_my_balance' and method 'onViewClicked'");
        target.tv_my_balance = finder.castView(tv_my_balance, R.id.tv_my_balance, "field 'tv_my_balance'");
        viewHolder.myBalanceView = tv_my_balance;
        tv_my_balance.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tv_all_order_num = finder.castView(finder.findRequiredView(source, R.id.tv_all_order_num, "field 'tv_all_order_num'"), R.id.tv_all_order_num, "field 'tv_all_order_num'");
        target.tv_all_income = finder.castView(finder.findRequiredView(source, R.id.tv_all_income, "field 'tv_all_income'"), R.id.tv_all_income, "field 'tv_all_income'");

        // This view has no field on the target, so the holder's reference is the only way
        // clearFields can reach it to detach the listener.
        View rl_my_info = finder.findRequiredView(source, R.id.rl_my_info, "method 'onViewClicked'");
        viewHolder.myInfoView = rl_my_info;
        rl_my_info.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View tv_my_income = finder.findRequiredView(source, R.id.tv_my_income, "method 'onViewClicked'");
        viewHolder.myIncomeView = tv_my_income;
        tv_my_income.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The holder is returned as the Unbinder; the caller must keep it to release the bindings
        // later.
        return viewHolder;
    }

    /**
     * A protected factory so a subclass can supply its own holder with extra fields to clear.
     */
    protected ViewHolder<T> createHolder(final T target) {
        return new ViewHolder<T>(target);
    }

    /**
     * Holds the target and every view that received a listener, pairing each click binding with
     * its teardown.
     */
    protected static class ViewHolder<T extends MyActivity> implements Unbinder {

        /**
         * Non-null from construction until the first unbind; null afterwards marks the bindings as
         * cleared.
         */
        private T target;
        View mineOrderCenterView;//总接单
        View depositView;//保证金
        View cashView;//现金支付
        View serviceCenterView;//服务中心
        View appNumView;//二维码
        View settingView;//设置
        View backView;//返回图标
        View addAlipayView;//添加支付宝账号
        View myBalanceView;//余额明细
        View myInfoView;//我的信息
        View myIncomeView;//总收入

        protected ViewHolder(final T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind throws instead of silently doing nothing.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            // clearFields runs before target is nulled because it needs the target to reach its
            // fields.
            clearFields(target);
            target = null;
        }

        /**
         * Mirrors bindViews: each field set there is nulled, and each stored view loses its
         * listener. Adding a binding means adding its reset here, or the activity keeps a stale
         * view or a live listener.
         */
        protected void clearFields(T target) {
            target.mineIvHeadPic = null;
            target.mineUserName = null;
            mineOrderCenterView.setOnClickListener(null);
            target.mineOrderCenter = null;
            depositView.setOnClickListener(null);
            target.userRelaLayoutDeposit = null;
            cashView.setOnClickListener(null);
            target.userRelaLayoutCash = null;
            serviceCenterView.setOnClickListener(null);
            target.userRelaLayoutServiceCenter = null;
            appNumView.setOnClickListener(null);
            target.userRelaLayoutAppNum = null;
            settingView.setOnClickListener(null);
            target.userRelaLayoutSet = null;
            backView.setOnClickListener(null);
            target.common_iv_back = null;
            target.userTvMoney = null;
            target.userTvMark = null;
            target.userInfoOrderCenter = null;
            target.userRelaLayoutUpdata = null;
            addAlipayView.setOnClickListener(null);
            target.userRelaLayoutAddAlipay = null;
            myBalanceView.setOnClickListener(null);
            target.tv_my_balance = null;
            target.tv_all_order_num = null;
            target.tv_all_income = null;
            // These two views have no target field, so only their listeners are removed.
            myInfoView.setOnClickListener(null);
            myIncomeView.setOnClickListener(null);
        }
    }
}
