/*
 * Binds a PriceViewModel onto a quote row. The row has two clickable panels with a selected state,
 * two formatted prices, two arrow labels with their own visibility, and two shared text colours.
 * onChangeQuote turns each observable field id into one bit of mDirtyFlags. setQuote sets 0x1 and
 * invalidateAll sets 0x1000, and both bits are in every mask, so either forces a full refresh.
 * executeBindings copies and clears the bits under the instance lock, reads only the flagged
 * properties, formats both prices with NumberUtils.format and priceVisibility, and writes the
 * results into the views.
 */
package com.alnobex.daldario.databinding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.sdk.util.NumberUtils;
import com.alnobex.daldario.R;
import com.alnobex.daldario.viewmodel.PriceViewModel;

public class QuoteRowBinding2 extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These two ids are found by id alone and placed at indexes 7 and 8 of the mapped array. The
     * constructor keeps them as lowText and lastPriceText, but nothing is bound to them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vy, 7);
        sViewsWithIds.put(R.id.t_, 8);
    }
    private final LinearLayout rootLayout;
    private final RelativeLayout leftPanel;
    public final TextView lastPriceText;
    public final TextView highText;
    private final TextView changeText;
    private final TextView nameText;
    /**
     * Null is allowed. Every read then keeps its default: prices 0, colours 0, labels and click
     * commands null, and direction 0. A null quote therefore still marks leftPanel as selected.
     */
    private PriceViewModel quote;
    public final TextView lowText;
    public final TextView closeText;
    private final RelativeLayout rightPanel;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 exists, matching the single slot reserved in the constructor and
        // registered in setQuote.
        switch (localFieldId) {
            case 0 :
                return onChangeQuote((PriceViewModel) object, fieldId);
        }
        return false;
    }
    // maps the observable field ids of the quote to dirty-flag bits
    private boolean onChangeQuote(PriceViewModel Quote, int fieldId) {
        // Field id 0 means the whole quote changed. Bit 0x1 is in every mask, so everything is
        // read again. Returning true asks the base class for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 273) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.direction) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.buyPrice) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.buyColor) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.sellArrowVisibility) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.downArrow) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.sellPrice) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.sellColor) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.buyArrowVisibility) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.upArrow) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // An unlisted field id sets no bit and schedules no rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear the pending bits in one locked step, so a change during the pass sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps the whole pass on one quote.
        PriceViewModel Quote = quote;
        java.lang.String downArrowQuoteLabelJavaLangObjectNullQuoteString = null;
        java.lang.String QuoteSellPriceJavaLangStringQuotePriceVisibilityJavaLangObjectNullQuoteTricperPricefalse = null;
        int QuoteSellColorJavaLangIntegerNullQuoteSellColor = 0;
        double QuoteBuyPrice0 = 0;
        double QuoteSellPrice = 0;
        java.lang.String upArrowQuoteLabelJavaLangObjectNullQuoteString = null;
        boolean directionEqualsQuoteZeroJavaLangObjectNullQuoteDirection0String = false;
        boolean directionEqualsQuoteZero = false;
        com.kelin.mvvmlight.command.Consumer upClickQuoteUpClick = null;
        com.kelin.mvvmlight.command.Consumer downClickQuoteDownClick = null;
        java.lang.String QuoteBuyPriceJavaLangStringQuotePriceVisibilityJavaLangObjectNullQuoteTricperPricefalse = null;
        int QuoteBuyColorJavaLangIntegerNullQuoteBuyColor = 0;
        int QuoteBuyArrowVisibility = 0;
        int QuoteSellArrowVisibility = 0;
        int QuotePriceVisibility = 0;
        int QuoteDirection = 0;

        // 0x1fff covers bits 0x1 through 0x1000, which is every bit this binding sets. With none
        // set, every read and view update is skipped.
        if ((dirtyFlags & 0x1fffL) != 0) {

                // 0x1009 is 0x1 (quote replaced), 0x8 (buyPrice) and 0x1000 (rebind all). Any of
                // these re-reads the buy price.
                if (((dirtyFlags & 0x1009L) != 0)) {
                        if (Quote != null) {
                            // read Quote.buyPrice
                            QuoteBuyPrice0 = Quote.buyPrice;
                        }
                }
                // Mask 0x1109 includes both price bits, so priceVisibility is fresh whenever
                // either price is formatted. Example: a sellPrice change (0x100) matches here but
                // not the inner 0x1009, so only the sell price is formatted again, further down.
                if (((dirtyFlags & 0x1109L) != 0)) {
                        if (Quote != null) {
                            // read Quote.priceVisibility
                            QuotePriceVisibility = Quote.priceVisibility;
                        }
                    // Buy-price formatting runs only on its own bit or a full refresh, reusing the
                    // priceVisibility just read.
                    if (((dirtyFlags & 0x1009L) != 0)) {
                        // read NumberUtils.format(Quote.buyPrice, Quote.priceVisibility, false)
                        QuoteBuyPriceJavaLangStringQuotePriceVisibilityJavaLangObjectNullQuoteTricperPricefalse = NumberUtils.format(QuoteBuyPrice0, QuotePriceVisibility, false);
                    }
                }
                if (((dirtyFlags & 0x1041L) != 0)) {
                        if (Quote != null) {
                            // read Quote.downArrow
                            downArrowQuoteLabelJavaLangObjectNullQuoteString = Quote.downArrow;
                        }
                }
                if (((dirtyFlags & 0x1801L) != 0)) {
                        if (Quote != null) {
                            // read Quote.upArrow
                            upArrowQuoteLabelJavaLangObjectNullQuoteString = Quote.upArrow;
                        }
                }
                if (((dirtyFlags & 0x1401L) != 0)) {
                        if (Quote != null) {
                            // read Quote.buyArrowVisibility
                            QuoteBuyArrowVisibility = Quote.buyArrowVisibility;
                        }
                }
                // direction 0 selects leftPanel and direction 1 selects rightPanel. Any other
                // value, for example 2, leaves both unselected. Both results come from this one
                // read.
                if (((dirtyFlags & 0x1005L) != 0)) {
                        if (Quote != null) {
                            // read Quote.direction
                            QuoteDirection = Quote.direction;
                        }


                        // read Quote.direction == 0
                        directionEqualsQuoteZero = QuoteDirection == 0;

                    if((dirtyFlags & 0x1005L) != 0) {
                        if(directionEqualsQuoteZero) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                        // read Quote.direction == 1
                        directionEqualsQuoteZeroJavaLangObjectNullQuoteDirection0String = QuoteDirection == 1;

                    if((dirtyFlags & 0x1005L) != 0) {
                        if(directionEqualsQuoteZeroJavaLangObjectNullQuoteDirection0String) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                }
                if (((dirtyFlags & 0x1081L) != 0)) {
                        if (Quote != null) {
                            // read Quote.upClick
                            upClickQuoteUpClick = Quote.upClick;
                        }
                }
                // 0x1101 is a subset of 0x1109, so whenever this block runs the priceVisibility
                // read above has also run. The sell price is therefore never formatted with a
                // stale default.
                if (((dirtyFlags & 0x1101L) != 0)) {
                        if (Quote != null) {
                            // read Quote.sellPrice
                            QuoteSellPrice = Quote.sellPrice;
                        }
                    // read NumberUtils.format(Quote.sellPrice, Quote.priceVisibility, false)
                    QuoteSellPriceJavaLangStringQuotePriceVisibilityJavaLangObjectNullQuoteTricperPricefalse = NumberUtils.format(QuoteSellPrice, QuotePriceVisibility, false);
                }
                if (((dirtyFlags & 0x1201L) != 0)) {
                        if (Quote != null) {
                            // read Quote.sellColor
                            QuoteSellColorJavaLangIntegerNullQuoteSellColor = Quote.sellColor;
                        }
                }
                if (((dirtyFlags & 0x1011L) != 0)) {
                        if (Quote != null) {
                            // read Quote.buyColor
                            QuoteBuyColorJavaLangIntegerNullQuoteBuyColor = Quote.buyColor;
                        }
                }
                if (((dirtyFlags & 0x1021L) != 0)) {
                        if (Quote != null) {
                            // read Quote.sellArrowVisibility
                            QuoteSellArrowVisibility = Quote.sellArrowVisibility;
                        }
                }
                // Bit 0x2, from a literal id in onChangeQuote, is checked only here and where the
                // left panel's command is applied.
                if (((dirtyFlags & 0x1003L) != 0)) {
                        if (Quote != null) {
                            // read Quote.downClick
                            downClickQuoteDownClick = Quote.downClick;
                        }
                }
        }
        if ((dirtyFlags & 0x1003L) != 0) {
            // leftPanel runs downClick and rightPanel runs upClick. A null command is passed
            // through as is when the quote is null.
            com.kelin.mvvmlight.binding.view.CommandBindings.setClickCommand(this.leftPanel, downClickQuoteDownClick);
        }
        if ((dirtyFlags & 0x1005L) != 0) {
            // Both selections are written together, so a change of direction updates the two
            // panels in the same pass.
            this.leftPanel.setSelected(directionEqualsQuoteZero);
            this.rightPanel.setSelected(directionEqualsQuoteZeroJavaLangObjectNullQuoteDirection0String);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            // nameText gets its visibility from sellArrowVisibility (0x20), its text from
            // downArrow (0x40) and its colour from buyColor (0x10), each refreshed by its own bit.
            this.nameText.setVisibility(QuoteSellArrowVisibility);
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            com.kelin.mvvmlight.binding.text.TextSpanBindings.setFontText(this.nameText, downArrowQuoteLabelJavaLangObjectNullQuoteString);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            // buyColor colours nameText and closeText together, so a single 0x10 change recolours
            // both.
            this.nameText.setTextColor(QuoteBuyColorJavaLangIntegerNullQuoteBuyColor);
            this.closeText.setTextColor(QuoteBuyColorJavaLangIntegerNullQuoteBuyColor);
        }
        if ((dirtyFlags & 0x1081L) != 0) {
            com.kelin.mvvmlight.binding.view.CommandBindings.setClickCommand(this.rightPanel, upClickQuoteUpClick);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            // changeText gets its visibility from buyArrowVisibility (0x400), its text from
            // upArrow (0x800) and its colour from sellColor (0x200).
            this.changeText.setVisibility(QuoteBuyArrowVisibility);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            com.kelin.mvvmlight.binding.text.TextSpanBindings.setFontText(this.changeText, upArrowQuoteLabelJavaLangObjectNullQuoteString);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            // sellColor is shared by changeText and highText.
            this.changeText.setTextColor(QuoteSellColorJavaLangIntegerNullQuoteSellColor);
            this.highText.setTextColor(QuoteSellColorJavaLangIntegerNullQuoteSellColor);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            TextViewBindingAdapter.setText(this.highText, QuoteSellPriceJavaLangStringQuotePriceVisibilityJavaLangObjectNullQuoteTricperPricefalse);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            // closeText shows the formatted buy price. With a null quote it shows
            // NumberUtils.format of 0.
            TextViewBindingAdapter.setText(this.closeText, QuoteBuyPriceJavaLangStringQuotePriceVisibilityJavaLangObjectNullQuoteTricperPricefalse);
        }
    }
    // dirty flag

    private long mDirtyFlags = 0xffffffffffffffffL;

    public QuoteRowBinding2(DataBindingComponent bindingComponent, View root) {
        // The 1 passed to super reserves the one observable slot that setQuote registers into.
        super(bindingComponent, root, 1);
        // mapBindings fills a 9-slot array, using the static id table for indexes 7 and 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftPanel = (RelativeLayout) bindings[1];
        this.leftPanel.setTag(null);
        // lastPriceText and lowText come from the id table and receive no bound values, so their
        // tags are left untouched.
        this.lastPriceText = (TextView) bindings[8];
        this.highText = (TextView) bindings[5];
        this.highText.setTag(null);
        this.changeText = (TextView) bindings[6];
        this.changeText.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.lowText = (TextView) bindings[7];
        this.closeText = (TextView) bindings[2];
        this.closeText.setTag(null);
        this.rightPanel = (RelativeLayout) bindings[4];
        this.rightPanel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
            // This assigns instead of ORing. 0x1000 is in every mask, so any pending bits it drops
            // are read again anyway.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits, including from construction until the first
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // BR.viewModel is the variable id for quote. It must match the id passed to
            // notifyPropertyChanged in setQuote.
            if (com.alnobex.daldario.BR.viewModel == variableId) {
                setQuote((PriceViewModel) variable);
            }
            else {
                // An unknown id is reported as not set, and the current quote is kept.
                variableSet = false;
            }
        return variableSet;
    }

    public void setQuote(PriceViewModel Quote) {
        // The listener moves to the new quote before the field is stored, so its later field
        // changes reach onFieldChange with local id 0.
        updateRegistration(0, Quote);
        this.quote = Quote;
        synchronized(this) {
            // Bit 0x1 is in every mask, so the next pass reads every property of the new quote.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.alnobex.daldario.BR.viewModel);
        // Schedules executeBindings instead of running it now.
        super.requestRebind();
    }
}
