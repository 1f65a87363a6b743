/*
 * Pushes one bindable String into the text view; the icon view is only looked up and handed to the
 * parent. setText marks bit 0x1 and invalidateAll sets bit 0x2, each followed by a rebind request.
 * executeBindings takes and clears the bits under the lock before writing mText through
 * TextViewBindingAdapter.
 */
package com.landalix.refinery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import resources.BindingVariables;
import app.resources22.ViewIds;

public class ItemLayoutFiltrateExpandBindingImpl extends ItemLayoutFiltrateExpandBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 2 is the icon view, found by id because no expression binds it, so its tag is not
        // cleared.
        sViewsWithIds.put(ViewIds.ift_filtrate_expand, 2);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x2.
     */
    public long mDirtyFlags = -1L;
    public ItemLayoutFiltrateExpandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root FrameLayout, 1 the text view and 2 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemLayoutFiltrateExpandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (org.ellalix.widget.AutomaticScalingTextView) bindings[1]
            , (org.ellalix.widget.IconFontCommonTextView) bindings[2]
            );
        this.textView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass then writes mText, null included, even if setText is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.text == variableId) {
            // A non-String value fails the cast; any id other than text returns false.
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            // OR keeps any pending full-refresh bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.text);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock leaves any bits set by a concurrent setter for the next
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;

        // Example: setText("A") leaves the flags at 0x1, and 0x1 & 0x3 is non-zero, so "A" is
        // written. A lone invalidateAll passes through bit 0x2 in the same way.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
        }
    }
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
