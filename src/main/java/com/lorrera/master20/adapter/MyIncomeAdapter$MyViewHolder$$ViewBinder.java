/*
 * Looks up the three text views of an income row by resource id, stores them in the matching
 * fields of a MyIncomeAdapter.MyViewHolder, and returns an Unbinder that later nulls those same
 * fields. The Finder does both the lookup and the cast for each field, and the Unbinder keeps the
 * holder only until unbind runs once.
 */
package com.lorrera.master20.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.administrator.ylserviceapp.R;

public class MyIncomeAdapter$MyViewHolder$$ViewBinder<T extends MyIncomeAdapter.MyViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created before any lookup but is returned only after all three fields
        // are set, so a failed lookup leaves the caller without an unbinder.
        ViewHolderUnbinder<T> unbinder = createUnbinder(target);

        View view;
        // Butter Knife puts the description string into its error when the source holds no view
        // with this id.
        view = finder.findRequiredView(source, R.id.tv_item_income_title, "field 'tv_item_income_title'");
        // castView converts the found View to the field's declared type, TextView here, and raises
        // an error naming the field if the view has another type.
        target.tv_item_income_title = finder.castView(view, R.id.tv_item_income_title, "field 'tv_item_income_title'");
        view = finder.findRequiredView(source, R.id.tv_item_income_money, "field 'tv_item_income_money'");
        target.tv_item_income_money = finder.castView(view, R.id.tv_item_income_money, "field 'tv_item_income_money'");
        view = finder.findRequiredView(source, R.id.tv_item_income_receiving_time, "field 'tv_item_income_receiving_time'");
        target.tv_item_income_receiving_time = finder.castView(view, R.id.tv_item_income_receiving_time, "field 'tv_item_income_receiving_time'");
        return unbinder;
    }

    protected ViewHolderUnbinder<T> createUnbinder(T target) {
        return new ViewHolderUnbinder<>(target);
    }

    protected static class ViewHolderUnbinder<T extends MyIncomeAdapter.MyViewHolder> implements Unbinder {
        private T target;

        protected ViewHolderUnbinder(T target) {
            this.target = target;
        }

        /**
         * Nulls exactly the fields that bind assigned, so the holder no longer refers to the row
         * views.
         */
        protected void clearBindings(T target) {
            target.tv_item_income_title = null;
            target.tv_item_income_money = null;
            target.tv_item_income_receiving_time = null;
        }

        @Override
        public final void unbind() {
            // After the first unbind the target is null, so a second call throws instead of doing
            // nothing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearBindings(target);
            target = null;
        }
    }
}
