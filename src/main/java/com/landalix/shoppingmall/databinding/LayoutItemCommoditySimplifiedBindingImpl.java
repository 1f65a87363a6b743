package com.landalix.shoppingmall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnobex.daldario.BR;

/** Binds layout_item_commodity_simplified: slot 0 is the root, slot 1 the divider, slots 2 to 6 the row's texts from its commodity (name, specification, price, depot, tons sold). */
public class LayoutItemCommoditySimplifiedBindingImpl extends LayoutItemCommoditySimplifiedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    @Nullable
    private app.order.CommodityViewModel mCommodity;
    private final android.widget.TextView[] texts = new android.widget.TextView[5];

    public LayoutItemCommoditySimplifiedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutItemCommoditySimplifiedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.divider.setTag(null);
        for (int i = 0; i < texts.length; i++) {
            texts[i] = (android.widget.TextView) bindings[i + 2];
            texts[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.commodity == variableId) {
            synchronized (this) {
                mCommodity = (app.order.CommodityViewModel) variable;
                mDirtyFlags |= 0x1L;
            }
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        app.order.CommodityViewModel commodity;
        synchronized (this) {
            mDirtyFlags = 0;
            commodity = mCommodity;
        }
        if (commodity != null) {
            texts[0].setText(commodity.getCommodityNameText());
            texts[1].setText(commodity.getSpecificationText());
            texts[2].setText(commodity.getPriceText());
            texts[3].setText(commodity.getOilDepotNameText());
            texts[4].setText(commodity.getSalesVolumeText());
        }
    }
}
