/*
 * Fills a commodity management row from one CommodityItemViewModel: picture, title, price with a
 * status color, inventory text, status icon text and five state badges whose visibility the model
 * decides. setCommodityItem, or setVariable with the item id, stores the model and requests a
 * rebind; executeBindings then reads every value from the model in one pass and pushes them to the
 * views. A null model, or one with no commodity, leaves the defaults: null text, a null picture
 * URL, color 0 and visibility 0, which is View.VISIBLE.
 */
package com.landalix.shopmanagement.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.api.apishoppingmall.model.ShoppingMallCommodity;

import org.ellalix.widget.AutomaticScalingTextView;
import org.ellalix.widget.IconFontCommonTextView;
import org.veltarel.resource.round.RoundLinearLayout;

import shoppingmall.commodity.CommodityItemViewModel;

/**
 * Binds one CommodityItemViewModel onto the row. Bit 0x1 marks an item change and bit 0x2 marks a full
 * rebind.
 */
public class LayoutItemManagementCommodityBindingImpl extends LayoutItemManagementCommodityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    static {
        // Only the currency and unit text views are looked up by id; neither gets a bound value in
        // executeBindings, and neither has its tag cleared below.
        viewIdMap.put(app.resources22.ViewIds.tv_currency_kind, 11);
        viewIdMap.put(app.resources22.ViewIds.tv_unit, 12);
    }

    public LayoutItemManagementCommodityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0, ten tagged views at 1 to 10 and the two id-mapped views at 11
        // and 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }

    public LayoutItemManagementCommodityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow parameter order, for example slot 7 is goodsLayout and slot 6
        // is tagLayout, so each cast must stay paired with its parameter position.
        super(bindingComponent, root, 0
            , (RoundLinearLayout) bindings[7]
            , (RoundLinearLayout) bindings[8]
            , (RoundLinearLayout) bindings[6]
            , (RoundLinearLayout) bindings[10]
            , (RoundLinearLayout) bindings[9]
            , (org.ellalix.widget.roundedimageview.RoundedImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (AutomaticScalingTextView) bindings[2]
            , (IconFontCommonTextView) bindings[5]
            , (TextView) bindings[12]
            );

        this.discountLayout.setTag(null);
        this.goodsLayout.setTag(null);
        this.pictureView.setTag(null);
        this.sellLayout.setTag(null);
        this.stockLayout.setTag(null);
        this.tagLayout.setTag(null);

        // views
        rootLayout = (android.widget.LinearLayout) bindings[0];
        rootLayout.setTag(null);
        this.priceText.setTag(null);
        this.titleText.setTag(null);
        this.amountText.setTag(null);
        this.iconText.setTag(null);
        setRootTag(root);
        // Forces the first bind so the row shows its defaults even before a model is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of another type under the item id fails the cast with a ClassCastException.
        if (shopresources.BindingVariables.item == variableId) {
            setCommodityItem((CommodityItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes inside the view model after binding are not seen; the row updates only when
        // setCommodityItem is called again.
        return false;
    }


    // values
    public long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 requests a full rebind and overwrites any pending 0x1.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    public void setCommodityItem(@Nullable CommodityItemViewModel CommodityItem) {
        this.mCommodityItem = CommodityItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(shopresources.BindingVariables.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass uses one snapshot even if
        // setCommodityItem runs meanwhile.
        CommodityItemViewModel commodityItem = this.mCommodityItem;
        java.lang.String commodityItemGoodsName = null;
        int commodityItemPriceTextColor = 0;
        java.lang.String commodityItemAmount = null;
        int commodityItemGoodsLayoutVisibility = 0;
        int commodityItemTagLayoutVisibility = 0;
        int commodityItemStockLayoutVisibility = 0;
        java.lang.String commodityItemIconText = null;
        java.lang.String commodityItemGoodsPrice = null;
        int commodityItemDiscountLayoutVisibility = 0;
        ShoppingMallCommodity commodityItemCommodity = null;
        int commodityItemSellLayoutVisibility = 0;
        java.lang.String commodityItemPictureUrl = null;

        // Both bits lead to the same full refresh, since every view depends on the single item
        // variable.
        if ((dirtyFlags & 0x3L) != 0) {

                if (commodityItem != null) {
                    commodityItemGoodsName = commodityItem.getSpecificationText();
                    commodityItemPriceTextColor = commodityItem.getStatusColor();
                    commodityItemAmount = commodityItem.getInventoryText();
                    commodityItemGoodsLayoutVisibility = commodityItem.getPublishedVisibility();
                    commodityItemTagLayoutVisibility = commodityItem.getFrozenVisibility();
                    commodityItemStockLayoutVisibility = commodityItem.getOffShelfVisibility();
                    commodityItemIconText = commodityItem.getStatusText();
                    commodityItemGoodsPrice = commodityItem.getPriceText();
                    commodityItemDiscountLayoutVisibility = commodityItem.getActiveVisibility();
                    commodityItemCommodity = commodityItem.getCommodity();
                    commodityItemSellLayoutVisibility = commodityItem.getOnShelfVisibility();
                }
                // The commodity needs its own null check because the model may return none;
                // loadImage then receives a null URL.
                if (commodityItemCommodity != null) {
                    commodityItemPictureUrl = commodityItemCommodity.getMainPropagatePictureUrl();
                }
        }
        // The same mask is tested again so that all reads finish before any view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            // Badge mapping: goodsLayout follows the published visibility, sellLayout on-shelf,
            // tagLayout frozen, stockLayout off-shelf and discountLayout active; the names do not
            // match, so check this pairing before changing one.
            this.goodsLayout.setVisibility(commodityItemGoodsLayoutVisibility);
            this.sellLayout.setVisibility(commodityItemSellLayoutVisibility);
            this.tagLayout.setVisibility(commodityItemTagLayoutVisibility);
            this.stockLayout.setVisibility(commodityItemStockLayoutVisibility);
            this.discountLayout.setVisibility(commodityItemDiscountLayoutVisibility);
            app.binding3.ImageBindingAdapter.loadImage(this.pictureView, commodityItemPictureUrl);
            // The color is set before the price text; with a null model it is 0, which is fully
            // transparent.
            this.priceText.setTextColor(commodityItemPriceTextColor);
            TextViewBindingAdapter.setText(this.priceText, commodityItemGoodsPrice);
            // titleText shows getSpecificationText and amountText shows getInventoryText, both
            // null when the model is null.
            TextViewBindingAdapter.setText(this.titleText, commodityItemGoodsName);
            TextViewBindingAdapter.setText(this.amountText, commodityItemAmount);
            TextViewBindingAdapter.setText(this.iconText, commodityItemIconText);
        }
    }

}
