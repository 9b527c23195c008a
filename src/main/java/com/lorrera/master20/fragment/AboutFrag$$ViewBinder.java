/*
 * Binds two views of an AboutFrag to its fields by id and returns an unbinder that later sets them
 * back to null. bind looks up each view as required and casts it to the field's type. The unbinder
 * keeps the target only until its first unbind, which clears both fields.
 */
package com.lorrera.master20.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.administrator.ylserviceapp.R;

public class AboutFrag$$ViewBinder<T extends AboutFrag> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    AboutFragUnbinder<T> unbinder = createUnbinder(target);
    target.videoplayer = finder.castView(finder.findRequiredView(source, R.id.videoplayer, "field 'videoplayer'"),
        R.id.videoplayer, "field 'videoplayer'");
    target.webview = finder.castView(finder.findRequiredView(source, R.id.webview, ""), R.id.webview, "");
    return unbinder;
  }

  protected AboutFragUnbinder<T> createUnbinder(T target) {
    return new AboutFrag$$ViewBinder.AboutFragUnbinder<>(target);
  }

  protected static class AboutFragUnbinder<T extends AboutFrag>
      implements Unbinder {
    private T target;

    protected AboutFragUnbinder(T target) {
      this.target = target;
    }

    protected void unbindViews(T target) {
      target.videoplayer = null;
      target.webview = null;
    }

    @Override
    public final void unbind() {
      // After the first unbind, target is null, so a second call throws; each unbinder works only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }
  }
}
