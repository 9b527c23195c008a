/*
 * Binds XieYiActivity's annotated views. Each required view is looked up by id, cast and stored in
 * the target's field, and the back button gets a click listener that calls onViewClicked. The
 * returned holder keeps the back view so that unbind can remove that listener and null every bound
 * field. Unbind may be called only once.
 */
package com.lorrera.master20.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.administrator.ylserviceapp.R;

public class XieYiActivity$$ViewBinder<T extends XieYiActivity> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, final T target, Object source) {
        XieYiBindingHolder<T> unbinder = createUnbinder(target);

        View view;
        // findRequiredView fails with this description when the id is missing from the layout, so
        // the error names the field.
        view = finder.findRequiredView(source, R.id.itemTop_tv, "field 'itemTopTv'");
        target.itemTopTv = finder.castView(view, R.id.itemTop_tv, "field 'itemTopTv'");
        view = finder.findRequiredView(source, R.id.itemTop_ivBack, "field 'itemTopIvBack' and method 'onViewClicked'");
        target.itemTopIvBack = finder.castView(view, R.id.itemTop_ivBack, "field 'itemTopIvBack'");
        unbinder.backView = view;
        // The debouncing listener drops a second click that arrives before the first one has been
        // handled, so a double tap finishes the activity only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.xieyiweb, "field 'xieyiweb'");
        target.xieyiweb = finder.castView(view, R.id.xieyiweb, "field 'xieyiweb'");

        return unbinder;
    }

    protected XieYiBindingHolder<T> createUnbinder(T target) {
        return new XieYiBindingHolder<>(target);
    }

    /**
     * Holds the target and the back view between bind and unbind.
     */
    protected static class XieYiBindingHolder<T extends XieYiActivity> implements Unbinder {
        private T target;

        View backView;

        protected XieYiBindingHolder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            // A second unbind throws, because the first one sets target to null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            clearFields(target);
            target = null;
        }

        protected void clearFields(T target) {
            target.itemTopTv = null;
            // The listener is removed through the saved view because the target's field is nulled
            // on the next line.
            backView.setOnClickListener(null);
            target.itemTopIvBack = null;
            target.xieyiweb = null;
        }
    }
}
