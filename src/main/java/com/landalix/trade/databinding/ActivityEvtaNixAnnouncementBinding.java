/*
 * Gives direct references to the announcement screen's title bar and its title, time and content
 * text views, so callers can fill them without looking views up. The constructor only stores the
 * views supplied by the concrete subclass and binds no variables.
 */
package com.landalix.trade.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.component.oiltitlebar.TitleActionBar;

public abstract class ActivityEvtaNixAnnouncementBinding extends ViewDataBinding {
  @NonNull
  public final TitleActionBar titleBar;

  @NonNull
  public final TextView tvAnnouncementContent;

  @NonNull
  public final TextView tvAnnouncementTime;

  @NonNull
  public final TextView tvAnnouncementTitle;

  /**
   * The local field count and binding component are passed through to the parent binding
   * unchanged.
   */
  public ActivityEvtaNixAnnouncementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleActionBar titleBar, TextView tvAnnouncementContent,
      TextView tvAnnouncementTime, TextView tvAnnouncementTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvAnnouncementContent = tvAnnouncementContent;
    this.tvAnnouncementTime = tvAnnouncementTime;
    this.tvAnnouncementTitle = tvAnnouncementTitle;
  }
}
