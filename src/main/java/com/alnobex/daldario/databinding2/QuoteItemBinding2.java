/*
 * Binds a TradePositionItem to a LinearLayout row of text views showing direction, open price,
 * close price, open time and order number. The item is observed as local field 0. Three properties
 * it reports (openPriceLabel, openPriceText, entryPriceText) each set their own dirty flag, so
 * executeBindings touches only the matching view. Replacing the item, a whole-object change or
 * invalidateAll refreshes all five views. Three more views carry ids but no bindings and are only
 * exposed as fields.
 */
package com.alnobex.daldario.databinding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnobex.daldario.R;
import com.alnobex.daldario.viewmodel.TradePositionItem;

public class QuoteItemBinding2 extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.vc, 6);
        sViewsWithIds.put(R.id.w7, 7);
        sViewsWithIds.put(R.id.w8, 8);
    }

    private final LinearLayout mRoot;
    public final TextView mHintText;
    public final TextView mTagText;
    public final TextView mNoteText;
    private final TextView mOpenPriceText;
    private final TextView mClosePriceText;
    private final TextView mOpenTimeText;
    private final TextView mOrderNumberText;
    public final TextView mDirectionText;
    private TradePositionItem mQuote;
    private long mDirtyFlags = -1;

    /**
     * Slots 0 to 5 come from binding tags and have those tags cleared. Slots 6 to 8 come from the
     * id table above.
     */
    public QuoteItemBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mOpenPriceText = (TextView) bindings[2];
        this.mOpenPriceText.setTag(null);
        this.mClosePriceText = (TextView) bindings[3];
        this.mClosePriceText.setTag(null);
        this.mOpenTimeText = (TextView) bindings[4];
        this.mOpenTimeText.setTag(null);
        this.mOrderNumberText = (TextView) bindings[5];
        this.mOrderNumberText.setTag(null);
        this.mHintText = (TextView) bindings[6];
        this.mDirectionText = (TextView) bindings[1];
        this.mDirectionText.setTag(null);
        this.mTagText = (TextView) bindings[7];
        this.mNoteText = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Flag 16 is outside every property flag but included in every mask executeBindings
            // tests (17, 19, 21, 25, 31), so invalidation rebinds all five views.
            this.mDirtyFlags = 16;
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
        boolean variableSet = true;
        // Accepts only the item variable, which must be a TradePositionItem; other ids return
        // false.
        if (com.alnobex.daldario.BR.item == variableId) {
            setItem((TradePositionItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(TradePositionItem Quote) {
        updateRegistration(0, Quote);
        this.mQuote = Quote;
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
                return onQuoteChanged((TradePositionItem) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Maps events to flags: field 0 to 1, openPriceLabel to 2, openPriceText to 4, entryPriceText
     * to 8. Any other property returns false and requests no rebind.
     */
    private boolean onQuoteChanged(TradePositionItem Quote, int fieldId) {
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
        } else if (fieldId == com.alnobex.daldario.BR.entryPriceText) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        String openTime = null;
        String closePrice = null;
        String orderNumber = null;
        String openPrice = null;
        String directionText = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TradePositionItem Quote = this.mQuote;
        // Each inner mask is flag 1 plus flag 16 plus at most one property flag. Mask 17 covers
        // open time and order number, 19 adds openPriceLabel, 21 adds openPriceText and 25 adds
        // entryPriceText. Example: an entryPriceText event sets flag 8; only 8 & 25 is nonzero, so
        // only the close-price view is set again.
        if ((dirtyFlags & 31) != 0) {
            if ((dirtyFlags & 17) != 0) {
                // With a null item every local stays null, and each selected view is given null
                // text.
                if (Quote != null) {
                    openTime = Quote.openTimeText;
                    orderNumber = Quote.entrustNo;
                }
            }
            if ((dirtyFlags & 21) != 0) {
                if (Quote != null) {
                    openPrice = Quote.openPriceText;
                }
            }
            if ((dirtyFlags & 25) != 0) {
                if (Quote != null) {
                    closePrice = Quote.entryPriceText;
                }
            }
            // An openPriceLabel event (flag 2) re-reads directionText and updates the direction
            // view.
            if ((dirtyFlags & 19) != 0) {
                if (Quote != null) {
                    directionText = Quote.directionText;
                }
            }
        }
        if ((dirtyFlags & 21) != 0) {
            TextViewBindingAdapter.setText(this.mOpenPriceText, openPrice);
        }
        if ((dirtyFlags & 25) != 0) {
            TextViewBindingAdapter.setText(this.mClosePriceText, closePrice);
        }
        if ((dirtyFlags & 17) != 0) {
            TextViewBindingAdapter.setText(this.mOpenTimeText, openTime);
            TextViewBindingAdapter.setText(this.mOrderNumberText, orderNumber);
        }
        if ((dirtyFlags & 19) != 0) {
            TextViewBindingAdapter.setText(this.mDirectionText, directionText);
        }
    }
}
