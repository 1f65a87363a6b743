/*
 * Binds a news list row to a NewsItemViewModel. title and time fill two text views, image and
 * imageVisibility drive the icon, and openDetailCommand becomes the root layout's click handler.
 * Changes are recorded as bits in mDirtyFlags: 0x1 for the whole item, 0x2 to 0x10 for title,
 * imageVisibility, image and time, and 0x20 for a full rebind. executeBindings applies them later,
 * clearing the flags under the lock and touching only views whose mask matches.
 */
package com.alnobex.daldario.binding2;

import android.view.View;

public class LinearQuoteItemBinding extends androidx.databinding.ViewDataBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.ImageView icon;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView valueText;
    public final android.widget.TextView titleText;
    // variables
    private com.alnobex.daldario.viewmodel.NewsItemViewModel item;
    // pending changes: one bit per observed property, the highest bit rebinds everything
    private long mDirtyFlags = -1L;

    public LinearQuoteItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed objects, matching registration slot 0 in setItem.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.icon = (android.widget.ImageView) bindings[2];
        this.icon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueText = (android.widget.TextView) bindings[3];
        this.valueText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit 0x20, which every mask below contains, so the first pass writes
        // all views and the click handler.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and changes nothing.
        if (com.alnobex.daldario.BR.item == variableId) {
            setItem((com.alnobex.daldario.viewmodel.NewsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(com.alnobex.daldario.viewmodel.NewsItemViewModel item) {
        // Slot 0 moves the property listener to the new item, or drops it on null, so its changes
        // reach onChangeItem.
        updateRegistration(0, item);
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.alnobex.daldario.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.alnobex.daldario.viewmodel.NewsItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.alnobex.daldario.viewmodel.NewsItemViewModel Item, int fieldId) {
        // Field id 0 sets 0x1, part of every mask, so the whole row refreshes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.imageVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.image) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.time) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Other field ids set no bit and return false, so they cause no update.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read-and-clear happens under one lock, so changes arriving during the pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemValue = null;
        int itemImageVisibility = 0;
        java.lang.String itemTitle = null;
        com.alnobex.daldario.viewmodel.NewsItemViewModel item = this.item;
        com.kelin.mvvmlight.command.Consumer itemClickCommand = null;
        java.lang.String itemImageUrl = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x23L) != 0 && item != null) {
                itemTitle = item.title;
            }
            if ((dirtyFlags & 0x25L) != 0 && item != null) {
                itemImageVisibility = item.imageVisibility;
            }
            if ((dirtyFlags & 0x21L) != 0 && item != null) {
                // openDetailCommand has no bit of its own; with mask 0x21 it is re-read only for a
                // new item or a full rebind.
                itemClickCommand = item.openDetailCommand;
            }
            if ((dirtyFlags & 0x31L) != 0 && item != null) {
                itemValue = item.time;
            }
            // Example: only image changed, so the flags are 0x8. Since 0x8 & 0x29 is nonzero, the
            // image is loaded again. 0x25 misses, so the icon's visibility is not reset.
            if ((dirtyFlags & 0x29L) != 0 && item != null) {
                itemImageUrl = item.image;
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // A null item leaves visibility at 0, which is View.VISIBLE.
            this.icon.setVisibility(itemImageVisibility);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The icon is loaded from item.image with no placeholder drawable.
            com.kelin.mvvmlight.binding.image.ImageBindings.loadImage(this.icon, itemImageUrl, (android.graphics.drawable.Drawable) null);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            com.kelin.mvvmlight.binding.view.CommandBindings.setClickCommand(this.rootLayout, itemClickCommand);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // valueText shows time and titleText shows title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, itemValue);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
    }
}
