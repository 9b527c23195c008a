/*
 * Binds the QR-code screen's title, back icon and code image into the activity's fields, and sends
 * back-icon taps to onViewClicked through a debouncing listener. The unbinder returned by bind
 * keeps the back view so clearViews can detach that listener before nulling the fields. Calling
 * unbind twice throws.
 */
package com.lorrera.master20.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.administrator.ylserviceapp.R;

public class QrCodeAcrtivity$$ViewBinder<T extends QrCodeAcrtivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // Created first so the back view can be stored on it during binding.
    QrCodeUnbinder<T> unbinder = createUnbinder(target);
    target.itemTopTv = finder.castView(finder.findRequiredView(source, R.id.itemTop_tv, "field 'itemTopTv'"), R.id.itemTop_tv, "field 'itemTopTv'");
    View view;
    view = finder.findRequiredView(source, R.id.itemTop_ivBack, "field 'itemTopIvBack' and method 'onViewClicked'");
    target.itemTopIvBack = finder.castView(view, R.id.itemTop_ivBack, "field 'itemTopIvBack'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Only bound here; no image or listener is set on it.
    target.qrcodeIvCode = finder.castView(finder.findRequiredView(source, R.id.qrcode_ivCode, "field 'qrcodeIvCode'"), R.id.qrcode_ivCode, "field 'qrcodeIvCode'");
    return unbinder;
  }

  protected QrCodeUnbinder<T> createUnbinder(T target) {
    return new QrCodeUnbinder<>(target);
  }
  protected static class QrCodeUnbinder<T extends QrCodeAcrtivity> implements Unbinder {
    private T target;

    View backView;

    protected QrCodeUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.itemTopTv = null;

      // Removing the listener drops the anonymous class's hold on target, which the view would
      // otherwise keep reachable.
      backView.setOnClickListener(null);
      target.itemTopIvBack = null;
      target.qrcodeIvCode = null;
    }
  }
}
