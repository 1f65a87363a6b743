/*
 * Binds PushAlertActivity's view fields to views found in a source view and sends clicks on both
 * bottom buttons to the activity's onClick, in the form ButterKnife uses for its generated
 * bindings. The constructor requires every view to be present and of the declared type, and
 * ButterKnife's Utils throw otherwise. unbind reverses this: it clears the target's fields,
 * removes both click listeners and drops the target, so a second unbind throws.
 */
package com.alnobex.daldario.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnobex.daldario.middleware.AppResources;

public class PushAlertActivity_ViewBinding<T extends PushAlertActivity> implements Unbinder {
  protected T target;

  /**
   * The button views are kept so that unbind can detach their listeners after the target's fields
   * are nulled.
   */
  private View btnNoView;
  private View btnYesView;

  public PushAlertActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, AppResources.id.dl_tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, AppResources.id.dl_tv_content, "field 'tv_content'", TextView.class);
    view = Utils.findRequiredView(source, AppResources.id.dl_btn_bottom_cancel, "field 'btn_no' and method 'onClick'");
    target.btn_no = Utils.castView(view, AppResources.id.dl_btn_bottom_cancel, "field 'btn_no'", Button.class);
    btnNoView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, AppResources.id.dl_btn_bottom_ok, "field 'btn_yes' and method 'onClick'");
    target.btn_yes = Utils.castView(view, AppResources.id.dl_btn_bottom_ok, "field 'btn_yes'", Button.class);
    btnYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view_line = Utils.findRequiredView(source, AppResources.id.dl_view_line, "field 'view_line'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.tv_content = null;
    target.btn_no = null;
    target.btn_yes = null;
    target.view_line = null;

    btnNoView.setOnClickListener(null);
    btnNoView = null;
    btnYesView.setOnClickListener(null);
    btnYesView = null;

    this.target = null;
  }
}
