/*
 * Binds the price header layout to a single adjustPriceData value and an included VIP detail tip
 * layout. Setting the data flags it dirty and asks for a rebind. executeBindings then reads five
 * display values from the data object, writes them into five text views, and runs the included
 * binding's pending work. Whole-object changes from the included binding arrive through
 * onFieldChange and set their own flag, so they trigger a rebind without rewriting the texts.
 * Lifecycle owner, invalidation and pending checks are passed on to the included binding.
 */
package com.landalix.refinery.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotix.apirefinery.model.RefineryAdjustPriceByIndexIdData;

import refineryres.BindingVariables;
import res.LayoutIds;
import app.resources22.ViewIds;

import org.ellalix.widget.GkdDashLine;
import org.ellalix.widget.IconFontCommonTextView;
import org.ellalix.widget.OpzMarqueeTextView;
import org.veltarel.resource.IconFontTextView;
import org.veltarel.resource.round.RoundButton;
import org.veltarel.resource.round.RoundFrameLayout;
import org.veltarel.resource.round.RoundLinearLayout;

public class FragmentRefineryPriceHeaderBindingImpl extends FragmentRefineryPriceHeaderBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(22);
    // The include lives inside the view at slot 3 and its binding goes into slot 7. With the id
    // map below filling slots 8 to 21, the array needs 22 slots.
    sIncludes.setIncludes(3,
            new String[] {"layout_refinery_price_detail_info_vip_tip"},
            new int[] {7},
            new int[] {LayoutIds.layout_refinery_price_detail_info_vip_tip});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.tv_title, 8);
    sViewsWithIds.put(ViewIds.tv_title_flag, 9);
    sViewsWithIds.put(ViewIds.rbt_un_price, 10);
    sViewsWithIds.put(ViewIds.rll_focus_operate, 11);
    sViewsWithIds.put(ViewIds.ift_add_follow_flag, 12);
    sViewsWithIds.put(ViewIds.tv_follow_status, 13);
    sViewsWithIds.put(ViewIds.ift_price_arrow, 14);
    sViewsWithIds.put(ViewIds.ll_price_rank_info, 15);
    sViewsWithIds.put(ViewIds.tv_quick_compare_price, 16);
    sViewsWithIds.put(ViewIds.ift_quick_compare_price, 17);
    sViewsWithIds.put(ViewIds.ll_adjust_price_track, 18);
    sViewsWithIds.put(ViewIds.ift_total_rise_arrow, 19);
    sViewsWithIds.put(ViewIds.line_adjust_price_track, 20);
    sViewsWithIds.put(ViewIds.rv_trajectory, 21);
  }

  // bit 0: vip tip binding, bit 1: adjustPriceData, bit 2: full rebind
  public long mDirtyFlags = -1L;
  @NonNull
  public final RoundFrameLayout mboundView0;

  public FragmentRefineryPriceHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  @Override
  public void setAdjustPriceData(@Nullable RefineryAdjustPriceByIndexIdData adjustPriceData) {
    // The field is written before the flag is set and the rebind requested, so the deferred
    // executeBindings reads the new object.
    this.adjustPriceData = adjustPriceData;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.adjustPriceData);
    super.requestRebind();
  }

  public final boolean onChangeVipTip(LayoutRefineryPriceDetailInfoVipTipBinding binding, int fieldId) {
    // Only a whole-object change counts; single-property notices return false and leave the flags
    // unchanged.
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
    long dirtyFlags;
    synchronized (this) {
      // Copies and clears the flags under the lock, so a setter running during this pass sets
      // fresh bits for the next rebind instead of having them wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    RefineryAdjustPriceByIndexIdData data = this.adjustPriceData;
    String adjustPriceCount = null;
    // Bit 1 (data changed) or bit 2 (full rebind) triggers the text update. For example, flags 0x2
    // after setAdjustPriceData give 0x2 and rewrite the texts, while 0x1 from the tip alone gives
    // 0 and skips them.
    long dataDirty = dirtyFlags & 0x6L;
    SpannableStringBuilder cityPriceRankDesc;
    String upDownAmountStr;
    String totalRiseStr;
    String priceStr;
    // If the flags are dirty but the data object is null, all five values stay null and the five
    // text views below are given null.
    if (dataDirty != 0L && data != null) {
      priceStr = data.getPriceStr();
      totalRiseStr = data.getTotalRiseStr();
      adjustPriceCount = data.getAdjustPriceCount();
      cityPriceRankDesc = data.getCityPriceRankDesc();
      upDownAmountStr = data.getUpDownAmountStr();
    } else {
      priceStr = null;
      totalRiseStr = null;
      cityPriceRankDesc = null;
      upDownAmountStr = null;
    }
    if (dataDirty != 0L) {
      // Each value goes through TextViewBindingAdapter.setText, which takes a CharSequence, so the
      // spannable rank description is passed as is alongside the plain strings.
      TextViewBindingAdapter.setText(this.adjustPriceCountText, adjustPriceCount);
      TextViewBindingAdapter.setText(this.priceText, priceStr);
      TextViewBindingAdapter.setText(this.upDownAmountText, upDownAmountStr);
      TextViewBindingAdapter.setText(this.cityPriceRankText, cityPriceRankDesc);
      TextViewBindingAdapter.setText(this.totalRiseText, totalRiseStr);
    }
    // Runs whichever bits were set, so the included tip binding applies its own pending changes in
    // every pass.
    ViewDataBinding.executeBindingsOn(mboundView01);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (mboundView01.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only the full-rebind bit, which the 0x6 mask in executeBindings also accepts, so the
      // texts are rewritten from the current data.
      mDirtyFlags = 0x4L;
    }
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet;
    if (BindingVariables.adjustPriceData == variableId) {
      // A value of another type for this id fails the cast with a ClassCastException; other ids
      // return false.
      setAdjustPriceData((RefineryAdjustPriceByIndexIdData) variable);
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public FragmentRefineryPriceHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1, (ConstraintLayout) bindings[3], (IconFontTextView) bindings[12],
        (IconFontCommonTextView) bindings[14], (IconFontCommonTextView) bindings[17],
        (IconFontCommonTextView) bindings[19], (GkdDashLine) bindings[20], (LinearLayout) bindings[18],
        (RoundLinearLayout) bindings[15], (RoundButton) bindings[10], (RoundLinearLayout) bindings[11],
        (RecyclerView) bindings[21], (TextView) bindings[5], (TextView) bindings[13], (TextView) bindings[1],
        (TextView) bindings[2], (OpzMarqueeTextView) bindings[4], (TextView) bindings[16],
        (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[6],
        (LayoutRefineryPriceDetailInfoVipTipBinding) bindings[7]);
    // Clears the tags the inflated layout used to mark these views for mapBindings, so the views
    // hold no leftover tag values.
    this.detailInfoLayout.setTag(null);
    this.mboundView0 = (RoundFrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.adjustPriceCountText.setTag(null);
    this.priceText.setTag(null);
    this.upDownAmountText.setTag(null);
    this.cityPriceRankText.setTag(null);
    this.totalRiseText.setTag(null);
    setContainedBinding(this.mboundView01);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId != 0) {
      return false;
    }
    return onChangeVipTip((LayoutRefineryPriceDetailInfoVipTipBinding) object, fieldId);
  }
}
