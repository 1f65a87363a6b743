/*
 * Declares the view handles of the live news screen: the root frame, a pullable recycler list and
 * its pullable container. It also declares the NewsLiveViewModel reference that the concrete
 * binding assigns in setViewModel.
 */
package com.alnobex.daldario.newsmodule.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.component.refreshlayout.pulllayout.PullableLayout;
import com.component.refreshlayout.pulllayout.PullableRecycleView;
import com.alnobex.daldario.presenters.NewsLiveViewModel;

public abstract class FragmentNewsLiveBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final PullableRecycleView recycleView;

  @NonNull
  public final PullableLayout pullableLayout;

  @Bindable
  public NewsLiveViewModel mViewModel;

  /**
   * The view arguments come from the mapped view array, whose indexes the subclass constructor
   * chooses.
   */
  public FragmentNewsLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, PullableRecycleView recycleView, PullableLayout pullableLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.recycleView = recycleView;
    this.pullableLayout = pullableLayout;
  }
}
