/*
 * Keeps three views of a list row in step with one observable view model. setItem or a property
 * change ORs a bit into mDirtyFlags and calls requestRebind, which schedules executeBindings.
 * executeBindings takes and clears the bits under the lock and refreshes only the views whose mask
 * matches. The constructor looks up the views and calls invalidateAll, so the first pass writes
 * every bound view. When the item is null, reads are skipped and each view gets an empty default.
 */
package com.alnobex.daldario.binding2;

import android.view.View;

/**
 * Binds a NewsLiveItemViewModel (listitem_news_live_text): its time, dot and content. Bit 0x1 means the item changed,
 * 0x2 to 0x10 are fields, and 0x20 forces a full rebind.
 */
public class ArrowQuoteItemBinding extends androidx.databinding.ViewDataBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.ImageView icon;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView valueText;
    public final android.widget.TextView titleText;
    // variables
    private com.alnobex.daldario.viewmodel.NewsLiveItemViewModel item;
    // pending changes: one bit per observed property, the highest bit rebinds everything
    private long mDirtyFlags = -1L;

    public ArrowQuoteItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed objects, matching the single registration slot 0 that
        // setItem uses.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.icon = (android.widget.ImageView) bindings[2];
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueText = (android.widget.TextView) bindings[3];
        this.valueText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit 0x20 in place of the all-ones start value. Because 0x20 is
        // in every view mask in executeBindings, the first pass writes the icon and both text
        // views.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any field bits already pending, which is harmless because
            // 0x20 alone selects every view.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from a setItem or property change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the binding untouched.
        if (com.alnobex.daldario.BR.item == variableId) {
            setItem((com.alnobex.daldario.viewmodel.NewsLiveItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(com.alnobex.daldario.viewmodel.NewsLiveItemViewModel item) {
        // Slot 0 moves the property listener to the new item, or drops it when item is null, so
        // later changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, item);
        this.item = item;
        synchronized(this) {
            // Bit 0x1 is in every view mask below, so replacing the item refreshes all three
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.alnobex.daldario.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.alnobex.daldario.viewmodel.NewsLiveItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.alnobex.daldario.viewmodel.NewsLiveItemViewModel Item, int fieldId) {
        // Field id 0 is handled like a new item: bit 0x1 marks every view dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.time) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.background) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.content) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Unknown field ids set no bit and return false, so they cause no view update.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change that lands while views are
            // being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        int itemValueTextColor = 0;
        com.alnobex.daldario.viewmodel.NewsLiveItemViewModel item = this.item;
        android.graphics.drawable.Drawable itemImage = null;
        java.lang.String itemValue = null;

        // Example: only background changed, so the flags are 0x8. Since 0x8 & 0x29 is nonzero,
        // background is read and set on icon. The masks 0x25, 0x23 and 0x31 all miss, so neither
        // text view is rewritten.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0 && item != null) {
                itemImage = item.background;
            }
            if ((dirtyFlags & 0x25L) != 0 && item != null) {
                // With a null item the color stays 0, which as an Android color int is fully
                // transparent.
                itemValueTextColor = item.textColor;
            }
            if ((dirtyFlags & 0x23L) != 0 && item != null) {
                itemTitle = item.time;
            }
            if ((dirtyFlags & 0x31L) != 0 && item != null) {
                itemValue = item.content;
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // icon shows item.background, valueText shows content and titleText shows time, each
            // guarded by that property's bit plus 0x1 and 0x20.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, itemImage);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, itemValue);
        }
        // The single field textColor colors both text views, so both must be updated
        // together.
        if ((dirtyFlags & 0x25L) != 0) {
            this.valueText.setTextColor(itemValueTextColor);
            this.titleText.setTextColor(itemValueTextColor);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
    }
}
