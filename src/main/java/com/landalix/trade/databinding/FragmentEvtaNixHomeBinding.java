/*
 * Holds references to the trade home screen's views. These are the root ConstraintLayout, title
 * bar, notification area with its red point, banner container, announcement row and its text, tab
 * strip, ViewPager and publish image. There are no bindable variables. The constructor only stores
 * the views it is given, so callers set the content and listeners themselves.
 */
package com.landalix.trade.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.component.oiltitlebar.TitleActionBar;
import com.component.tab.TabRoundRectScrollButton;

import org.ellalix.widget.RedPointView;

public abstract class FragmentEvtaNixHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final FrameLayout flNotification;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final RedPointView letterRedPointMsg;

  @NonNull
  public final LinearLayout llAnnouncement;

  @NonNull
  public final TabRoundRectScrollButton tabTrade;

  @NonNull
  public final TitleActionBar titlebar;

  @NonNull
  public final TextView tvAnnouncementContent;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The order of the arguments is not the order of the slots. The concrete subclass maps each slot
   * to its parameter.
   */
  public FragmentEvtaNixHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, FrameLayout flBanner, FrameLayout flNotification,
      ImageView ivPublish, RedPointView letterRedPointMsg, LinearLayout llAnnouncement,
      TabRoundRectScrollButton tabTrade, TitleActionBar titlebar, TextView tvAnnouncementContent,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.flBanner = flBanner;
    this.flNotification = flNotification;
    this.ivPublish = ivPublish;
    this.letterRedPointMsg = letterRedPointMsg;
    this.llAnnouncement = llAnnouncement;
    this.tabTrade = tabTrade;
    this.titlebar = titlebar;
    this.tvAnnouncementContent = tvAnnouncementContent;
    this.viewPager = viewPager;
  }
}
