/*
 * Fills the view fields of a MyInfoActivity from its inflated layout and returns an Unbinder that
 * later sets them back to null. bind hands off to bindViews, which first gets its unbinder from
 * the overridable createUnbinder, then looks up each view by resource id and casts it to the type
 * of its field. The unbinder keeps the target only until unbind clears the fields and drops that
 * reference, so unbind can run once only.
 */
package com.lorrera.master20.activity.my;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.administrator.ylserviceapp.R;

public class MyInfoActivity$$ViewBinder<T extends MyInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Subclasses change binding by overriding bindViews or createUnbinder, not this entry point.
    return bindViews(finder, target, source);
  }

  /**
   * Factory hook: a subclass binder can return a BindingUnbinder subclass whose clearFields also
   * releases extra fields.
   */
  protected BindingUnbinder<T> createUnbinder(T target) {
    return new BindingUnbinder<>(target);
  }

  protected static class BindingUnbinder<T extends MyInfoActivity> implements Unbinder {
    /**
     * Non-null from construction until the first unbind; null afterwards marks the bindings as
     * released.
     */
    private T target;

    protected BindingUnbinder(T target) {
      this.target = target;
    }

    /**
     * Must null every field that bindViews assigns, so the activity holds no views after unbind; a
     * field added to bindViews needs a matching line here.
     */
    protected void clearFields(T target) {
      target.itemTopTv = null;
      target.itemTopIvBack = null;
      target.myPortrait = null;
      target.iv_user_info_head = null;
      target.myNickName = null;
      target.nickNameEdit = null;
      target.nameLly = null;
      target.nameEdit = null;
      target.peopleIdLly = null;
      target.idTv = null;
      target.homeAddressLly = null;
      target.addressTv = null;
      target.et_user_current_address = null;
      target.tv_user_sex = null;
      target.upview = null;
      target.submitBtn = null;
      target.personalDetailsHomeSkill = null;
    }

    @Override
    public final void unbind() {
      // A second unbind throws rather than clearing an activity that may have been rebound.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      clearFields(target);
      // Dropping the reference after clearing is what makes the guard above trip on a repeat call.
      target = null;
    }
  }

  public Unbinder bindViews(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup; if a required id is missing, findRequiredView
    // throws and bind fails partway, leaving earlier fields set.
    BindingUnbinder<T> unbinder = createUnbinder(target);
    // Each line follows one pattern: findRequiredView fails when the id is absent, and castView
    // checks the view against the field's declared type, using the quoted field name in the error
    // message.
    target.itemTopTv = finder.castView(finder.findRequiredView(source, R.id.itemTop_tv, "field 'itemTopTv'"), R.id.itemTop_tv, "field 'itemTopTv'");
    target.itemTopIvBack = finder.castView(finder.findRequiredView(source, R.id.itemTop_ivBack, "field 'itemTopIvBack'"), R.id.itemTop_ivBack, "field 'itemTopIvBack'");
    target.myPortrait = finder.castView(finder.findRequiredView(source, R.id.personal_details_head_portrait, "field 'myPortrait'"), R.id.personal_details_head_portrait, "field 'myPortrait'");
    target.iv_user_info_head = finder.castView(finder.findRequiredView(source, R.id.iv_user_info_head, "field 'iv_user_info_head'"), R.id.iv_user_info_head, "field 'iv_user_info_head'");
    target.myNickName = finder.castView(finder.findRequiredView(source, R.id.personal_details_nickname, "field 'myNickName'"), R.id.personal_details_nickname, "field 'myNickName'");
    target.nickNameEdit = finder.castView(finder.findRequiredView(source, R.id.status_nickname, "field 'nickNameEdit'"), R.id.status_nickname, "field 'nickNameEdit'");
    target.nameLly = finder.castView(finder.findRequiredView(source, R.id.personal_details_name, "field 'nameLly'"), R.id.personal_details_name, "field 'nameLly'");
    target.nameEdit = finder.castView(finder.findRequiredView(source, R.id.status_name, "field 'nameEdit'"), R.id.status_name, "field 'nameEdit'");
    target.peopleIdLly = finder.castView(finder.findRequiredView(source, R.id.personal_details_id_number, "field 'peopleIdLly'"), R.id.personal_details_id_number, "field 'peopleIdLly'");
    target.idTv = finder.castView(finder.findRequiredView(source, R.id.status_id_number, ""), R.id.status_id_number, "");
    target.homeAddressLly = finder.castView(finder.findRequiredView(source, R.id.personal_details_home_address, "field 'homeAddressLly'"), R.id.personal_details_home_address, "field 'homeAddressLly'");
    target.addressTv = finder.castView(finder.findRequiredView(source, R.id.status_home_address, "field 'addressTv'"), R.id.status_home_address, "field 'addressTv'");
    target.et_user_current_address = finder.castView(finder.findRequiredView(source, R.id.et_user_current_address, "field 'et_user_current_address'"), R.id.et_user_current_address, "field 'et_user_current_address'");
    target.tv_user_sex = finder.castView(finder.findRequiredView(source, R.id.tv_user_sex, "field 'tv_user_sex'"), R.id.tv_user_sex, "field 'tv_user_sex'");
    // upview is declared as a plain View, so no cast step is needed.
    target.upview = finder.findRequiredView(source, R.id.upview, "");
    target.submitBtn = finder.castView(finder.findRequiredView(source, R.id.btn_submit, "field 'submitBtn'"), R.id.btn_submit, "field 'submitBtn'");
    target.personalDetailsHomeSkill = finder.castView(finder.findRequiredView(source, R.id.personal_details_home_skill, "field 'personalDetailsHomeSkill'"), R.id.personal_details_home_skill, "field 'personalDetailsHomeSkill'");
    return unbinder;
  }
}
