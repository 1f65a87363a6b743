/*
 * Binds the news layout by forwarding its two variables into an included status-layout binding.
 * The static tables tell mapBindings to put the include at slot 1 and the three named views at
 * slots 2 to 4. Each setter sets one bit and requests a rebind. executeBindings snapshots and
 * clears the mask, pushes into the child only the values whose bits are set, then has the child
 * run its own pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner all pass
 * through to the child too.
 */
package com.alnobex.daldario.newsmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.component.tab.TabScrollButton;
import com.nornelia.oilbasearchiteture.databinding.LayoutCommonStatusLayoutBinding;

import resources.BindingIds;
import app.resources22.ViewIds;

import state.ListState;

import org.ellalix.widget.GKDSolidLine;
import org.ellalix.widget.NetworkFailureLayout;

import res.LayoutIds;

public class FragmentNewsBindingImpl extends FragmentNewsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The layout has five slots. The include sits inside view 0 (the root), uses the tag name
    // layout_common_status_layout, lands at slot 1 and is inflated from that layout id.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0
        , new String[]{"layout_common_status_layout"}
        , new int[]{1}
        , new int[]{LayoutIds.layout_common_status_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.segment_button, 2);
    sViewsWithIds.put(ViewIds.line, 3);
    sViewsWithIds.put(ViewIds.pager, 4);
  }
  @NonNull
  public final ConstraintLayout mboundView0;
  @Nullable
  public final LayoutCommonStatusLayoutBinding mBindingBinding;

  // dirty flag
  public long mDirtyFlags = -1;

  public FragmentNewsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public FragmentNewsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable slots means neither variable is watched for property changes, so
    // onFieldChange has nothing to route.
    super(bindingComponent, root, 0
        , (GKDSolidLine) bindings[3]
        , (ViewPager) bindings[4]
        , (TabScrollButton) bindings[2]
    );
    this.mBindingBinding = (LayoutCommonStatusLayoutBinding) bindings[1];
    // setContainedBinding marks the included binding as owned by this one.
    setContainedBinding(this.mBindingBinding);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The bit map is 0x1 for the failure handler, 0x2 for the news view model and 0x4 for full
      // invalidation. Setting 0x4 alone fails both push tests in executeBindings (0x4 & 0x6 and
      // 0x4 & 0x5 are non-zero, so both pass); the values are pushed.
      mDirtyFlags = 0x4L;
    }
    // The child is invalidated as well, so a full refresh redraws the included layout even if it
    // had no changes of its own.
    mBindingBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child counts, so this returns true while only the included layout is
    // dirty.
    if (mBindingBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BindingIds.failureHandler == variableId) {
      setFailureHandler((NetworkFailureLayout.ErrorClickListener) variable);
    } else if (BindingIds.newsViewModel == variableId) {
      setNewsViewModel((ListState) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFailureHandler(@Nullable NetworkFailureLayout.ErrorClickListener FailureHandler) {
    this.mFailureHandler = FailureHandler;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // The bindable change is announced to this binding's listeners before the rebind is scheduled.
    notifyPropertyChanged(BindingIds.failureHandler);
    super.requestRebind();
  }

  @Override
  public void setNewsViewModel(@Nullable ListState NewsViewModel) {
    this.mNewsViewModel = NewsViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds.newsViewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mBindingBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    NetworkFailureLayout.ErrorClickListener failureHandler = mFailureHandler;
    ListState newsViewModel = mNewsViewModel;
    // Worked case: after setFailureHandler alone the mask is 0x1. Since 0x1 & 0x6 is 0, the list
    // state is not pushed again. Since 0x1 & 0x5 is non-zero, only the error click listener is
    // set.
    if ((dirtyFlags & 0x6L) != 0) {
      this.mBindingBinding.setListState(newsViewModel);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.mBindingBinding.setErrorClick(failureHandler);
    }
    // This runs after both values are pushed, so the child applies them in the same pass.
    executeBindingsOn(mBindingBinding);
  }
}
