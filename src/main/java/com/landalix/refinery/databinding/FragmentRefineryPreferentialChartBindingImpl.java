/*
 * Binds the preferential chart layout: it finds the chart, tab, text and empty/error views, and
 * wraps an included VIP tip layout as a child binding whose whole-object changes mark this one
 * dirty. The parent has no variables of its own, so each rebind only clears its dirty bits and
 * then runs the contained binding's pending work. Invalidation, pending checks and the lifecycle
 * owner are all passed on to the contained binding.
 */
package com.landalix.refinery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.component.tab.TabRoundRectScrollButton;
import com.alnobex.corechart.charts.GCommonChart;

import refineryres.BindingVariables;
import res.LayoutIds;
import app.resources22.ViewIds;

public class FragmentRefineryPreferentialChartBindingImpl extends FragmentRefineryPreferentialChartBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    // The include sits inside the view at slot 1 and its binding object lands in slot 2. The id
    // map below fills slots 3 to 12, giving the 13 slots passed to mapBindings.
    sIncludes.setIncludes(1,
            new String[] {"layout_refinery_preferential_chart_vip_tip"},
            new int[] {2},
            new int[] {LayoutIds.layout_refinery_preferential_chart_vip_tip});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.tab_oil_refinery_content, 3);
    sViewsWithIds.put(ViewIds.tv_time_title, 4);
    sViewsWithIds.put(ViewIds.tv_time, 5);
    sViewsWithIds.put(ViewIds.tv_price_title, 6);
    sViewsWithIds.put(ViewIds.tv_price, 7);
    sViewsWithIds.put(ViewIds.gc_chart, 8);
    sViewsWithIds.put(ViewIds.ll_chart_empty, 9);
    sViewsWithIds.put(ViewIds.tv_valid_count, 10);
    sViewsWithIds.put(ViewIds.tv_average_discount_price, 11);
    sViewsWithIds.put(ViewIds.ll_chart_error, 12);
  }

  public long mDirtyFlags = -1L;
  @NonNull
  public final FrameLayout mboundView0;
  @NonNull
  public final FrameLayout mboundView1;

  public FragmentRefineryPreferentialChartBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  // marks the included vip tip binding as dirty when any of its properties changes
  public final boolean onChangeVipTip(LayoutRefineryPreferentialChartVipTipBinding binding, int fieldId) {
    // Only a whole-object change (the _all field id) is handled; notices for single properties
    // return false and leave the flags alone.
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
    // Runs after the flags are cleared, so the included tip binding applies its own pending
    // updates in the same pass.
    ViewDataBinding.executeBindingsOn(mboundView01);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // The parent counts as pending while the included binding still has work, even if its own
    // flags are zero.
    if (mboundView01.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    // Pushes the invalidation into the included binding too, so a full rebind also refreshes the
    // tip layout.
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  public FragmentRefineryPreferentialChartBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 gives one observed slot, which onFieldChange treats as the VIP tip
    // binding.
    super(bindingComponent, root, 1, (GCommonChart) bindings[8],
        (LayoutRefineryPreferentialChartVipTipBinding) bindings[2], (LinearLayout) bindings[9],
        (LinearLayout) bindings[12], (TabRoundRectScrollButton) bindings[3], (TextView) bindings[11],
        (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[4],
        (TextView) bindings[10]);
    // Registers the included binding as a child before the invalidateAll below, which also touches
    // it.
    setContainedBinding(this.mboundView01);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId != 0) {
      return false;
    }
    return onChangeVipTip((LayoutRefineryPreferentialChartVipTipBinding) object, fieldId);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports success for any variable id but keeps nothing, as this binding has no variables to
    // update.
    return true;
  }
}
