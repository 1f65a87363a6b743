/*
 * Binds a TradePositionItem to a row of two RelativeLayouts and five text views. The item is
 * observed as local field 0, and four of its properties (sortIndex, profitText, profitColor,
 * profitPointsText) each set their own dirty flag. executeBindings then re-reads and applies only
 * what those flags select. Symbol, direction text, direction background and volume are refreshed
 * only when the item is replaced, changes as a whole, or the binding is invalidated.
 */
package com.alnobex.daldario.databinding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnobex.daldario.viewmodel.TradePositionItem;

public class QuoteRowBinding3 extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView mTvPrice;
    public final TextView mTvUnit;
    public final TextView mTvChange;
    public final TextView mTvVolume;
    private final RelativeLayout mLayoutTop;
    private final RelativeLayout mLayoutBottom;
    private final TextView mTvTitle;
    private TradePositionItem mQuote;
    private long mDirtyFlags = -1;

    /**
     * Takes seven slots by binding tag: 0 is the top layout (the root), 1 the price text, 2 the
     * unit text, 3 the volume text, 4 the bottom layout, 5 the change text and 6 the title text.
     * Every tag is cleared.
     */
    public QuoteRowBinding3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mLayoutTop = (RelativeLayout) bindings[0];
        this.mLayoutTop.setTag(null);
        this.mLayoutBottom = (RelativeLayout) bindings[4];
        this.mLayoutBottom.setTag(null);
        this.mTvTitle = (TextView) bindings[6];
        this.mTvTitle.setTag(null);
        this.mTvPrice = (TextView) bindings[1];
        this.mTvPrice.setTag(null);
        this.mTvUnit = (TextView) bindings[2];
        this.mTvUnit.setTag(null);
        this.mTvChange = (TextView) bindings[5];
        this.mTvChange.setTag(null);
        this.mTvVolume = (TextView) bindings[3];
        this.mTvVolume.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Flag 32 is part of every mask in executeBindings (33, 35, 37, 41, 49, 63), so
            // invalidation rebinds all views.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the item variable is handled, and it must be a TradePositionItem for the cast to
        // succeed.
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
     * Maps events to flags: field 0 to 1, sortIndex to 2, profitText to 4, profitColor to 8,
     * profitPointsText to 16. Unlisted properties return false.
     */
    private boolean onQuoteChanged(TradePositionItem Quote, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.sortIndex) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.profitText) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.profitColor) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.profitPointsText) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String changeStrng = null;
        String subtitle = null;
        int layoutBottomVisibility = 0;
        String stringPrice = null;
        String title = null;
        Drawable priceBackground = null;
        int changeColor = 0;
        String volume = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TradePositionItem Quote = this.mQuote;
        // Each inner mask is flag 1 plus flag 32 plus at most one property flag. Example: a
        // profitColor event sets flag 8, so 8 & 41 != 0 but 8 & 37 == 0, and the change view gets
        // a new color while its text stays.
        if ((dirtyFlags & 63) != 0) {
            if ((dirtyFlags & 35) != 0) {
                if (Quote != null) {
                    // The int sortIndex goes straight to setVisibility, so it has to be one of the
                    // View visibility constants. With a null item it stays 0, which is
                    // View.VISIBLE.
                    layoutBottomVisibility = Quote.sortIndex;
                }
            }
            if ((dirtyFlags & 37) != 0) {
                if (Quote != null) {
                    changeStrng = Quote.profitText;
                }
            }
            if ((dirtyFlags & 33) != 0) {
                if (Quote != null) {
                    // The price view takes directionText and directionBackground, the unit view
                    // takes symbol, and the volume view takes volumeText.
                    stringPrice = Quote.symbol;
                    priceBackground = Quote.directionBackground;
                    title = Quote.directionText;
                    volume = Quote.volumeText;
                }
            }
            if ((dirtyFlags & 41) != 0) {
                if (Quote != null) {
                    // With a null item the color stays 0, which setTextColor treats as fully
                    // transparent ARGB.
                    changeColor = Quote.profitColor;
                }
            }
            if ((dirtyFlags & 49) != 0) {
                if (Quote != null) {
                    subtitle = Quote.profitPointsText;
                }
            }
        }
        if ((dirtyFlags & 35) != 0) {
            // Runs on flag 2, 1 or 32 only, so other property events never change the bottom
            // layout.
            mLayoutBottom.setVisibility(layoutBottomVisibility);
        }
        if ((dirtyFlags & 49) != 0) {
            TextViewBindingAdapter.setText(mTvTitle, subtitle);
        }
        if ((dirtyFlags & 33) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(mTvPrice, priceBackground);
            TextViewBindingAdapter.setText(mTvPrice, title);
            TextViewBindingAdapter.setText(mTvUnit, stringPrice);
            TextViewBindingAdapter.setText(mTvVolume, volume);
        }
        if ((dirtyFlags & 37) != 0) {
            TextViewBindingAdapter.setText(mTvChange, changeStrng);
        }
        if ((dirtyFlags & 41) != 0) {
            mTvChange.setTextColor(changeColor);
        }
    }

}
