/*
 * Binds the single text view of a service grid cell to
 * ServiceDetailGvAdapter.ViewHolder.publishServiceText and returns an Unbinder that nulls that
 * field again. The Finder looks the view up by id and casts it to TextView. A missing or wrongly
 * typed view raises an error that names the field.
 */
package com.lorrera.master20.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.administrator.ylserviceapp.R;

public class ServiceDetailGvAdapter$ViewHolder$$ViewBinder<T extends ServiceDetailGvAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Returned only once the field has been assigned.
        ViewHolderUnbinder<T> unbinder = createUnbinder(target);

        View view;
        view = finder.findRequiredView(source, R.id.publish_service_text, "field 'publishServiceText'");
        target.publishServiceText = finder.castView(view, R.id.publish_service_text, "field 'publishServiceText'");
        return unbinder;
    }

    protected ViewHolderUnbinder<T> createUnbinder(T target) {
        return new ViewHolderUnbinder<>(target);
    }

    protected static class ViewHolderUnbinder<T extends ServiceDetailGvAdapter.ViewHolder> implements Unbinder {
        private T target;

        protected ViewHolderUnbinder(T target) {
            this.target = target;
        }

        protected void clearBindings(T target) {
            target.publishServiceText = null;
        }

        @Override
        public final void unbind() {
            // The first unbind leaves target null, so any later call throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearBindings(target);
            target = null;
        }
    }
}
