/*
 * Binds one calendar row to a CalendarItemViewModel2. Bit 0x1 marks a whole-quote change, fifteen
 * properties own bits 0x2 through 0x8000, and 0x10000 forces a full pass. setQuote or a property
 * change ORs a bit into mDirtyFlags and requests a rebind. executeBindings then snapshots and
 * clears the flags, reads only the properties whose masks match, and pushes them into nine views
 * and the root layout's click handler. The star view is filled through
 * CalendarItemViewModel.setStarLevel and the flag image through an image loader given a resource
 * drawable.
 */
package com.alnobex.daldario.binding2;

import android.view.View;

import com.alnobex.daldario.R;
import com.alnobex.daldario.viewmodel.CalendarItemViewModel;

public class CalendarStarQuoteBinding extends androidx.databinding.ViewDataBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.ImageView icon;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView priceText;
    public final android.widget.TextView changeText;
    public final android.widget.TextView changePercentText;
    public final android.widget.TextView nameText;
    public final android.widget.TextView codeText;
    public final android.widget.TextView timeText;
    public final com.alnobex.daldario.views.CalendarStarView starView;
    public final android.widget.TextView tagText;
    // variables
    private com.alnobex.daldario.viewmodel.CalendarItemViewModel2 quote;
    // pending changes: one bit per observed property, the highest bit rebinds everything
    private long mDirtyFlags = -1L;

    public CalendarStarQuoteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed objects, matching registration slot 0 in setQuote.
        super(bindingComponent, root, 1);
        // 10 is the number of binding slots; indices 0 to 9 are each claimed by exactly one view
        // below.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.icon = (android.widget.ImageView) bindings[1];
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceText = (android.widget.TextView) bindings[4];
        this.priceText.setTag(null);
        this.changeText = (android.widget.TextView) bindings[5];
        this.changeText.setTag(null);
        this.changePercentText = (android.widget.TextView) bindings[8];
        this.changePercentText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[6];
        this.nameText.setTag(null);
        this.codeText = (android.widget.TextView) bindings[7];
        this.codeText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[9];
        this.timeText.setTag(null);
        this.starView = (com.alnobex.daldario.views.CalendarStarView) bindings[3];
        this.starView.setTag(null);
        this.tagText = (android.widget.TextView) bindings[2];
        this.tagText.setTag(null);
        setRootTag(root);
        // Leaves only 0x10000 set, and every mask in executeBindings includes it, so the first
        // pass writes all views and the click handler.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR discards pending field bits, which 0x10000 already covers.
            mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any marked change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // item is the one variable id this layout accepts. Any other id returns false so the caller
        // can try elsewhere.
        if (com.alnobex.daldario.BR.item == variableId) {
            // A value of another type fails this cast with a ClassCastException.
            setQuote((com.alnobex.daldario.viewmodel.CalendarItemViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setQuote(com.alnobex.daldario.viewmodel.CalendarItemViewModel2 quote) {
        // Slot 0 moves the property listener from the old quote to the new one, or drops it on
        // null, so its changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, quote);
        this.quote = quote;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that the item variable changed, the same id
        // setVariable accepts.
        notifyPropertyChanged(com.alnobex.daldario.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQuote((com.alnobex.daldario.viewmodel.CalendarItemViewModel2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuote(com.alnobex.daldario.viewmodel.CalendarItemViewModel2 Quote, int fieldId) {
        // Field id 0 sets 0x1, which every view mask contains, so it refreshes the whole row like
        // a new quote.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.countryImg) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.time) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.level) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.background) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.desc) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.visibility2) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.secondTextColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.secondDesc) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.secondBackground) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.secondVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.lastValueText) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.forecastText) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.resultText) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // Any other field id sets no bit and returns false, so that change leaves every view as it
        // is.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step, so a change that arrives mid-pass
            // sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alnobex.daldario.viewmodel.CalendarItemViewModel2 quote = this.quote;
        int quoteLevel = 0;
        int quoteValueTextColor = 0;
        java.lang.String quoteName = null;
        java.lang.String quoteIcon = null;
        java.lang.String quoteValue = null;
        java.lang.String quoteForecast = null;
        java.lang.String quotePercent = null;
        com.kelin.mvvmlight.command.Consumer quoteClickCommand = null;
        int quoteValueVisibility = 0;
        int quoteForecastTextColor = 0;
        java.lang.String quoteResult = null;
        android.graphics.drawable.Drawable quoteValueBackground = null;
        java.lang.String quoteCode = null;
        java.lang.String quoteTag = null;
        android.graphics.drawable.Drawable quoteForecastBackground = null;
        int quoteForecastVisibility = 0;

        // 0x1ffff is all seventeen bits. Each read below tests a mask made of 0x10000, 0x1 and
        // that property's own bit.
        if ((dirtyFlags & 0x1ffffL) != 0) {
            if ((dirtyFlags & 0x14001L) != 0 && quote != null) {
                // Example: only forecastText changed, so the flags are 0x4000. Since 0x4000 &
                // 0x14001 is nonzero, forecastText is read into quotePercent and later set on
                // changePercentText. All other masks miss, so their views keep what they show.
                quotePercent = quote.forecastText;
            }
            if ((dirtyFlags & 0x10009L) != 0 && quote != null) {
                quoteLevel = quote.level;
            }
            if ((dirtyFlags & 0x12001L) != 0 && quote != null) {
                quoteCode = quote.lastValueText;
            }
            if ((dirtyFlags & 0x10401L) != 0 && quote != null) {
                quoteForecastBackground = quote.secondBackground;
            }
            if ((dirtyFlags & 0x10011L) != 0 && quote != null) {
                // With a null quote the int reads keep 0: a transparent text color, level 0, and
                // visibility 0, which equals View.VISIBLE.
                quoteValueTextColor = quote.textColor;
            }
            if ((dirtyFlags & 0x10801L) != 0 && quote != null) {
                quoteForecastVisibility = quote.secondVisibility;
            }
            if ((dirtyFlags & 0x10081L) != 0 && quote != null) {
                quoteValueVisibility = quote.visibility2;
            }
            if ((dirtyFlags & 0x10001L) != 0 && quote != null) {
                // dataField has no bit of its own. Its mask 0x10001 means a changed click command
                // reaches the root layout only when the whole quote changes or on a full rebind.
                quoteClickCommand = quote.dataField;
            }
            if ((dirtyFlags & 0x18001L) != 0 && quote != null) {
                quoteResult = quote.resultText;
            }
            if ((dirtyFlags & 0x10101L) != 0 && quote != null) {
                quoteForecastTextColor = quote.secondTextColor;
            }
            if ((dirtyFlags & 0x10041L) != 0 && quote != null) {
                quoteValue = quote.desc;
            }
            if ((dirtyFlags & 0x10005L) != 0 && quote != null) {
                quoteTag = quote.time;
            }
            if ((dirtyFlags & 0x10003L) != 0 && quote != null) {
                quoteIcon = quote.countryImg;
            }
            if ((dirtyFlags & 0x10201L) != 0 && quote != null) {
                quoteForecast = quote.secondDesc;
            }
            if ((dirtyFlags & 0x11001L) != 0 && quote != null) {
                quoteName = quote.title;
            }
            if ((dirtyFlags & 0x10021L) != 0 && quote != null) {
                quoteValueBackground = quote.background;
            }
        }
        if ((dirtyFlags & 0x10003L) != 0) {
            // countryImg is passed with R.drawable.ct as the third argument. A null quote still
            // calls loadImage, with a null string.
            com.kelin.mvvmlight.binding.image.ImageBindings.loadImage(this.icon, quoteIcon, getDrawableFromResource(icon, R.drawable.ct));
        }
        if ((dirtyFlags & 0x10001L) != 0) {
            // The root layout gets the click command, so a tap anywhere on the row goes to
            // dataField.
            com.kelin.mvvmlight.binding.view.CommandBindings.setClickCommand(this.rootLayout, quoteClickCommand);
        }
        if ((dirtyFlags & 0x10011L) != 0) {
            // priceText takes four properties: textColor, background, desc and visibility2. Each
            // has its own bit, so one can change without rewriting the others.
            this.priceText.setTextColor(quoteValueTextColor);
        }
        if ((dirtyFlags & 0x10021L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.priceText, quoteValueBackground);
        }
        if ((dirtyFlags & 0x10041L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, quoteValue);
        }
        if ((dirtyFlags & 0x10081L) != 0) {
            this.priceText.setVisibility(quoteValueVisibility);
        }
        if ((dirtyFlags & 0x10101L) != 0) {
            // changeText takes the second set: secondTextColor, secondDesc, secondBackground and
            // secondVisibility, on bits 0x100 to 0x800.
            this.changeText.setTextColor(quoteForecastTextColor);
        }
        if ((dirtyFlags & 0x10201L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeText, quoteForecast);
        }
        if ((dirtyFlags & 0x10401L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.changeText, quoteForecastBackground);
        }
        if ((dirtyFlags & 0x10801L) != 0) {
            this.changeText.setVisibility(quoteForecastVisibility);
        }
        if ((dirtyFlags & 0x14001L) != 0) {
            // The remaining texts map forecastText to changePercentText, title to nameText,
            // lastValueText to codeText, resultText to timeText and time to tagText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changePercentText, quotePercent);
        }
        if ((dirtyFlags & 0x11001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, quoteName);
        }
        if ((dirtyFlags & 0x12001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, quoteCode);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, quoteResult);
        }
        if ((dirtyFlags & 0x10009L) != 0) {
            // level is handed to the static CalendarItemViewModel.setStarLevel with the star view;
            // a null quote passes 0.
            CalendarItemViewModel.setStarLevel(this.starView, quoteLevel);
        }
        if ((dirtyFlags & 0x10005L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, quoteTag);
        }
    }
}
