/*
 * Binds the check box of a skill-edit row to MySkillModifyAdapter.ViewHolder.publishServiceText
 * and returns an Unbinder that sets that field back to null. The Finder looks the view up by id
 * and casts it to CheckBox, the field's declared type. A missing or wrongly typed view raises an
 * error naming the field.
 */
package com.lorrera.master20.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.administrator.ylserviceapp.R;

public class MySkillModifyAdapter$ViewHolder$$ViewBinder<T extends MySkillModifyAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Handed back only after the field is set.
        ViewHolderUnbinder<T> unbinder = createUnbinder(target);

        View view;
        view = finder.findRequiredView(source, R.id.publish_service_text, "field 'publishServiceText'");
        target.publishServiceText = finder.castView(view, R.id.publish_service_text, "field 'publishServiceText'");
        return unbinder;
    }

    protected ViewHolderUnbinder<T> createUnbinder(T target) {
        return new ViewHolderUnbinder<>(target);
    }

    protected static class ViewHolderUnbinder<T extends MySkillModifyAdapter.ViewHolder> implements Unbinder {
        private T target;

        protected ViewHolderUnbinder(T target) {
            this.target = target;
        }

        protected void clearBindings(T target) {
            target.publishServiceText = null;
        }

        @Override
        public final void unbind() {
            // Once the target is cleared it is null, so a second unbind throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearBindings(target);
            target = null;
        }
    }
}
