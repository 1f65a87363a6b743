/*
 * Binds a row of a label and a divider to a CalendarContentViewModel. statusText fills the label
 * and the visibility property sets the divider's visibility. Property changes OR bits into
 * mDirtyFlags: 0x1 for the whole item, 0x2 for visibility, 0x4 for statusText, and 0x8 for a full
 * rebind. executeBindings applies those bits after clearing them under the lock. The constructor
 * ends with invalidateAll, so both views are written on the first pass.
 */
package com.alnobex.daldario.binding2;

import android.view.View;

public class SimpleLabelBinding extends androidx.databinding.ViewDataBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView labelText;
    public final android.view.View divider;
    // variables
    private com.alnobex.daldario.viewmodel.CalendarContentViewModel item;
    // pending changes: one bit per observed property, the highest bit rebinds everything
    private long mDirtyFlags = -1L;

    public SimpleLabelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed objects, matching registration slot 0 in setItem.
        super(bindingComponent, root, 1);
        // 3 binding slots: root at 0, divider at 1, label at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText = (android.widget.TextView) bindings[2];
        this.labelText.setTag(null);
        this.divider = (android.view.View) bindings[1];
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops pending field bits, which the full-rebind bit 0x8 already covers.
            mDirtyFlags = 0x8L;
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
        // Any other variable id returns false and leaves the binding as it is.
        if (com.alnobex.daldario.BR.item == variableId) {
            setItem((com.alnobex.daldario.viewmodel.CalendarContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(com.alnobex.daldario.viewmodel.CalendarContentViewModel item) {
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
                return onChangeItem((com.alnobex.daldario.viewmodel.CalendarContentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.alnobex.daldario.viewmodel.CalendarContentViewModel Item, int fieldId) {
        // Field id 0 sets 0x1, which is in both view masks, so both views refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.visibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.statusText) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other field ids set no bit and return false, so nothing is redrawn.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read-and-clear under the lock keeps changes that arrive during the pass for the next
            // one.
            mDirtyFlags = 0;
        }
        int itemVisibility = 0;
        java.lang.String itemTime = null;
        com.alnobex.daldario.viewmodel.CalendarContentViewModel item = this.item;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is 0x8 | 0x2 | 0x1 (visibility) and 0xd is 0x8 | 0x4 | 0x1 (statusText). With a null
            // item, visibility becomes 0, which equals View.VISIBLE, and the label text becomes
            // null.
            if ((dirtyFlags & 0xbL) != 0 && item != null) {
                itemVisibility = item.visibility;
            }
            if ((dirtyFlags & 0xdL) != 0 && item != null) {
                itemTime = item.statusText;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The label shows statusText. Example: only statusText changed, so the flags are 0x4;
            // 0x4 & 0xd is nonzero, while 0x4 & 0xb is zero, so the divider is not touched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, itemTime);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.divider.setVisibility(itemVisibility);
        }
    }
}
