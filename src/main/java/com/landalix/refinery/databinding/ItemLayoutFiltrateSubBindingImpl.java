/*
 * Applies two variables to one text view: mText becomes its text, and mSelected is passed to
 * BindingAdapters.setSelected, with null read as false. Each variable has its own dirty bit, 0x1
 * for selected and 0x2 for text, and invalidateAll sets 0x4 for a full refresh. executeBindings
 * can therefore update only what changed. The constructor maps two views and ends with
 * invalidateAll, so the first pass applies both values.
 */
package com.landalix.refinery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapters.BindingAdapters;

import resources.BindingVariables;

public class ItemLayoutFiltrateSubBindingImpl extends ItemLayoutFiltrateSubBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view in this layout is reached by id alone; both slots come from binding
     * tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x4.
     */
    public long mDirtyFlags = -1L;
    public ItemLayoutFiltrateSubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root FrameLayout and 1 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemLayoutFiltrateSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (org.ellalix.widget.AutomaticScalingTextView) bindings[1]
            );
        this.textView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks used in executeBindings, 0x5 and 0x6, so it
                // refreshes the text and the selection together.
                mDirtyFlags = 0x4L;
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
        // Two ids are accepted and cast to their types; a wrong type throws ClassCastException,
        // and any other id returns false.
        if (BindingVariables.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else if (BindingVariables.text == variableId) {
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
            // Text has its own bit, so a text change alone skips the selection update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.text);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Selected has its own bit, so a selection change alone skips the text write.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.selected);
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
            // Zeroing inside the lock leaves bits from a concurrent setter for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = mSelected;
        boolean selectedBoolean = false;
        java.lang.String text = mText;

        // 0x5 is the selected bit or the full-refresh bit. Example: after only setText("B") the
        // flags are 0x2. 0x2 & 0x5 is 0, so selectedBoolean stays false and is never applied,
        // while 0x2 & 0x6 is 2, so "B" is written.
        if ((dirtyFlags & 0x5L) != 0) {

                // read SafeUnbox.unbox(selected)
                selectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(selected);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
        }
        // Uses the same mask as the unbox step, so the false default in selectedBoolean is only
        // passed on when the selection was really read.
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.setSelected(this.textView, selectedBoolean);
        }
    }
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): text
        flag 2 (0x4L): null
    flag mapping end*/
}
