/*
 * Looks up ShowMessageActivity's message text view and exit button, stores them in its fields, and
 * routes button clicks to its onClick. The returned holder undoes this once: it detaches the
 * listener and nulls both fields.
 */
package com.lorrera.master20.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.administrator.ylserviceapp.R;

public class ShowMessageActivity$$ViewBinder<T extends ShowMessageActivity> implements ViewBinder {
  public Unbinder bindViews(final Finder finder, final T target, Object source) {
    ShowMessageActivity$$ViewBinder.ShowMessageHolder<T> holder = createHolder(target);
    View view;
    // This is a required lookup, so the message id must exist in the activity's layout.
    target.activityShowmessageMessage = finder.castView(finder.findRequiredView(source, R.id.activity_showmessage_message, "field 'activityShowmessageMessage'"), R.id.activity_showmessage_message, "field 'activityShowmessageMessage'");
    view = finder.findRequiredView(source, R.id.activity_showmessage_tuichu, "field 'activityShowmessageTuichu' and method 'onClick'");
    target.activityShowmessageTuichu = finder.castView(view, R.id.activity_showmessage_tuichu, "field 'activityShowmessageTuichu'");
    holder.exitView = view;
    // DebouncingOnClickListener drops repeat taps that arrive before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, since onClick takes no arguments.
        target.onClick();
      }
    });
    return holder;
  }

  protected ShowMessageHolder<T> createHolder(T target) {
    return new ShowMessageHolder<T>(target);
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return bindViews(finder, (T) target, source);
  }

  protected static class ShowMessageHolder<T extends ShowMessageActivity> implements Unbinder {
    private T target;

    /**
     * Kept so unbind can detach the button's listener.
     */
    View exitView;

    protected ShowMessageHolder(T target) {
      this.target = target;
    }

    protected void unbindViews(T target) {
      target.activityShowmessageMessage = null;
      exitView.setOnClickListener(null);
      target.activityShowmessageTuichu = null;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the first one nulled target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }
  }
}
