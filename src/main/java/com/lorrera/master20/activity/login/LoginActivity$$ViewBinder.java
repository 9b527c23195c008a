/*
 * Binds the login screen's views to the activity's fields and routes clicks on three of them to
 * the activity's single onViewClicked handler. bind looks up each view by id and casts it into the
 * matching target field. It records the three clickable views in a ViewBindings object and returns
 * that object as the Unbinder. Calling unbind once removes those click listeners and nulls the
 * fields, and a second call throws.
 */
package com.lorrera.master20.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.administrator.ylserviceapp.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The bindings object is created first so that each clickable view can be stored on it as soon
    // as that view is found.
    ViewBindings unbinder = createBindings(target);
    View view;
    // findRequiredView throws if the id is not found in source, with the quoted description in the
    // message, so a layout missing any of these views fails here rather than leaving a null field.
    target.loginEdtPhoneNum = finder.castView(finder.findRequiredView(source, R.id.login_edtPhoneNum, "field 'loginEdtPhoneNum'"), R.id.login_edtPhoneNum, "field 'loginEdtPhoneNum'");
    target.loginEdtPwd = finder.castView(finder.findRequiredView(source, R.id.login_edtPwd, "field 'loginEdtPwd'"), R.id.login_edtPwd, "field 'loginEdtPwd'");
    // The same view instance is cast into the field and also kept on the unbinder, so clearFields
    // can detach its listener.
    view = finder.findRequiredView(source, R.id.login_btnLogin, "field 'loginBtnLogin' and method 'onViewClicked'");
    target.loginBtnLogin = finder.castView(view, R.id.login_btnLogin, "field 'loginBtnLogin'");
    unbinder.loginBtnLoginView = view;
    // ButterKnife's DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does
    // not call onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_forgetPwd, "field 'loginForgetPwd' and method 'onViewClicked'");
    target.loginForgetPwd = finder.castView(view, R.id.login_forgetPwd, "field 'loginForgetPwd'");
    unbinder.loginForgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_tvRegist, "field 'loginTvRegist' and method 'onViewClicked'");
    target.loginTvRegist = finder.castView(view, R.id.login_tvRegist, "field 'loginTvRegist'");
    unbinder.loginTvRegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected ViewBindings<T> createBindings(T target) {
    return new ViewBindings(target);
  }

  /**
   * Holds the target and the three clickable views, and the target reference also records whether
   * unbind has already run.
   */
  protected static class ViewBindings<T extends LoginActivity> implements Unbinder {
    private T target;

    View loginBtnLoginView;

    View loginForgetPwdView;

    View loginTvRegistView;

    protected ViewBindings(T target) {
      this.target = target;
    }

    /**
     * The listeners are removed through the stored views, so the views stop holding anonymous
     * listeners that reference the target.
     */
    protected void clearFields(T target) {
      target.loginEdtPhoneNum = null;
      target.loginEdtPwd = null;
      loginBtnLoginView.setOnClickListener(null);
      target.loginBtnLogin = null;
      loginForgetPwdView.setOnClickListener(null);
      target.loginForgetPwd = null;
      loginTvRegistView.setOnClickListener(null);
      target.loginTvRegist = null;
    }

    @Override public final void unbind() {
      // A null target means unbind already ran once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }
  }
}
