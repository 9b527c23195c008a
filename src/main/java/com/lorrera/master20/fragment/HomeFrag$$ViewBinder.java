/*
 * Binds the HomeFrag recycler view field to the view with id recyclerview and returns an unbinder
 * that sets the field back to null. The unbinder holds the fragment until unbind, then drops it,
 * so a second call throws IllegalStateException.
 */
package com.lorrera.master20.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.administrator.ylserviceapp.R;

public class HomeFrag$$ViewBinder<T extends HomeFrag> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    HomeFragUnbinder<T> unbinder = createUnbinder(target);
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerview,
        "field 'mRecyclerView'"), R.id.recyclerview, "field 'mRecyclerView'");
    return unbinder;
  }

  protected HomeFragUnbinder<T> createUnbinder(T target) {
    return new HomeFrag$$ViewBinder.HomeFragUnbinder<>(target);
  }

  protected static class HomeFragUnbinder<T extends HomeFrag>
      implements Unbinder {
    private T target;

    protected HomeFragUnbinder(T target) {
      this.target = target;
    }

    protected void unbindViews(T target) {
      // Only this one field is cleared; the fragment's adapter field is left as it is.
      target.mRecyclerView = null;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }
  }
}
