/*
 * Connects a RegistActivity to the views of its inflated layout and returns an object that can
 * later disconnect them. bind looks up each view by id, casts it to the field's type and assigns
 * it on the target. For the ten views that accept clicks, it also installs a listener that
 * forwards to target.onViewClicked and records the view in an InnerUnbinder. Calling unbind on
 * that object removes those listeners and sets every bound field back to null, and it may be
 * called only once.
 */
package com.lorrera.master20.activity.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.administrator.ylserviceapp.R;

/**
 * The type bound accepts RegistActivity or any subclass, so the same field assignments serve a
 * subclass that keeps these fields.
 */
public class RegistActivity$$ViewBinder<T extends RegistActivity> implements ViewBinder<T> {
    /**
     * Views are searched in source, which the caller supplies, through finder; findRequiredView
     * fails with the quoted description when an id is not found, so every id here must exist in
     * the layout in use.
     */
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created before any lookup so each clickable view can be stored in it as
        // soon as its listener is attached.
        InnerUnbinder<T> unbinder = createUnbinder(target);

        // Holds the most recent clickable view so that one reference is cast into the field, saved
        // in the unbinder and given a listener.
        View view;
        target.itemTopTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.itemTop_tv, "field \'itemTopTv\'"), R.id.itemTop_tv, "field \'itemTopTv\'");
        // The description names both the field and the click method, so a missing view is reported
        // against both bindings.
        view = finder.findRequiredView(source, R.id.itemTop_ivBack, "field \'itemTopIvBack\' and method \'onViewClicked\'");
        target.itemTopIvBack = (ImageView) finder.castView(view, R.id.itemTop_ivBack, "field \'itemTopIvBack\'");
        // Saved apart from the target field because unbind must still reach the view to remove its
        // listener.
        unbinder.viewItemTopIvBack = view;
        // The debouncing listener filters rapid repeated clicks and then calls doClick, which
        // forwards each accepted click on this view to the single onViewClicked dispatcher.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.registEdtName = (EditText) finder.castView(finder.findRequiredView(source, R.id.regist_edtName, "field \'registEdtName\'"), R.id.regist_edtName, "field \'registEdtName\'");
        target.registEdtPhoneNum = (EditText) finder.castView(finder.findRequiredView(source, R.id.regist_edtPhoneNum, "field \'registEdtPhoneNum\'"), R.id.regist_edtPhoneNum, "field \'registEdtPhoneNum\'");
        target.registEdtSmsCode = (EditText) finder.castView(finder.findRequiredView(source, R.id.regist_edtSmsCode, "field \'registEdtSmsCode\'"), R.id.regist_edtSmsCode, "field \'registEdtSmsCode\'");
        target.registEdtPwd1 = (EditText) finder.castView(finder.findRequiredView(source, R.id.regist_edtPwd1, "field \'registEdtPwd1\'"), R.id.regist_edtPwd1, "field \'registEdtPwd1\'");
        target.registEdtPwd2 = (EditText) finder.castView(finder.findRequiredView(source, R.id.regist_edtPwd2, "field \'registEdtPwd2\'"), R.id.regist_edtPwd2, "field \'registEdtPwd2\'");
        target.registEdtCardnumber = (EditText) finder.castView(finder.findRequiredView(source, R.id.regist_edtCardnumber, "field \'registEdtCardnumber\'"), R.id.regist_edtCardnumber, "field \'registEdtCardnumber\'");
        target.registSex = (TextView) finder.castView(finder.findRequiredView(source, R.id.regist_sex, "field \'registSex\'"), R.id.regist_sex, "field \'registSex\'");
        // Same pattern as the back button: the sex row is both a field and a click source.
        view = finder.findRequiredView(source, R.id.regist_reLayoutSex, "field \'registReLayoutSex\' and method \'onViewClicked\'");
        target.registReLayoutSex = (LinearLayout) finder.castView(view, R.id.regist_reLayoutSex, "field \'registReLayoutSex\'");
        unbinder.viewRegistReLayoutSex = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.registTvNation = (TextView) finder.castView(finder.findRequiredView(source, R.id.regist_tvNation, "field \'registTvNation\'"), R.id.regist_tvNation, "field \'registTvNation\'");
        view = finder.findRequiredView(source, R.id.regist_reLayoutNation, "field \'registReLayoutNation\' and method \'onViewClicked\'");
        target.registReLayoutNation = (LinearLayout) finder.castView(view, R.id.regist_reLayoutNation, "field \'registReLayoutNation\'");
        unbinder.viewRegistReLayoutNation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.registEdtFrendName = (EditText) finder.castView(finder.findRequiredView(source, R.id.regist_edtFrendName, "field \'registEdtFrendName\'"), R.id.regist_edtFrendName, "field \'registEdtFrendName\'");
        target.registEdtFrendPhone = (EditText) finder.castView(finder.findRequiredView(source, R.id.regist_edtFrendPhone, "field \'registEdtFrendPhone\'"), R.id.regist_edtFrendPhone, "field \'registEdtFrendPhone\'");
        // The three photo views share the one handler; onViewClicked tells them apart by view id.
        view = finder.findRequiredView(source, R.id.regist_ivCard1, "field \'registIvCard1\' and method \'onViewClicked\'");
        target.registIvCard1 = (ImageView) finder.castView(view, R.id.regist_ivCard1, "field \'registIvCard1\'");
        unbinder.viewRegistIvCard1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = finder.findRequiredView(source, R.id.regist_ivCard2, "field \'registIvCard2\' and method \'onViewClicked\'");
        target.registIvCard2 = (ImageView) finder.castView(view, R.id.regist_ivCard2, "field \'registIvCard2\'");
        unbinder.viewRegistIvCard2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = finder.findRequiredView(source, R.id.regist_ivCertify, "field \'registIvCertify\' and method \'onViewClicked\'");
        target.registIvCertify = (ImageView) finder.castView(view, R.id.regist_ivCertify, "field \'registIvCertify\'");
        unbinder.viewRegistIvCertify = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The checkbox is bound without a listener; only its checked state is read later.
        target.registCheckBox = (CheckBox) finder.castView(finder.findRequiredView(source, R.id.regist_checkBox, "field \'registCheckBox\'"), R.id.regist_checkBox, "field \'registCheckBox\'");
        view = finder.findRequiredView(source, R.id.regist_tvXieyi, "field \'registTvXieyi\' and method \'onViewClicked\'");
        target.registTvXieyi = (TextView) finder.castView(view, R.id.regist_tvXieyi, "field \'registTvXieyi\'");
        unbinder.viewRegistTvXieyi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = finder.findRequiredView(source, R.id.regist_tvGetCode, "field \'registTvGetCode\' and method \'onViewClicked\'");
        target.registTvGetCode = (TextView) finder.castView(view, R.id.regist_tvGetCode, "field \'registTvGetCode\'");
        unbinder.viewRegistTvGetCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // Loading container bound as a plain field with no click handling.
        target.registLoading = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.regist_loading, "field \'registLoading\'"), R.id.regist_loading, "field \'registLoading\'");
        view = finder.findRequiredView(source, R.id.regist_tvSubmit, "field \'registTvSubmit\' and method \'onViewClicked\'");
        target.registTvSubmit = (TextView) finder.castView(view, R.id.regist_tvSubmit, "field \'registTvSubmit\'");
        unbinder.viewRegistTvSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.tvCertify = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvCertify, "field \'tvCertify\'"), R.id.tvCertify, "field \'tvCertify\'");
        // The area row's field keeps its underscored name, while the unbinder stores the same view
        // under a camel-case name.
        view = finder.findRequiredView(source, R.id.ll_regist_area, "field \'ll_regist_area\' and method \'onViewClicked\'");
        target.ll_regist_area = (LinearLayout) finder.castView(view, R.id.ll_regist_area, "field \'ll_regist_area\'");
        unbinder.viewLlRegistArea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.tv_regist_area = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_regist_area, "field \'tv_regist_area\'"), R.id.tv_regist_area, "field \'tv_regist_area\'");
        // Last lookup; once it succeeds, every field on the target is non-null and the unbinder
        // holds all ten listener views.
        target.et_regist_crrent_adress = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_regist_crrent_adress, "field \'et_regist_crrent_adress\'"), R.id.et_regist_crrent_adress, "field \'et_regist_crrent_adress\'");
        // The returned unbinder is the only handle for releasing these bindings.
        return unbinder;
    }

    /**
     * Factory hook so a subclass binder can return its own InnerUnbinder subtype holding extra
     * views.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Keeps the target and the clickable views so the bindings can be cleared once; the view
     * fields are package-private so bind can fill them directly.
     */
    protected static class InnerUnbinder<T extends RegistActivity> implements Unbinder {
        View viewItemTopIvBack;
        View viewRegistReLayoutSex;
        View viewRegistReLayoutNation;
        View viewRegistIvCard1;
        View viewRegistIvCard2;
        View viewRegistIvCertify;
        View viewRegistTvXieyi;
        View viewRegistTvGetCode;
        View viewRegistTvSubmit;
        View viewLlRegistArea;
        /**
         * Non-null until unbind runs, so it doubles as the already-unbound flag.
         */
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Clears every field on the given target and detaches every recorded listener, pairing
         * each setOnClickListener(null) with the field of the same view; it does not check whether
         * it already ran, which is left to unbind().
         */
        protected void unbind(T target) {
            target.itemTopTv = null;
            viewItemTopIvBack.setOnClickListener(null);
            target.itemTopIvBack = null;
            target.registEdtName = null;
            target.registEdtPhoneNum = null;
            target.registEdtSmsCode = null;
            target.registEdtPwd1 = null;
            target.registEdtPwd2 = null;
            target.registEdtCardnumber = null;
            target.registSex = null;
            viewRegistReLayoutSex.setOnClickListener(null);
            target.registReLayoutSex = null;
            target.registTvNation = null;
            viewRegistReLayoutNation.setOnClickListener(null);
            target.registReLayoutNation = null;
            target.registEdtFrendName = null;
            target.registEdtFrendPhone = null;
            viewRegistIvCard1.setOnClickListener(null);
            target.registIvCard1 = null;
            viewRegistIvCard2.setOnClickListener(null);
            target.registIvCard2 = null;
            viewRegistIvCertify.setOnClickListener(null);
            target.registIvCertify = null;
            target.registCheckBox = null;
            viewRegistTvXieyi.setOnClickListener(null);
            target.registTvXieyi = null;
            viewRegistTvGetCode.setOnClickListener(null);
            target.registTvGetCode = null;
            target.registLoading = null;
            viewRegistTvSubmit.setOnClickListener(null);
            target.registTvSubmit = null;
            target.tvCertify = null;
            viewLlRegistArea.setOnClickListener(null);
            target.ll_regist_area = null;
            target.tv_regist_area = null;
            target.et_regist_crrent_adress = null;
        }

        /**
         * Public entry point: refuses a second call, clears the bindings, then drops the target
         * reference.
         */
        @Override
        public final void unbind() {
            // A second call finds target already null and throws instead of touching the views
            // again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Clearing target last means the bindings are removed before the activity reference is
            // released, and it marks this unbinder as used.
            target = null;
        }
    }
}
