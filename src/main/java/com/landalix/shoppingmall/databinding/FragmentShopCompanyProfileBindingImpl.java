/*
 * Binds one string variable onto a layout whose root frame holds a zoomable
 * SubsamplingScaleImageView. Calling setTitle stores the value, sets dirty bit 0x1 and schedules a
 * rebind. executeBindings then clears the flags and, if bit 0x1 or the full-refresh bit 0x2 is
 * set, hands the stored string to TextBindingAdapters.loadImage for that image view. The public
 * constructor runs mapBindings first so the second constructor can read the views from the
 * returned array, and it then queues the first full rebind.
 */
package com.landalix.shoppingmall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mallres.BindingVariables;

import imagebinding.TextBindingAdapters;

public class FragmentShopCompanyProfileBindingImpl extends FragmentShopCompanyProfileBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView mboundView1;

    public FragmentShopCompanyProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 2-slot array: slot 0 is the root frame and slot 1 is the image
        // view. No includes or id lookups are given, so both views are found through their binding
        // tags, which the constructor below clears.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentShopCompanyProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 has no variable behind it and only means a full refresh. Because
                // executeBindings tests mask 0x3, an invalidate reloads the image even if setTitle
                // was never called; in that case loadImage receives null.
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
        if (BindingVariables.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.title);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mTitle = this.mTitle;
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapters.loadImage(this.mboundView1, mTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;    /* flag mapping
        flag 0 (0x1L): Title
        flag 1 (0x2L): null
        flag mapping end*/
}
