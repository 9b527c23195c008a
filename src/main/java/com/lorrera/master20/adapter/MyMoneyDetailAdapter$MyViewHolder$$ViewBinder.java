/*
 * Finds the four row views of a money-detail item by id, assigns them to the title, money, time
 * and result fields of MyMoneyDetailAdapter.MyViewHolder, and returns an Unbinder that clears
 * those fields again. Each lookup goes through the Finder. It raises an error naming the field
 * when the id is missing or the view has the wrong type.
 */
package com.lorrera.master20.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.administrator.ylserviceapp.R;

public class MyMoneyDetailAdapter$MyViewHolder$$ViewBinder<T extends MyMoneyDetailAdapter.MyViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Created first, but returned only once all four fields are assigned.
        ViewHolderUnbinder<T> unbinder = createUnbinder(target);

        View view;
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.money, "field 'money'");
        target.money = finder.castView(view, R.id.money, "field 'money'");
        view = finder.findRequiredView(source, R.id.time, "field 'time'");
        target.time = finder.castView(view, R.id.time, "field 'time'");
        view = finder.findRequiredView(source, R.id.result, "field 'result'");
        target.result = finder.castView(view, R.id.result, "field 'result'");
        return unbinder;
    }

    protected ViewHolderUnbinder<T> createUnbinder(T target) {
        return new ViewHolderUnbinder<>(target);
    }

    protected static class ViewHolderUnbinder<T extends MyMoneyDetailAdapter.MyViewHolder> implements Unbinder {
        private T target;

        protected ViewHolderUnbinder(T target) {
            this.target = target;
        }

        /**
         * Mirrors the four assignments in bind, with one null for each field.
         */
        protected void clearBindings(T target) {
            target.title = null;
            target.money = null;
            target.time = null;
            target.result = null;
        }

        @Override
        public final void unbind() {
            // The first unbind nulls target, so a repeated call throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearBindings(target);
            target = null;
        }
    }
}
