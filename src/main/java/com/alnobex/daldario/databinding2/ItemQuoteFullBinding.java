/*
 * Binds a TradePositionItem to a vertical row of eight text views showing price labels and values
 * and the stop-loss and take-profit entries. setItem or a whole-item notification sets bit 1, four
 * single properties set bits 2 to 16 through onChangeItem, and invalidateAll sets 32.
 * executeBindings takes a snapshot of the bits and clears them, reads only the item fields whose
 * mask overlaps the snapshot, and writes each view under that same mask. The four stop-loss and
 * take-profit views have no property bit of their own and change only on bit 1 or 32.
 */
package com.alnobex.daldario.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnobex.daldario.viewmodel.TradePositionItem;

public class ItemQuoteFullBinding extends androidx.databinding.ViewDataBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    private final TextView mboundView4;
    private final TextView mboundView6;
    private final TextView mboundView8;
    public final TextView dateText;
    public final TextView footerText;
    private long mDirtyFlags;
    private TradePositionItem mItem;
    public final TextView subtitleText;
    public final TextView timeText;

    public ItemQuoteFullBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Fills nine slots. The named views sit in the odd slots (timeText 1, dateText 3,
        // subtitleText 5, footerText 7), and the unnamed mboundView fields sit in the even slots 2
        // to 8.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.dateText = (TextView) bindings[3];
        this.dateText.setTag(null);
        this.timeText = (TextView) bindings[1];
        this.timeText.setTag(null);
        this.subtitleText = (TextView) bindings[5];
        this.subtitleText.setTag(null);
        this.footerText = (TextView) bindings[7];
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the constructor's -1 with the full-refresh bit. 32 is part of every
            // mask in executeBindings, so all eight views are written on the next pass.
            this.mDirtyFlags = 32;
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
        // Registers the new item as the observable in slot 0, so its notifications are routed to
        // onChangeItem through onFieldChange.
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

    /**
     * The property bits are: openPriceLabel 2 (mask 35), openPriceText 4 (37), currentPriceLabel 8
     * (41) and entryPriceText 16 (49).
     */
    private boolean onChangeItem(TradePositionItem Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.openPriceLabel) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.openPriceText) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.currentPriceLabel) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId != com.alnobex.daldario.BR.entryPriceText) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String openPriceText;
        String entryPriceText;
        String currentPriceLabel;
        String stopLossText;
        String takeProfitLabel;
        String statusLabel;
        String takeProfitText;
        String openPriceLabel;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The bits are copied and cleared under the lock. Bits set by notifications during the
            // pass stay pending for the next one.
            this.mDirtyFlags = 0;
        }
        // Every value starts as null. When a mask matches but the item is null, the view is
        // therefore set to null text.
        openPriceText = null;
        entryPriceText = null;
        currentPriceLabel = null;
        stopLossText = null;
        takeProfitLabel = null;
        statusLabel = null;
        takeProfitText = null;
        openPriceLabel = null;
        TradePositionItem item = this.mItem;
        if ((63 & dirtyFlags) != 0) {
            if ((41 & dirtyFlags) != 0 && item != null) {
                currentPriceLabel = item.currentPriceLabel;
            }
            // statusLabel is loaded from stopLossLabel. These four fields are read together, and
            // only under mask 33.
            if ((33 & dirtyFlags) != 0 && item != null) {
                stopLossText = item.stopLossText;
                takeProfitLabel = item.takeProfitLabel;
                statusLabel = item.stopLossLabel;
                takeProfitText = item.takeProfitText;
            }
            if ((37 & dirtyFlags) != 0 && item != null) {
                openPriceText = item.openPriceText;
            }
            // Example: after only an entryPriceText notification the snapshot is 16. Since 16 & 49
            // is non-zero, entryPriceText is the only field read and mboundView4 the only view
            // written.
            if ((49 & dirtyFlags) != 0 && item != null) {
                entryPriceText = item.entryPriceText;
            }
            if ((35 & dirtyFlags) != 0 && item != null) {
                openPriceLabel = item.openPriceLabel;
            }
        }
        if ((37 & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, openPriceText);
        }
        if ((49 & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, entryPriceText);
        }
        if ((33 & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stopLossText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, takeProfitText);
            // subtitleText shows the stop-loss label and footerText the take-profit label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, statusLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, takeProfitLabel);
        }
        if ((dirtyFlags & 41) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, currentPriceLabel);
        }
        if ((35 & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, openPriceLabel);
        }
    }
}
