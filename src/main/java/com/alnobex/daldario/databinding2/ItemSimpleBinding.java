/*
 * Binds a TradePositionItem to a row that shows a direction badge, the symbol and the volume. One
 * dirty bit tracks the item: setItem or a whole-item notification sets 1, and invalidateAll sets
 * 2. executeBindings rewrites all four view properties whenever either bit is in its snapshot.
 * onChangeItem rejects every single-property notification, so the row refreshes only on item-level
 * changes.
 */
package com.alnobex.daldario.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnobex.daldario.viewmodel.TradePositionItem;

public class ItemSimpleBinding extends androidx.databinding.ViewDataBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final RelativeLayout mboundView0;
    public final TextView nameText;
    public final TextView subtitleText;
    public final TextView valueText;
    private long mDirtyFlags;
    private TradePositionItem mItem;

    public ItemSimpleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Fills four slots in layout order: the root, then nameText, subtitleText and valueText.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.valueText = (TextView) bindings[3];
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This replaces the -1 from the constructor. Bit 2 alone still passes the mask 3 test,
            // so every view is bound on the first pass.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.alnobex.daldario.BR.item:
                setItem((TradePositionItem) variable);
                return true;
            default:
                return false;
        }
    }

    public void setItem(TradePositionItem Item) {
        // Moves the change listener onto the new item in slot 0, so its whole-item notifications
        // reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((TradePositionItem) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItem(TradePositionItem Item, int fieldId) {
        // Returns false for every specific property id, which tells the base class nothing
        // relevant changed. Only id 0 marks the row dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String directionText;
        String volumeText;
        String symbol;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The bits are copied and cleared under the lock, so a notification that arrives
            // mid-pass triggers another one.
            this.mDirtyFlags = 0;
        }
        Drawable directionBackground = null;
        TradePositionItem item = this.mItem;
        // With no pending bit, or a null item, every value stays null. If bits are pending but the
        // item is null, the views below are still written with those nulls.
        if ((dirtyFlags & 3) == 0 || item == null) {
            symbol = null;
            volumeText = null;
            directionText = null;
        } else {
            symbol = item.symbol;
            directionText = item.directionText;
            volumeText = item.volumeText;
            directionBackground = item.directionBackground;
        }
        if ((dirtyFlags & 3) != 0) {
            // nameText carries both the direction text and the direction background drawable.
            // subtitleText shows the symbol and valueText the volume.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.nameText, directionBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, directionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, symbol);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, volumeText);
        }
    }
}
