/*
 * Attaches the close and profit/loss click commands of a TradePositionItem to the two text views
 * of a small title row. setItem sets bit 1 and requests a rebind, invalidateAll sets bit 2, and
 * executeBindings reattaches both commands when either bit is in its snapshot. Only a whole-item
 * notification (field id 0) marks the row dirty. mDirtyFlags is touched only under the binding's
 * own lock.
 */
package com.alnobex.daldario.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnobex.daldario.viewmodel.TradePositionItem;

public class ItemTitleSmallBinding extends androidx.databinding.ViewDataBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final RelativeLayout mboundView0;
    private final TextView mboundView1;
    public final TextView rightText;
    private long mDirtyFlags;
    private TradePositionItem mItem;

    public ItemTitleSmallBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Fills three slots. The field mboundView1 takes slot 2 and rightText takes slot 1.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.rightText = (TextView) bindings[1];
        this.rightText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This replaces the -1 from the constructor. Bit 2 satisfies the mask 3 test, so both
            // commands are attached on the first pass.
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
        // Moves the change listener onto the new item in slot 0, which is how its notifications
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
        // Returns false for every specific property id, so a change to closeCommand or
        // profitLossCommand alone does not rebind.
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
        com.kelin.mvvmlight.command.Consumer<View> itemCloseCommand;
        com.kelin.mvvmlight.command.Consumer<View> itemProfitLossCommand;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The bits are copied and cleared under the lock, so bits set during the pass stay
            // pending.
            this.mDirtyFlags = 0;
        }
        TradePositionItem item = this.mItem;
        // With nothing pending, or a null item, both commands are null. A pending bit with a null
        // item still passes those nulls below.
        if ((3 & dirtyFlags) == 0 || item == null) {
            itemCloseCommand = null;
            itemProfitLossCommand = null;
        } else {
            itemCloseCommand = item.closeCommand;
            itemProfitLossCommand = item.profitLossCommand;
        }
        if ((dirtyFlags & 3) != 0) {
            // mboundView1 receives profitLossCommand and rightText receives closeCommand. Swapping
            // these two lines would swap what each tap does.
            com.kelin.mvvmlight.binding.view.CommandBindings.setClickCommand(this.mboundView1, itemProfitLossCommand);
            com.kelin.mvvmlight.binding.view.CommandBindings.setClickCommand(this.rightText, itemCloseCommand);
        }
    }
}
