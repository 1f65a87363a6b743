/*
 * Maps the business license layout into the parent's view fields and keeps a dirty flag without
 * evaluating any expression. mapBindings fills seven slots from the root. The constructor hands
 * six of them to the parent, keeps slot 0 as the root ConstraintLayout, tags the root and calls
 * invalidateAll. Its single 0x1 bit is then cleared by the next executeBindings.
 */
package com.landalix.shoppingmall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources22.ViewIds;

public class ActivityBusinessLicenseMainBindingImpl extends ActivityBusinessLicenseMainBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // Slots start at 1 because slot 0 belongs to the root; here g_line_1 and g_line_2 get
        // slots 3 and 4, which become guideline1 and guideline2.
        sViewsWithIds.put(ViewIds.tb_business_license_main, 1);
        sViewsWithIds.put(ViewIds.tv_img_flag, 2);
        sViewsWithIds.put(ViewIds.g_line_1, 3);
        sViewsWithIds.put(ViewIds.g_line_2, 4);
        sViewsWithIds.put(ViewIds.rfl_img_flag, 5);
        sViewsWithIds.put(ViewIds.iv_img_flag, 6);
    }

    public ActivityBusinessLicenseMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityBusinessLicenseMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (org.ellalix.widget.roundedimageview.RoundedImageView) bindings[6]
            , (org.veltarel.resource.round.RoundFrameLayout) bindings[5]
            , (com.component.oiltitlebar.TitleActionBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root view, which is not listed among the ids, so it is stored here rather
        // than in the parent.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x1 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
