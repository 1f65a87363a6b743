/*
 * Holds the recycler view and title bar found in a news collection layout, plus the bindable
 * NewsCollectionViewModel that the concrete binding observes. Subclasses supply the already
 * located views through the constructor.
 */
package com.alnobex.daldario.newsmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.component.oiltitlebar.TitleActionBar;
import com.component.refreshlayout.pulllayout.PullableRecycleView;
import com.alnobex.daldario.presenters.NewsCollectionViewModel;

public abstract class FragmentNewsCollectionBinding extends ViewDataBinding {
  @NonNull
  public final PullableRecycleView recyclerView;
  @NonNull
  public final TitleActionBar titleBar;

  @Bindable
  public NewsCollectionViewModel mViewModel;

  public FragmentNewsCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullableRecycleView recyclerView, TitleActionBar titleBar) {
    // The local field count passed up reserves the observable slots that the subclass later
    // registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }
}
