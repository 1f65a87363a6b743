/*
 * Keeps references to the price details layout's contact icon, loading and network failure
 * layouts, pull-to-refresh list and tag group. Each is passed once into the constructor and stored
 * in a final field, and the base binding receives the remaining arguments. There are no bindable
 * variables, so subclasses only locate these views.
 */
package com.landalix.refinery.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.component.refreshlayout.recyclerview.PullToRefreshRecycleView;

import org.ellalix.widget.LoadingLayout;
import org.ellalix.widget.NetworkFailureLayout;
import org.ellalix.widget.TagGroup;

public abstract class FragmentTalteVioPriceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView contactIcon;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final NetworkFailureLayout networkFailureLayout;

  @NonNull
  public final PullToRefreshRecycleView refreshRecyclerView;

  @NonNull
  public final TagGroup tagGroup;

  /**
   * Subclass constructors call this with views already cast from their binding array.
   */
  public FragmentTalteVioPriceDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView contactIcon, LoadingLayout loadingLayout,
      NetworkFailureLayout networkFailureLayout, PullToRefreshRecycleView refreshRecyclerView,
      TagGroup tagGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactIcon = contactIcon;
    this.loadingLayout = loadingLayout;
    this.networkFailureLayout = networkFailureLayout;
    this.refreshRecyclerView = refreshRecyclerView;
    this.tagGroup = tagGroup;
  }
}
