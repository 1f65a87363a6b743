/*
 * Binds a price card layout to two inputs, a list state and a network error click listener, and
 * routes both into an included common status layout. Each setter stores its value, sets its own
 * dirty bit and requests a rebind; executeBindings then uses the bits to pick which views to
 * update. The list state drives the visibility of the status frame and the recycler view and is
 * handed to the status layout. The listener goes only to the status layout.
 */
package com.landalix.refinery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.nornelia.oilbasearchiteture.databinding.LayoutCommonStatusLayoutBinding;

import refineryres.BindingVariables;
import app.resources22.ViewIds;

import state.ListState;

import org.ellalix.widget.NetworkFailureLayout;
import org.veltarel.resource.round.RoundFrameLayout;
import org.veltarel.resource.round.RoundLinearLayout;

import baseresources.CommonLayoutIds;


public class FragmentTalteVioPriceCardBindingImpl extends FragmentTalteVioPriceCardBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The status layout is included inside the frame at slot 2 and its binding takes slot 3. The
    // id map below fills slots 4 to 8, giving the 9 slots passed to mapBindings.
    sIncludes.setIncludes(2,
            new String[] {"layout_common_status_layout"},
            new int[] {3},
            new int[] {CommonLayoutIds.layout_common_status_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.iv_ic_title_card_flag, 4);
    sViewsWithIds.put(ViewIds.tv_refinery_more, 5);
    sViewsWithIds.put(ViewIds.iv_refinery_more, 6);
    sViewsWithIds.put(ViewIds.rll_new_refinery_price_tip, 7);
    sViewsWithIds.put(ViewIds.tv_new_refinery_price_tip, 8);
  }

  // bit 0: networkState, bit 1: priceCard, bit 2: full rebind
  public long mDirtyFlags = -1L;
  @NonNull
  public final RoundFrameLayout mboundView1;
  @Nullable
  public final LayoutCommonStatusLayoutBinding mboundView3;

  public FragmentTalteVioPriceCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  @Override
  public void setNetworkState(@Nullable NetworkFailureLayout.ErrorClickListener listener) {
    this.networkState = listener;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.networkState);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Flags are copied and cleared under the lock, so a setter called during this pass leaves
      // its bit for the next rebind.
      mDirtyFlags = 0L;
    }
    NetworkFailureLayout.ErrorClickListener networkStateValue = this.networkState;
    ListState priceCardValue = this.mPriceCard;
    // Mask 0x5 means the listener changed or a full rebind is due; the 0x6 check below does the
    // same for the price card. For example, setNetworkState alone gives 0x1, so only the listener
    // is pushed, while invalidateAll's 0x4 passes both masks.
    long networkStateDirty = 0x5L & dirtyFlags;
    if ((dirtyFlags & 0x6L) != 0L) {
      // The frame holds the status layout: it shows while the card is not showing its prices.
      ui.binding.StatusBindings.setLayoutErrorVisibility(mboundView1, priceCardValue);
      mboundView3.setListState(priceCardValue);
      ui.binding.StatusBindings.setSuccessStatusVisibility(recyclerView, priceCardValue);
    }
    if (networkStateDirty != 0L) {
      mboundView3.setErrorClickListener(networkStateValue);
    }
    // Runs last, after the new state and listener have been handed over, so the status layout
    // applies them in this same pass.
    ViewDataBinding.executeBindingsOn(mboundView3);
  }

  @Override
  public void setPriceCard(@Nullable ListState model) {
    this.mPriceCard = model;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.priceCard);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // Pending work in the status layout keeps the card pending too.
    if (mboundView3.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only the full-rebind bit, which both masks in executeBindings accept.
      mDirtyFlags = 0x4L;
    }
    mboundView3.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView3.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Unknown ids return false; a value of the wrong type for a known id fails the cast.
    if (BindingVariables.networkState == variableId) {
      setNetworkState((NetworkFailureLayout.ErrorClickListener) variable);
    } else {
      if (BindingVariables.priceCard != variableId) {
        return false;
      }
      setPriceCard((ListState) variable);
    }
    return true;
  }

  public FragmentTalteVioPriceCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 registers no observed fields, and onFieldChange returns false for
    // any input.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[4],
        (ImageView) bindings[6], (RoundLinearLayout) bindings[7], (RecyclerView) bindings[1],
        (TextView) bindings[8], (TextView) bindings[5]);
    this.rootLayout.setTag(null);
    this.mboundView1 = (RoundFrameLayout) bindings[2];
    this.mboundView1.setTag(null);
    this.mboundView3 = (LayoutCommonStatusLayoutBinding) bindings[3];
    // Registered as a child before the invalidateAll below, which invalidates it as well.
    setContainedBinding(this.mboundView3);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
