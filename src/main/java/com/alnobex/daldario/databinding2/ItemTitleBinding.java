/*
 * Attaches two click commands from a TradePendingItemViewModel to the two text views of a title
 * row. setItem registers the item, sets bit 1 and requests a rebind, and invalidateAll sets bit 2.
 * executeBindings takes a snapshot of the bits and, when either is set, reattaches both commands.
 * onChangeItem ignores every property notification except a whole-item change, so replacing a
 * single command on the item does not rebind on its own.
 */
package com.alnobex.daldario.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnobex.daldario.viewmodel.TradePendingItemViewModel;

public class ItemTitleBinding extends androidx.databinding.ViewDataBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final RelativeLayout mboundView0;
    private final TextView mboundView2;
    public final TextView valueText;
    private long mDirtyFlags;
    private TradePendingItemViewModel mItem;

    public ItemTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Fills three slots: the root, valueText at slot 1 and the unnamed text view at slot 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.valueText = (TextView) bindings[1];
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the constructor's -1. Bit 2 passes the mask 3 check, so the first
            // pass attaches both commands.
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
                setItem((TradePendingItemViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setItem(TradePendingItemViewModel Item) {
        // Registers the new item in observable slot 0, so its whole-item notifications arrive
        // through onFieldChange.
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
                return onChangeItem((TradePendingItemViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItem(TradePendingItemViewModel Item, int fieldId) {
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
        com.kelin.mvvmlight.command.Consumer<View> itemTitleCommand;
        com.kelin.mvvmlight.command.Consumer<View> itemOkCommand;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The bits are copied and cleared under the lock, so changes during this pass are kept
            // for the next one.
            this.mDirtyFlags = 0;
        }
        TradePendingItemViewModel item = this.mItem;
        // With no pending bit, or a null item, both commands are null. When a bit is pending but
        // the item is null, null is passed to setClickCommand for both views.
        if ((3 & dirtyFlags) == 0 || item == null) {
            itemTitleCommand = null;
            itemOkCommand = null;
        } else {
            itemTitleCommand = item.cancelCommand;
            itemOkCommand = item.profitLossCommand;
        }
        if ((dirtyFlags & 3) != 0) {
            // The view stored in the field named mboundView2 gets the profit/loss command, and
            // valueText gets cancelCommand.
            com.kelin.mvvmlight.binding.view.CommandBindings.setClickCommand(this.mboundView2, itemOkCommand);
            com.kelin.mvvmlight.binding.view.CommandBindings.setClickCommand(this.valueText, itemTitleCommand);
        }
    }
}
