/*
 * Binds FindPwdActivity's views: the title, back button, phone and code inputs, get-code text,
 * both password fields and the finish button. The back button, get-code text and finish button
 * share one onViewClicked(View) handler, which tells them apart by view id. Their views are kept
 * in the returned holder. A single unbind removes those three listeners and nulls every bound
 * field; a second call throws.
 */
package com.lorrera.master20.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.administrator.ylserviceapp.R;

public class FindPwdActivity$$ViewBinder<T extends FindPwdActivity> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, final T target, Object source) {
        FindPwdBindingHolder<T> unbinder = createUnbinder(target);

        View view;
        view = finder.findRequiredView(source, R.id.itemTop_tv, "field 'itemTopTv'");
        target.itemTopTv = finder.castView(view, R.id.itemTop_tv, "field 'itemTopTv'");
        // The description names both the field and the method, so an error for a missing view
        // mentions both.
        view = finder.findRequiredView(source, R.id.itemTop_ivBack, "field 'itemTopIvBack' and method 'onViewClicked'");
        target.itemTopIvBack = finder.castView(view, R.id.itemTop_ivBack, "field 'itemTopIvBack'");
        unbinder.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                // The clicked view is passed on so that the handler's switch on its id picks the
                // back branch.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.findPwd_edtPhoneNum, "field 'findPwdEdtPhoneNum'");
        target.findPwdEdtPhoneNum = finder.castView(view, R.id.findPwd_edtPhoneNum, "field 'findPwdEdtPhoneNum'");
        view = finder.findRequiredView(source, R.id.findPwd_edtSmsCode, "field 'findPwdEdtSmsCode'");
        target.findPwdEdtSmsCode = finder.castView(view, R.id.findPwd_edtSmsCode, "field 'findPwdEdtSmsCode'");
        view = finder.findRequiredView(source, R.id.findPwd_tvGetCode, "field 'findPwdTvGetCode' and method 'onViewClicked'");
        target.findPwdTvGetCode = finder.castView(view, R.id.findPwd_tvGetCode, "field 'findPwdTvGetCode'");
        // Saved separately because the local variable view is reassigned at each lookup, and
        // unbind needs this view to remove its listener.
        unbinder.getCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.findPwd_pwd1, "field 'findPwdPwd1'");
        target.findPwdPwd1 = finder.castView(view, R.id.findPwd_pwd1, "field 'findPwdPwd1'");
        view = finder.findRequiredView(source, R.id.findPwd_pwd2, "field 'findPwdPwd2'");
        target.findPwdPwd2 = finder.castView(view, R.id.findPwd_pwd2, "field 'findPwdPwd2'");
        view = finder.findRequiredView(source, R.id.findPwd_btnFinish, "field 'findPwdBtnFinish' and method 'onViewClicked'");
        target.findPwdBtnFinish = finder.castView(view, R.id.findPwd_btnFinish, "field 'findPwdBtnFinish'");
        unbinder.finishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        return unbinder;
    }

    protected FindPwdBindingHolder<T> createUnbinder(T target) {
        return new FindPwdBindingHolder<>(target);
    }

    /**
     * The three view fields are set only during bind and read only in clearFields, so unbind must
     * follow a completed bind.
     */
    protected static class FindPwdBindingHolder<T extends FindPwdActivity> implements Unbinder {
        private T target;

        View backView;
        View getCodeView;
        View finishView;

        protected FindPwdBindingHolder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            clearFields(target);
            target = null;
        }

        /**
         * Each listener is removed through the stored view, and the matching target field is
         * nulled after it.
         */
        protected void clearFields(T target) {
            target.itemTopTv = null;
            backView.setOnClickListener(null);
            target.itemTopIvBack = null;
            target.findPwdEdtPhoneNum = null;
            target.findPwdEdtSmsCode = null;
            getCodeView.setOnClickListener(null);
            target.findPwdTvGetCode = null;
            target.findPwdPwd1 = null;
            target.findPwdPwd2 = null;
            finishView.setOnClickListener(null);
            target.findPwdBtnFinish = null;
        }
    }
}
