package com.landalix.trade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnobex.daldario.BR;

/** Binds item_trade_consumer_collect: slot 0 is the root, slots 1 to 13 the tagged views, in the order of the base constructor. */
public class ItemTradeConsumerCollectBindingImpl extends ItemTradeConsumerCollectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[] {"layout_trade_consume_count_price"}, new int[] {1}, new int[] {res.LayoutIds.layout_trade_consume_count_price});
    }
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public ItemTradeConsumerCollectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ItemTradeConsumerCollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.landalix.trade.databinding.LayoutTradeConsumeCountPriceBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (org.veltarel.resource.round.RoundFrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (org.ellalix.widget.AutomaticScalingTextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]);
        ((View) bindings[0]).setTag(null);
        setContainedBinding(this.countPriceBinding);
        this.container.setTag(null);
        this.rlMoreIcon.setTag(null);
        this.collectIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.deleteIcon.setTag(null);
        this.checkIcon.setTag(null);
        this.moreIcon.setTag(null);
        this.priceText.setTag(null);
        this.nameText.setTag(null);
        this.countText.setTag(null);
        this.unitText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        countPriceBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (countPriceBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(countPriceBinding);
    }
}
