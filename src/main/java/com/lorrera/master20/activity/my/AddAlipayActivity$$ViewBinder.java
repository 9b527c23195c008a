/*
 * Binds AddAlipayActivity's views: six required views are looked up by id and cast into the
 * activity fields of the same name. The back arrow and the alipay_tvAdd button get a debouncing
 * listener that calls onViewClicked, and those two views are also kept in the returned Bindings.
 * Its unbind removes both listeners and nulls all six fields, and a second call throws.
 */
package com.lorrera.master20.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.administrator.ylserviceapp.R;

public class AddAlipayActivity$$ViewBinder<T extends AddAlipayActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Bindings are made first so the clickable views can be stored in them as each one is found.
    Bindings<T> bindings = createBindings(target);

    View view;
    // The quoted text names the field in the error raised if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.itemTop_tv, "field 'itemTopTv'");
    target.itemTopTv = finder.castView(view, R.id.itemTop_tv, "field 'itemTopTv'");
    view = finder.findRequiredView(source, R.id.itemTop_ivBack, "field 'itemTopIvBack' and method 'onViewClicked'");
    target.itemTopIvBack = finder.castView(view, R.id.itemTop_ivBack, "field 'itemTopIvBack'");
    // Stored as a plain View so unbind can remove its listener without the activity's typed field.
    bindings.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.alipay_edtNum, "field 'alipayEdtNum'");
    target.alipayEdtNum = finder.castView(view, R.id.alipay_edtNum, "field 'alipayEdtNum'");
    view = finder.findRequiredView(source, R.id.alipay_edtName, "field 'alipayEdtName'");
    target.alipayEdtName = finder.castView(view, R.id.alipay_edtName, "field 'alipayEdtName'");
    view = finder.findRequiredView(source, R.id.alipay_tvContent, "field 'alipayTvContent'");
    target.alipayTvContent = finder.castView(view, R.id.alipay_tvContent, "field 'alipayTvContent'");
    view = finder.findRequiredView(source, R.id.alipay_tvAdd, "field 'alipayTvAdd' and method 'onViewClicked'");
    target.alipayTvAdd = finder.castView(view, R.id.alipay_tvAdd, "field 'alipayTvAdd'");
    bindings.addBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    return bindings;
  }

  /**
   * A subclass binder can override this factory to supply an extended Bindings.
   */
  protected Bindings<T> createBindings(T target) {
    return new Bindings<>(target);
  }

  protected static class Bindings<T extends AddAlipayActivity> implements Unbinder {
    View ivBackView;

    View addBtnView;

    private T target;

    protected Bindings(T target) {
      this.target = target;
    }

    protected void unbind(T target) {
      target.itemTopTv = null;
      ivBackView.setOnClickListener(null);
      target.itemTopIvBack = null;
      target.alipayEdtNum = null;
      target.alipayEdtName = null;
      target.alipayTvContent = null;
      addBtnView.setOnClickListener(null);
      target.alipayTvAdd = null;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, which is what makes a repeat call fail.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }
  }
}
