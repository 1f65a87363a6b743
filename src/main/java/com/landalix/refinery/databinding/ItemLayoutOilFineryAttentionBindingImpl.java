/*
 * Copies one AttentionItemModel onto eight views: colors, visibilities and texts from the model,
 * and three more texts from the TalteVioAttentionData object it returns. setAttentionItem stores
 * the model and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings swaps the flags
 * out under the lock, reads every value into locals, then writes all views in one block when
 * either bit is set. The constructor builds an eleven-slot array, hands ten views to the parent in
 * declared order, and clears the tags on the root and the eight bound views.
 */
package com.landalix.refinery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrotix.apirefinery.model.TalteVioAttentionData;

import resources.BindingVariables;
import app.resources22.ViewIds;

import refinery2.AttentionItemModel;

/**
 * Fills the item from AttentionItemModel and its nested attentionData. A null at either level leaves
 * the affected views empty, with 0 for color and visibility.
 */
public class ItemLayoutOilFineryAttentionBindingImpl extends ItemLayoutOilFineryAttentionBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 9 and 10 hold the name row and the adjust button, found by id; no expression
        // touches them.
        sViewsWithIds.put(ViewIds.ll_name, 9);
        sViewsWithIds.put(ViewIds.btn_adjust_flag, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x2.
     */
    public long mDirtyFlags = -1L;
    public ItemLayoutOilFineryAttentionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot map: 0 root, 1 companyText, 2 actionButton, 3 statusButton, 4 standardText, 5
        // specificationText, 6 priceText, 7 titleText, 8 colorButton, and 9 and 10 the id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemLayoutOilFineryAttentionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (org.veltarel.resource.round.RoundButton) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (org.veltarel.resource.round.RoundButton) bindings[3]
            , (org.veltarel.resource.round.RoundButton) bindings[2]
            , (org.ellalix.widget.AutomaticScalingTextView) bindings[7]
            , (org.veltarel.resource.round.RoundButton) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (org.ellalix.widget.AutomaticScalingTextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (org.ellalix.widget.AutomaticScalingTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusButton.setTag(null);
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.colorButton.setTag(null);
        this.standardText.setTag(null);
        this.companyText.setTag(null);
        this.specificationText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // Comes last, so the first pass writes all eight views even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.attentionItem == variableId) {
            // A value that is not an AttentionItemModel fails the cast; any other id returns
            // false.
            setAttentionItem((AttentionItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttentionItem(@Nullable AttentionItemModel AttentionItemModel) {
        this.mAttentionItem = AttentionItemModel;
        synchronized(this) {
            // OR keeps any pending full-refresh bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.attentionItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing on the model is observed, so edits to an already-set model reach the views only
        // after another setAttentionItem or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock leaves bits from a concurrent setter for the next pass.
            mDirtyFlags = 0;
        }
        AttentionItemModel attentionItem = mAttentionItem;
        java.lang.String attentionItemAttentionDataStandard = null;
        java.lang.String attentionItemAttentionDataCompany = null;
        // One color value feeds three setters: the text colors of titleText and priceText and the
        // normal color of colorButton.
        int attentionItemTextColor = 0;
        java.lang.String attentionItemTitle = null;
        int attentionItemActionVisibility = 0;
        java.lang.String attentionItemAttentionDataSpecification = null;
        java.lang.String attentionItemPrice = null;
        int attentionItemStatusVisibility = 0;
        java.lang.String attentionItemColorName = null;
        // Starts null, so the nested reads below are skipped whenever the model is null.
        TalteVioAttentionData attentionItemAttentionData = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model no getter runs, and every local keeps its default.
            if (attentionItem != null) {
                // read attentionItem.textColor
                attentionItemTextColor = attentionItem.getChangeColor();
                // read attentionItem.colorName
                attentionItemColorName = attentionItem.getChangeAmountText();
                // read attentionItem.attentionData
                attentionItemAttentionData = attentionItem.getAttentionData();
                // read attentionItem.price
                attentionItemPrice = attentionItem.getPriceText();
                // read attentionItem.statusVisibility
                attentionItemStatusVisibility = attentionItem.getSubVisibility();
                // read attentionItem.actionVisibility
                attentionItemActionVisibility = attentionItem.getMainVisibility();
                // read attentionItem.title
                attentionItemTitle = attentionItem.getChangeRate();
            }


            // Example: a model whose getAttentionData returns null still fills the title, price,
            // color and both visibilities, while standard, company and specification each receive
            // null.
            if (attentionItemAttentionData != null) {
                // read attentionItem.attentionData.standard
                attentionItemAttentionDataStandard = attentionItemAttentionData.getStandard();
                // read attentionItem.attentionData.company
                attentionItemAttentionDataCompany = attentionItemAttentionData.getCompany();
                // read attentionItem.attentionData.specification
                attentionItemAttentionDataSpecification = attentionItemAttentionData.getSpecification();
            }
        }
        // Uses the same mask as the read block, so all eight views are rewritten together on any
        // rebind, even if only one value differs.
        if ((dirtyFlags & 0x3L) != 0) {

            // The visibility ints go straight to setVisibility. The default 0 equals View.VISIBLE,
            // so with a null model both buttons stay shown.
            this.statusButton.setVisibility(attentionItemStatusVisibility);
            this.actionButton.setVisibility(attentionItemActionVisibility);
            // The color is an ARGB int, and the default 0 is fully transparent.
            this.titleText.setTextColor(attentionItemTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, attentionItemTitle);
            // The button reuses the title's color as its normal color and shows the
            // getChangeAmountText string.
            this.colorButton.setNormalColor(attentionItemTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.colorButton, attentionItemColorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.standardText, attentionItemAttentionDataStandard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyText, attentionItemAttentionDataCompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specificationText, attentionItemAttentionDataSpecification);
            // The price is drawn in the same color as the title and the color button.
            this.priceText.setTextColor(attentionItemTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, attentionItemPrice);
        }
    }
    /* flag mapping
        flag 0 (0x1L): attentionItem
        flag 1 (0x2L): null
    flag mapping end*/
}
