/*
 * Fills a market price row from one PriceItem: the company's name and price and the item's up-down
 * text, with the item's color applied to both the price and change texts. setMarketItem and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock and reads the item and its company model with null checks. It then
 * writes all five view properties in one step. The constructor maps four views, clears their tags
 * and invalidates so that the first pass always runs.
 */
package com.daldario.marketmap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import marketmap.BR;

import market.map.PriceItem;

public class LayoutItemMarketPriceBindingImpl extends LayoutItemMarketPriceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Bit 0x1 means marketItem was set and bit 0x2 means invalidateAll ran; the value starts at -1
     * until the constructor's invalidateAll resets it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public LayoutItemMarketPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 for the root layout, 1 for the name, 2 for the price and 3 for the change.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutItemMarketPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (org.ellalix.widget.AutomaticScalingTextView) bindings[1]
            , (org.ellalix.widget.MidBoldTextView) bindings[2]
            , (org.ellalix.widget.MidBoldTextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.changeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; a pending 0x1 is lost, but 0x2 still satisfies the
                // 0x3 check.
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
        if (BR.marketItem == variableId) {
            setMarketItem((PriceItem) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller that this layout has no variable with that id, and the item
            // is left unchanged.
            return variableSet;
    }

    public void setMarketItem(@Nullable PriceItem MarketItem) {
        this.mMarketItem = MarketItem;
        synchronized(this) {
            // Marks the item as changed; notifyPropertyChanged then informs callbacks on this
            // binding before the rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.marketItem);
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
            // Clearing inside the same lock means a set arriving after this point marks the flags
            // again rather than being swallowed.
            mDirtyFlags = 0;
        }
        com.daldario.marketmap.model.OilMapMarkerCompanyModel marketItemCompany = null;
        java.lang.String marketItemChange = null;
        int marketItemColor = 0;
        PriceItem marketItem = mMarketItem;
        java.lang.String marketItemCompanyGetName = null;
        java.lang.String marketItemCompanyGetPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the name, price and change stay null and the color stays 0.
                if (marketItem != null) {
                    // read marketItem.data
                    marketItemCompany = marketItem.getData();
                    // read marketItem.upDownText
                    marketItemChange = marketItem.getUpDownText();
                    // read marketItem.color
                    marketItemColor = marketItem.getColor();
                }


                if (marketItemCompany != null) {
                    // read marketItem.company.name
                    marketItemCompanyGetName = marketItemCompany.getName();
                    // read marketItem.company.price
                    marketItemCompanyGetPrice = marketItemCompany.getPrice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, marketItemCompanyGetName);
            // Color is applied before text, and price and change share it; color 0 has alpha 0 as
            // an ARGB value, so these texts are invisible when the item is null.
            this.priceText.setTextColor(marketItemColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, marketItemCompanyGetPrice);
            this.changeText.setTextColor(marketItemColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeText, marketItemChange);
        }
    }
}
