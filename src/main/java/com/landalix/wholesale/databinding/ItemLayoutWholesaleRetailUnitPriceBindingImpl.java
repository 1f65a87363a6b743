/*
 * Shows a UnitPriceItem on a price card: the title, the date with its visibility, and the liter,
 * ton and wholesale prices. setPriceModel stores the item and marks bit 0x1, and invalidateAll
 * marks bit 0x2. executeBindings reads the item and its nested prices object, stopping at
 * whichever is null, and writes every field in one pass.
 */
package com.landalix.wholesale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import items.UnitPriceItem;

public class ItemLayoutWholesaleRetailUnitPriceBindingImpl extends ItemLayoutWholesaleRetailUnitPriceBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes or id lookups are needed; all six slots come from the root and tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final org.veltarel.resource.round.RoundLinearLayout rootLayout;

    public ItemLayoutWholesaleRetailUnitPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and five text views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemLayoutWholesaleRetailUnitPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the liter price, 1 the title, 2 the date, 4 the ton price and 5 the wholesale
        // price.
        super(bindingComponent, root, 0
            , (org.ellalix.widget.AutomaticScalingTextView) bindings[3]
            , (org.ellalix.widget.AutomaticScalingTextView) bindings[1]
            , (org.ellalix.widget.AutomaticScalingTextView) bindings[2]
            , (org.ellalix.widget.AutomaticScalingTextView) bindings[4]
            , (org.ellalix.widget.AutomaticScalingTextView) bindings[5]
            );
        this.rootLayout = (org.veltarel.resource.round.RoundLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.literPriceText.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.tonPriceText.setTag(null);
        this.wholesalePriceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate bit 0x2 falls within mask 0x3, so every view is refreshed.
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
    public boolean setVariable(final int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (resources.BindingVariables.priceModel == variableId) {
            setPriceModel((UnitPriceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Not an override, since the abstract base declares no setter. setVariable reaches it through
     * the priceModel id.
     */
    public void setPriceModel(@Nullable UnitPriceItem PriceModel) {
        this.mPriceModel = PriceModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(resources.BindingVariables.priceModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        items.UnitPriceItem priceModel = mPriceModel;
        java.lang.String priceModelDate = null;
        // Stays 0 when the item is null, and 0 is View.VISIBLE, so a null item leaves the date
        // visible with null text.
        int priceModelVisibility = 0;
        java.lang.String priceModelPricesWholesalePrice = null;
        java.lang.String priceModelPricesLiterRetailPrice = null;
        java.lang.String priceModelPricesTonRetailPrice = null;
        java.lang.String priceModelTitle = null;
        com.fenrotix.apiwholesale.model.LineChartWholesaleRetailPrices priceModelPrices = null;

        if ((dirtyFlags & 0x3L) != 0) {


                if (priceModel != null) {
                    // read priceModel.date
                    priceModelDate = priceModel.getDate();
                    // read priceModel.visibility
                    priceModelVisibility = priceModel.getVisibility();
                    // read priceModel.prices
                    priceModelPrices = priceModel.getPrices();
                    // read priceModel.title
                    priceModelTitle = priceModel.getTitle();
                }


                // The prices object is checked on its own. An item with null prices still shows
                // its title and date, while all three price texts become null.
                if (priceModelPrices != null) {
                    // read priceModel.prices.wholesalePrice
                    priceModelPricesWholesalePrice = priceModelPrices.getWholesalePrice();
                    // read priceModel.prices.literRetailPrice
                    priceModelPricesLiterRetailPrice = priceModelPrices.getLiterRetailPrice();
                    // read priceModel.prices.tonRetailPrice
                    priceModelPricesTonRetailPrice = priceModelPrices.getTonRetailPrice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.literPriceText, priceModelPricesLiterRetailPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, priceModelTitle);
            // The int from getVisibility goes unchanged into setVisibility, so it must be one of
            // View's visibility constants.
            this.dateText.setVisibility(priceModelVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, priceModelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tonPriceText, priceModelPricesTonRetailPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wholesalePriceText, priceModelPricesWholesalePrice);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): priceModel
        flag 1 (0x2L): null
    flag mapping end*/
}
