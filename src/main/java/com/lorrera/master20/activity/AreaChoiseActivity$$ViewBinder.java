/*
 * Copies the four views of AreaChoiseActivity's layout into the activity's fields and returns an
 * Unbinder that sets them back to null. bind casts the source object to the activity and passes it
 * to bindViews. findRequiredView throws if an id is absent, and castView throws if the view has
 * the wrong type. The unbinder keeps the target until its first unbind.
 */
package com.lorrera.master20.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.administrator.ylserviceapp.R;

public class AreaChoiseActivity$$ViewBinder<T extends AreaChoiseActivity> implements ViewBinder {
    public Unbinder bindViews(Finder findViewById, T target, Object source) {
        AreaChoiseActivityUnbinder<T> unbinder;

        // The unbinder is created before the fields are set. createUnbinder is protected, so a
        // subclass can return an unbinder that clears more fields.
        unbinder = createUnbinder(target);
        target.provinceRv = (RecyclerView) findViewById.castView(findViewById.findRequiredView(source, R.id.province_rv, "field 'provinceRv'"), R.id.province_rv, "field 'provinceRv'");
        target.cityRv = (RecyclerView) findViewById.castView(findViewById.findRequiredView(source, R.id.city_rv, "field 'cityRv'"), R.id.city_rv, "field 'cityRv'");
        target.countyRv = (RecyclerView) findViewById.castView(findViewById.findRequiredView(source, R.id.county_rv, "field 'countyRv'"), R.id.county_rv, "field 'countyRv'");
        target.common_iv_back = (ImageView) findViewById.castView(findViewById.findRequiredView(source, R.id.common_iv_back, "field 'common_iv_back'"), R.id.common_iv_back, "field 'common_iv_back'");
        return unbinder;
    }

    protected AreaChoiseActivityUnbinder<T> createUnbinder(T arg0) {
        return new AreaChoiseActivityUnbinder<T>(arg0);
    }

    public Unbinder bind(Finder finder, Object obj, Object source) {
        // The unchecked cast to T assumes the object passed in is an AreaChoiseActivity; any other
        // type fails at the AreaChoiseActivity cast.
        return bindViews(finder, (T) ((AreaChoiseActivity) obj), source);
    }

    protected static class AreaChoiseActivityUnbinder<T extends AreaChoiseActivity> implements Unbinder {
        private T target;

        protected AreaChoiseActivityUnbinder(T target) {
            this.target = target;
        }

        /**
         * Must null exactly the fields that bindViews sets; a field added to one must be added to
         * the other.
         */
        protected void clearViews(T target) {
            target.provinceRv = null;
            target.cityRv = null;
            target.countyRv = null;
            target.common_iv_back = null;
        }

        /**
         * A second call throws, because the first call nulls target after clearing the views.
         */
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                clearViews(this.target);
                this.target = null;
            }
        }
    }
}
