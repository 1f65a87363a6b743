/*
 * Binds a TradePositionItem to a RelativeLayout container that holds four text views. The item is
 * observed as local field 0, and whole-object changes and changes to its selected property set
 * different dirty flags. executeBindings uses those flags to choose whether to refresh the texts,
 * the container's visibility, or both. Texts are re-read only when the item is replaced, changes
 * as a whole, or the binding is invalidated; a selected change alone only updates visibility.
 */
package com.alnobex.daldario.databinding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnobex.daldario.viewmodel.TradePositionItem;

public class QuoteDetailBinding2 extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final RelativeLayout mContainer;
    public final TextView mNameText;
    public final TextView mValueText;
    public final TextView mChangeText;
    private final TextView mTimeText;
    private TradePositionItem mQuote;
    private long mDirtyFlags = -1;

    /**
     * Fills the five-slot array from binding tags: slot 0 is the container, 1 the change text, 2
     * the name text, 3 the value text and 4 the time text. Each tag is cleared after lookup.
     */
    public QuoteDetailBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mTimeText = (TextView) bindings[4];
        this.mTimeText.setTag(null);
        this.mContainer = (RelativeLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mNameText = (TextView) bindings[2];
        this.mNameText.setTag(null);
        this.mValueText = (TextView) bindings[3];
        this.mValueText.setTag(null);
        this.mChangeText = (TextView) bindings[1];
        this.mChangeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Flag value 4 is set by nothing else, so it makes the next pass run both the text
            // branch (mask 5) and the visibility branch (mask 7).
            this.mDirtyFlags = 4;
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
        if (com.alnobex.daldario.BR.item == variableId) {
            // The item variable must hold a TradePositionItem; other variable ids return false.
            setItem((TradePositionItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(TradePositionItem Quote) {
        // Moves observation to the new item, so its property events are routed to onQuoteChanged.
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

    // Bit 0 marks the whole model as changed, bit 1 a single observed property.
    private boolean onQuoteChanged(TradePositionItem Quote, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.selected) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String posPrefix = null;
        String posName = null;
        String explation = null;
        String timeStr = null;
        boolean isLossOrProfit = false;
        String posValue = null;
        String remarkText = null;
        int containerVisibility = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TradePositionItem Quote = this.mQuote;
        // Mask 7 covers flags 1, 2 and 4, and mask 5 covers flags 1 and 4. Example: a selected
        // event sets only flag 2. Since 2 & 5 == 0 the four texts keep their values, while 2 & 7
        // != 0 re-reads selected and updates the container.
        if ((dirtyFlags & 7) != 0) {
            if ((dirtyFlags & 5) != 0) {
                if (Quote != null) {
                    posName = Quote.entrustNo;
                    explation = Quote.poundageText;
                    timeStr = Quote.inventoryCostText;
                    remarkText = Quote.openTimeText;
                    posPrefix = Quote.orderNoLabel;
                }
                // Joins orderNoLabel and entrustNo with nothing between them; for example "A" and
                // "12" give "A12".
                posValue = posPrefix + posName;
            }
            if (Quote != null) {
                // Read on every pass that reaches mask 7, including passes that skip the text
                // branch.
                isLossOrProfit = Quote.selected;
            }
            if ((dirtyFlags & 7) != 0) {
                if (isLossOrProfit) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // The container shows only for a loss-or-profit item, and a null Quote hides it.
            containerVisibility = isLossOrProfit ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 5) != 0) {
            // Views get these fields: time text gets openTimeText, name text poundageText, value
            // text inventoryCostText, and change text the joined label and number.
            TextViewBindingAdapter.setText(this.mTimeText, remarkText);
            TextViewBindingAdapter.setText(this.mNameText, explation);
            TextViewBindingAdapter.setText(this.mValueText, timeStr);
            TextViewBindingAdapter.setText(this.mChangeText, posValue);
        }
        if ((dirtyFlags & 7) != 0) {
            this.mContainer.setVisibility(containerVisibility);
        }
    }
}
