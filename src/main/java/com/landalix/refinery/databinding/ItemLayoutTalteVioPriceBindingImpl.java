/*
 * Binds one price row from a PriceItemModel. It fills the price, change, area, company and state
 * texts, sets the tag group, colours and visibilities, and wires the action button to a reusable
 * ClickHandler. setItem records the item and flags bit 0, and invalidateAll flags bit 1.
 * executeBindings clears the flags, reads everything from the item and its price data into locals,
 * then writes all the views in one block. A click on the button reaches the item's onTagClick
 * through the handler's value field.
 */
package com.landalix.refinery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrotix.apirefinery.model.TalteVioPriceData;

import org.ellalix.widget.AutomaticScalingTextView;
import org.ellalix.widget.TagGroup;

import refinery2.PriceItemModel;

public class ItemLayoutTalteVioPriceBindingImpl extends ItemLayoutTalteVioPriceBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null map means that every view is located by its binding tag rather than by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * The action button lives at slot 5 and is held in this class rather than in the parent.
     */
    @NonNull
    public final org.veltarel.resource.round.RoundButton actionButton;
    // variables
    @Nullable
    public ClickHandler mClickHandler;

    public ItemLayoutTalteVioPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7, one per tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemLayoutTalteVioPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The tag group comes from slot 3, the price and change texts from 6 and 7, and the area,
        // company and state texts from 2, 1 and 4.
        super(bindingComponent, root, 0
            , (TagGroup) bindings[3]
            , (AutomaticScalingTextView) bindings[6]
            , (AutomaticScalingTextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Each tag is cleared once its view is captured, since the tag was only needed for the
        // lookup.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton = (org.veltarel.resource.round.RoundButton) bindings[5];
        this.actionButton.setTag(null);
        this.tagGroup.setTag(null);
        this.priceText.setTag(null);
        this.changeText.setTag(null);
        this.areaText.setTag(null);
        this.companyText.setTag(null);
        this.stateText.setTag(null);
        setRootTag(root);
        // The first rebind then fills every view; with no item set, texts are null, visibilities 0
        // (View.VISIBLE) and colours 0.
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
        // Only item is accepted. Other ids return false, and a value of the wrong type throws
        // ClassCastException.
        if (ga.BindingVariables.item == variableId) {
            setItem((PriceItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable PriceItemModel Item) {
        // Null is allowed and clears the row on rebind, including the action button's listener.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ga.BindingVariables.item);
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
            // Taking and zeroing the flags together under the lock keeps any bit set during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemPriceDataAdjustDesc = null;
        int ItemPriceDataColor = 0;
        refinery2.PriceItemModel Item = mItem;
        // Defaults when no item is bound: visibility 0 is View.VISIBLE, colour 0 is fully
        // transparent, and the strings, tags and listener are null.
        int ItemActionButtonVisibility = 0;
        java.lang.String ItemPriceDataCompany = null;
        java.lang.String ItemPriceDataState = null;
        java.util.List<java.lang.String> ItemTags = null;
        ClickHandler ItemClickHandler = null;
        int ItemPriceDataDropColor = 0;
        TalteVioPriceData ItemPriceData = null;
        java.lang.String ItemPriceDataArea = null;
        int ItemChangeTextVisibility = 0;
        java.lang.String ItemChange = null;
        java.lang.String ItemPriceDataPrice = null;
        com.landalix.refinery.databinding.ItemLayoutTalteVioPriceBindingImpl.ClickHandler ItemClickHandlerAndroidViewViewOnClickListenerNull = null;

        // 0x3 matches either setItem (0x1) or invalidateAll (0x2), so the whole read block runs
        // for both.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Item != null) {
                    // read Item.getChangeText()
                    ItemChange = Item.getChangeText();
                    // read Item.getChangeColor()
                    ItemPriceDataDropColor = Item.getChangeColor();
                    // read Item.getAdjustVisibility()
                    ItemActionButtonVisibility = Item.getAdjustVisibility();
                    // read Item.getDistanceText()
                    ItemPriceDataState = Item.getDistanceText();
                    // read Item.getPriceData()
                    ItemPriceData = Item.getPriceData();
                    // read Item.getDisplayPrice()
                    ItemPriceDataPrice = Item.getDisplayPrice();
                    // read Item.getTagVisibility()
                    ItemChangeTextVisibility = Item.getTagVisibility();
                    // the click handler is created once and then pointed at the current Item
                    ItemClickHandler = mClickHandler;
                    if (ItemClickHandler == null) {
                        ItemClickHandler = new ClickHandler();
                        mClickHandler = ItemClickHandler;
                    }
                    // setValue returns the handler only for a non-null value, and Item is non-null
                    // here, so the handler itself becomes the listener.
                    ItemClickHandlerAndroidViewViewOnClickListenerNull = ItemClickHandler.setValue(Item);
                    // read Item.getTitleColor()
                    ItemPriceDataColor = Item.getTitleColor();
                    // read Item.getSpecifications()
                    ItemTags = Item.getSpecifications();
                }


                // A non-null item may still return null price data; the button text, area and
                // company then stay null.
                if (ItemPriceData != null) {
                    // read Item.getPriceData().getAdjustDesc()
                    ItemPriceDataAdjustDesc = ItemPriceData.getAdjustDesc();
                    // read Item.getPriceData().getArea()
                    ItemPriceDataArea = ItemPriceData.getArea();
                    // read Item.getPriceData().getCompany()
                    ItemPriceDataCompany = ItemPriceData.getCompany();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The button text comes from the price data's adjust description, while its visibility
            // comes from the item's getAdjustVisibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, ItemPriceDataAdjustDesc);
            this.actionButton.setVisibility(ItemActionButtonVisibility);
            // The listener is null when no item is bound, which removes any earlier listener.
            this.actionButton.setOnClickListener(ItemClickHandlerAndroidViewViewOnClickListenerNull);
            // The tag list from getSpecifications goes through a custom adapter, which receives
            // null when no item is bound.
            databinding2.BindingAdapters.setOilSpecialTagGroupList(this.tagGroup, ItemTags);
            // getTitleColor colours both priceText and stateText, while getChangeColor colours
            // changeText.
            this.priceText.setTextColor(ItemPriceDataColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, ItemPriceDataPrice);
            this.changeText.setTextColor(ItemPriceDataDropColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeText, ItemChange);
            // getTagVisibility shows or hides changeText.
            this.changeText.setVisibility(ItemChangeTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaText, ItemPriceDataArea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyText, ItemPriceDataCompany);
            this.stateText.setTextColor(ItemPriceDataColor);
            // stateText displays the item's getDistanceText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateText, ItemPriceDataState);
        }
    }
    // Listener Stub Implementations
    public static class ClickHandler implements android.view.View.OnClickListener{
        /**
         * Points at the item bound last; each rebind with a non-null item replaces it.
         */
        public refinery2.PriceItemModel value;
        /**
         * Returns null for a null value so the caller clears the listener; for example,
         * setValue(item) returns this and setValue(null) returns null.
         */
        public ClickHandler setValue(refinery2.PriceItemModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the bound item's onTagClick.
            this.value.onTagClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): null
    flag mapping end*/
}
