/*
 * Binds the refinery price-info layout to an ExclusiveReportModel and a ListState. Construction
 * collects the inflated views into an array, by binding tag or by view id, and passes them to the
 * parent in its parameter order. It then marks everything dirty. Each setter stores its variable,
 * sets its bit in mDirtyFlags and requests a rebind. executeBindings later snapshots and clears
 * the bits, then updates only the view groups whose bits are set. All flag access is synchronized
 * on the binding, so a bit set after the snapshot survives for the next pass.
 */
package com.landalix.refinery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ga.BindingVariables;
import app.resources22.ViewIds;

import state.ListState;

import databinding2.BindingAdapters;

import va.ExclusiveReportModel;

public class LayoutRefineryPriceInfoBindingImpl extends LayoutRefineryPriceInfoBinding {

    /**
     * Null because the layout has no included sub-layouts to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 11 to 25 of the bindings array. Slots 0 to 10 hold the views found by
     * binding tag, the same ones the constructor untags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.cl_refinery_info, 11);
        sViewsWithIds.put(ViewIds.phl_refinery_count, 12);
        sViewsWithIds.put(ViewIds.tv_refinery_count_flag, 13);
        sViewsWithIds.put(ViewIds.phl_refinery_average_price_flag, 14);
        sViewsWithIds.put(ViewIds.tv_refinery_average_price_flag, 15);
        sViewsWithIds.put(ViewIds.rfl_refinery_percent, 16);
        sViewsWithIds.put(ViewIds.ll_refinery_down_count, 17);
        sViewsWithIds.put(ViewIds.phl_down_price, 18);
        sViewsWithIds.put(ViewIds.tv_down_price_flag, 19);
        sViewsWithIds.put(ViewIds.ll_refinery_non_change_count, 20);
        sViewsWithIds.put(ViewIds.ll_up_count, 21);
        sViewsWithIds.put(ViewIds.phl_up_price, 22);
        sViewsWithIds.put(ViewIds.tv_up_price_flag, 23);
        sViewsWithIds.put(ViewIds.layout_refinery_price_info_vip_tip, 24);
        sViewsWithIds.put(ViewIds.iv_bg_refinery_price_info_vip, 25);
    }

    public LayoutRefineryPriceInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 26-slot array, one slot for each view
        // field of the parent. The highest slot used is 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public LayoutRefineryPriceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast slot feeds one parent parameter. For example, slot 0 is the root frame passed
        // as backgroundFrame, and slot 11, the view with id cl_refinery_info, becomes
        // refineryInfoLayout. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (org.veltarel.resource.round.RoundConstraintLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (com.veltarel.oilwdiget.LandscapeRatioView) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (org.ellalix.widget.PriorityHorLinearLayout) bindings[14]
            , (org.ellalix.widget.PriorityHorLinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[22]
            , (org.veltarel.resource.round.RoundFrameLayout) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (org.ellalix.widget.AutomaticScalingTextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (org.ellalix.widget.AutomaticScalingTextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            );
        // Removes the binding tags that marked these views for lookup, now that they are mapped.
        this.backgroundFrame.setTag(null);
        this.tipImage.setTag(null);
        this.percentView.setTag(null);
        this.countText.setTag(null);
        this.averagePriceText.setTag(null);
        this.nameText.setTag(null);
        this.downCountText.setTag(null);
        this.nonChangeCountText.setTag(null);
        this.upCountText.setTag(null);
        this.vipTipText.setTag(null);
        this.upPriceText.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Forces the first pass to bind every view, since neither setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns the flags rather than OR-ing them, because the invalidate-all bit alone
        // satisfies both masks tested in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set; with no included layouts there are no child bindings to
        // consult.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for ids this layout does not
     * declare. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.priceInfo == variableId) {
            setPriceInfo((ExclusiveReportModel) variable);
        }
        else if (BindingVariables.vipState == variableId) {
            setVipState((ListState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the bit is set, so the pass that follows reads the new model.
     * requestRebind schedules executeBindings instead of running it here, so several setters in a
     * row share one pass.
     */
    @Override
    public void setPriceInfo(@Nullable ExclusiveReportModel PriceInfo) {
        this.mPriceInfo = PriceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.priceInfo);
        super.requestRebind();
    }
    /**
     * Same steps as setPriceInfo, using bit 0x2 and the vipState property id.
     */
    @Override
    public void setVipState(@Nullable ListState VipState) {
        this.mVipState = VipState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.vipState);
        super.requestRebind();
    }

    /**
     * No fields are observed, so no change ever needs handling.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, and all later tests use the copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model is null: the texts become null and the colors 0, so
        // the views are cleared rather than left stale.
        java.lang.String priceInfoNonChangeCount = null;
        int priceInfoUpPriceColor = 0;
        java.lang.String priceInfoName = null;
        state.ListState vipState = mVipState;
        java.lang.String priceInfoAveragePrice = null;
        int priceInfoCountColor = 0;
        com.fenrotix.apirefinery.model.EfficientRefineryInfoData priceInfoYield = null;
        va.ExclusiveReportModel priceInfo = mPriceInfo;
        java.lang.String priceInfoUpCount = null;
        java.lang.String priceInfoDownCount = null;
        java.lang.String priceInfoCount = null;
        java.lang.String priceInfoUpPrice = null;
        int priceInfoAveragePriceColor = 0;

        // Mask 0x5 combines the priceInfo bit with invalidate-all. After setPriceInfo alone the
        // flags are 0x1, so this block runs and the VIP block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                if (priceInfo != null) {
                    priceInfoUpPriceColor = priceInfo.getUpPriceColor();
                    priceInfoAveragePriceColor = priceInfo.getAveragePriceColor();
                    priceInfoDownCount = priceInfo.getDownCount();
                    priceInfoCountColor = priceInfo.getCountColor();
                    priceInfoYield = priceInfo.getYield();
                    priceInfoAveragePrice = priceInfo.getAveragePrice();
                    priceInfoUpPrice = priceInfo.getUpPrice();
                    priceInfoUpCount = priceInfo.getUpCount();
                    priceInfoCount = priceInfo.getCount();
                    priceInfoName = priceInfo.getName();
                    priceInfoNonChangeCount = priceInfo.getNonChangeCount();
                }
        }
        // Mask 0x6 combines the vipState bit with invalidate-all. The same state goes to both the
        // tip image and the tip text.
        if ((dirtyFlags & 0x6L) != 0) {
                BindingAdapters.setRefineryVipUiStatus(this.tipImage, vipState);
                BindingAdapters.setRefineryVipUiStatus(this.vipTipText, vipState);
        }
        // Runs even for a null model, using the defaults. Yield goes to the ratio view, each
        // string to its text view, and three of those texts are also recolored.
        if ((dirtyFlags & 0x5L) != 0) {
                BindingAdapters.setRefineryPercent(this.percentView, priceInfoYield);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, priceInfoCount);
                this.countText.setTextColor(priceInfoCountColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.averagePriceText, priceInfoAveragePrice);
                this.averagePriceText.setTextColor(priceInfoAveragePriceColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, priceInfoName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.downCountText, priceInfoDownCount);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nonChangeCountText, priceInfoNonChangeCount);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.upCountText, priceInfoUpCount);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.upPriceText, priceInfoUpPrice);
                this.upPriceText.setTextColor(priceInfoUpPriceColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): priceInfo
        flag 1 (0x2L): vipState
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
