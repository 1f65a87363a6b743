/*
 * Binding class that looks up the fragment's views in the inflated source view, assigns them to
 * its fields and routes clicks on the download and page-counter views to onClick through
 * debouncing listeners. unbind clears those fields and listeners; it may run once, and a second
 * call throws IllegalStateException.
 */
package com.alnobex.daldario.middleware.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnobex.daldario.middleware.R;
import com.alnobex.daldario.middleware.view.HackyViewPager;

public class CircleImageDetailFragment_ViewBinding<T extends CircleImageDetailFragment> implements Unbinder {
  protected T target;

  private View downloadView;

  private View pageView;

  public CircleImageDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup is required, so a layout lacking one of these ids fails with an exception naming
    // the field.
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tvLoading'", TextView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", HackyViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_download, "field 'tvDownload' and method 'onClick'");
    target.tvDownload = Utils.castView(view, R.id.tv_download, "field 'tvDownload'", TextView.class);
    downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_page, "field 'tvPage' and method 'onClick'");
    target.tvPage = Utils.castView(view, R.id.tv_page, "field 'tvPage'", TextView.class);
    pageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLoading = null;
    target.llLoading = null;
    target.viewPager = null;
    target.tvDownload = null;
    target.tvPage = null;
    target.rlRoot = null;

    // Click listeners are detached before the references are dropped, so the views no longer reach
    // the fragment.
    downloadView.setOnClickListener(null);
    downloadView = null;
    pageView.setOnClickListener(null);
    pageView = null;

    this.target = null;
  }
}
