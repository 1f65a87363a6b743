/*
 * Binds the pager loading layout's views to fixed fields and accepts a LoadingViewModel variable.
 * A dirty mask records what needs rebinding: bit 0x1 is set when the observed view model reports a
 * whole-object change through onFieldChange, and bit 0x2 by invalidateAll. setVariable routes the
 * viewModel id to setViewModel, and executeBindings clears the whole mask, so hasPendingBindings
 * turns false after each pass.
 */
package com.alnobex.daldario.loadingmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnobex.daldario.viewmodel.LoadingViewModel;

import org.ellalix.widget.ViewPagerFix;

import res.BindingIds;
import res.ViewIdRes;

public class FragmentLoadingBindingImpl extends FragmentLoadingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        // fl_ad_container is registered last, at slot 4, but it is cast to FrameLayout and passed
        // second as flAdContainer; each index here must match a cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdRes.iv_ad, 1);
        sViewsWithIds.put(ViewIdRes.view_bottom, 2);
        sViewsWithIds.put(ViewIdRes.pager, 3);
        sViewsWithIds.put(ViewIdRes.fl_ad_container, 4);
    }

    public long mDirtyFlags = -1L;

    public FragmentLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at index 0 plus the four ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field slot; its local index 0 is the one onFieldChange routes to the view
        // model.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[1]
            , (ViewPagerFix) bindings[3]
            , (View) bindings[2]
            );
        this.constraintRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((LoadingViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onViewModelChange(LoadingViewModel ViewModel, int fieldId) {
        // Only the _all id counts; any other field id returns false and leaves the mask unchanged.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                // OR keeps any invalidate bit, so a mask of 0x2 becomes 0x3.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((LoadingViewModel) variable);
        }
        else {
            // Unknown ids return false, which tells the caller the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // 2L replaces the whole mask, so 0x3 becomes 0x2; it is still nonzero, so
            // hasPendingBindings stays true until executeBindings runs.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public void setViewModel(@Nullable LoadingViewModel ViewModel) {
        // Only stores the reference; this method sets no dirty bit and does not call
        // requestRebind.
        this.mViewModel = ViewModel;
    }
}
