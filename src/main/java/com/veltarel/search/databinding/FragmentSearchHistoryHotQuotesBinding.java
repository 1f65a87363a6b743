/*
 * Base data binding for a search history screen. It holds a header row with a title, a clear text
 * and a clear icon, a MaxLineTagGroupLayout of history tags and a FrameLayout, all passed in by a
 * concrete subclass. The two bindable variables, a NetworkFailureLayout and an EmptyStateBase, are
 * public fields that the subclass's setters assign.
 */
package com.veltarel.search.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.veltarel.search.widget.MaxLineTagGroupLayout;

import org.ellalix.widget.IconFontCommonTextView;
import org.ellalix.widget.NetworkFailureLayout;

import state.EmptyStateBase;

public abstract class FragmentSearchHistoryHotQuotesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final IconFontCommonTextView clearSearchIcon;

  @NonNull
  public final RelativeLayout historyLayout;

  @NonNull
  public final MaxLineTagGroupLayout historyTagGroup;

  @NonNull
  public final TextView clearSearchText;

  @Bindable
  public NetworkFailureLayout networkFailure;

  @NonNull
  public final TextView historyText;

  @Bindable
  public EmptyStateBase viewModel;

  public FragmentSearchHistoryHotQuotesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rootFrame, IconFontCommonTextView clearSearchIcon,
      RelativeLayout historyLayout, MaxLineTagGroupLayout historyTagGroup,
      TextView clearSearchText, TextView historyText) {
    // FragmentSearchHistoryHotQuotesBindingImpl passes zero observed local fields, so no view here
    // is driven by an observable.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.clearSearchIcon = clearSearchIcon;
    this.historyLayout = historyLayout;
    this.historyTagGroup = historyTagGroup;
    this.clearSearchText = clearSearchText;
    this.historyText = historyText;
  }
}
