/*
 * Binds RegistFirstActivity's views: bind finds five required views by id, casts each into the
 * activity field of the same name, and gives the back arrow and both next controls a debouncing
 * click listener that calls onViewClicked. Those three clickable views are also recorded in a
 * Bindings object, which bind returns as the Unbinder. Calling unbind on it removes the listeners
 * and nulls the fields, and it works only once.
 */
package com.lorrera.master20.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.administrator.ylserviceapp.R;

public class RegistFirstActivity$$ViewBinder<T extends RegistFirstActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The Bindings exist before any lookup, so each clickable view can be recorded as soon as it
    // is found.
    Bindings<T> bindings = createBindings(target);

    View view;
    // The quoted text names the field, and the handler where there is one, in the error raised
    // when the id is not in the layout.
    view = finder.findRequiredView(source, R.id.itemTop_tv, "field 'itemTopTv'");
    target.itemTopTv = finder.castView(view, R.id.itemTop_tv, "field 'itemTopTv'");
    view = finder.findRequiredView(source, R.id.itemTop_ivBack, "field 'itemTopIvBack' and method 'onViewClicked'");
    target.itemTopIvBack = finder.castView(view, R.id.itemTop_ivBack, "field 'itemTopIvBack'");
    // A plain View reference is kept so unbind can remove this listener without going through the
    // activity's fields.
    bindings.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.registFirst_lv, "field 'registFirstLv'");
    target.registFirstLv = finder.castView(view, R.id.registFirst_lv, "field 'registFirstLv'");
    view = finder.findRequiredView(source, R.id.itemTop_tv_next, "field 'itemTopTvNext' and method 'onViewClicked'");
    target.itemTopTvNext = finder.castView(view, R.id.itemTop_tv_next, "field 'itemTopTvNext'");
    bindings.tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.registFirst_tvNext, "field 'registFirstTvNext' and method 'onViewClicked'");
    target.registFirstTvNext = finder.castView(view, R.id.registFirst_tvNext, "field 'registFirstTvNext'");
    bindings.tvNextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    return bindings;
  }

  /**
   * Factory hook: a subclass binder can override it to return its own Bindings subtype.
   */
  protected Bindings<T> createBindings(T target) {
    return new Bindings<>(target);
  }

  protected static class Bindings<T extends RegistFirstActivity> implements Unbinder {
    View ivBackView;

    View tvNextView;

    View tvNextBtnView;

    private T target;

    protected Bindings(T target) {
      this.target = target;
    }

    protected void unbind(T target) {
      target.itemTopTv = null;
      ivBackView.setOnClickListener(null);
      target.itemTopIvBack = null;
      target.registFirstLv = null;
      tvNextView.setOnClickListener(null);
      target.itemTopTvNext = null;
      tvNextBtnView.setOnClickListener(null);
      target.registFirstTvNext = null;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws instead of clearing
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }
  }
}
