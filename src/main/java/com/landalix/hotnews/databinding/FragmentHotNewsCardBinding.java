/*
 * Holds typed, non-null references to six views of the hot news card (frame root, dropdown icon,
 * hot icon, list, title and divider line), so callers reach them without looking them up by id.
 * The subclass takes them out of its bindings array and passes them in. The constructor lets the
 * superclass take the component, root and field count, then stores the views.
 */
package com.landalix.hotnews.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.ellalix.widget.IconFontCommonTextView;

public abstract class FragmentHotNewsCardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameRoot;

  @NonNull
  public final IconFontCommonTextView ivDropdown;

  @NonNull
  public final ImageView ivHotIcon;

  @NonNull
  public final RecyclerView rvHotNews;

  @NonNull
  public final TextView tvHotTitle;

  @NonNull
  public final View viewLineHotNews;

  public FragmentHotNewsCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameRoot, IconFontCommonTextView ivDropdown, ImageView ivHotIcon,
      RecyclerView rvHotNews, TextView tvHotTitle, View viewLineHotNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameRoot = frameRoot;
    this.ivDropdown = ivDropdown;
    this.ivHotIcon = ivHotIcon;
    this.rvHotNews = rvHotNews;
    this.tvHotTitle = tvHotTitle;
    this.viewLineHotNews = viewLineHotNews;
  }
}
