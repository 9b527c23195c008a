/*
 * Binds the review screen's four views from the layout into the activity's fields and returns an
 * unbinder that nulls them again. bind resolves each id through the Finder, casts the view and
 * assigns it, then hands back the unbinder made by createUnbinder. No click listeners are attached
 * here, so the activity wires its own.
 */
package com.lorrera.master20.activity.my;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.administrator.ylserviceapp.R;

public class MySkillReviewActivity$$ViewBinder<T extends MySkillReviewActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup and holds the target whose fields it will later
    // clear.
    MySkillUnbinder<T> unbinder = createUnbinder(target);
    target.tv_top_title = finder.castView(finder.findRequiredView(source, R.id.itemTop_tv, "field 'tv_top_title'"), R.id.itemTop_tv, "field 'tv_top_title'");
    target.iv_back = finder.castView(finder.findRequiredView(source, R.id.itemTop_ivBack, "field 'iv_back'"), R.id.itemTop_ivBack, "field 'iv_back'");
    target.btn_submit_again = finder.castView(finder.findRequiredView(source, R.id.btn_submit_again, "field 'btn_submit_again'"), R.id.btn_submit_again, "field 'btn_submit_again'");
    target.tv_skill_hint = finder.castView(finder.findRequiredView(source, R.id.tv_skill_hint, "field 'tv_skill_hint'"), R.id.tv_skill_hint, "field 'tv_skill_hint'");
    return unbinder;
  }

  protected MySkillUnbinder<T> createUnbinder(T target) {
    return new MySkillUnbinder<>(target);
  }
  protected static class MySkillUnbinder<T extends MySkillReviewActivity> implements Unbinder {
    private T target;

    protected MySkillUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind call hits this check and throws, because the first call leaves target
      // null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.tv_top_title = null;
      target.iv_back = null;
      target.btn_submit_again = null;
      target.tv_skill_hint = null;
    }
  }
}
