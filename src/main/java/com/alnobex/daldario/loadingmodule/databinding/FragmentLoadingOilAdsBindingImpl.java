/*
 * Binds the oil ad loading layout, whose root ConstraintLayout this class keeps itself as
 * mboundView0, because the superclass has no root field. The other fields are the image, the skip
 * row, its text and the bottom view. There are no variables or observable fields, so the binding
 * cycle only raises and clears one dirty flag. The constructor maps five slots, tags the root and
 * requests a first rebind.
 */
package com.alnobex.daldario.loadingmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.ViewIdRes;

public class FragmentLoadingOilAdsBindingImpl extends FragmentLoadingOilAdsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdRes.iv_ad, 1);
        sViewsWithIds.put(ViewIdRes.view_bottom, 2);
        // ll_skip_view goes to slot 3 and skip_view to slot 4, matching the casts below:
        // bindings[3] to LinearLayout and bindings[4] to TextView. A swapped index would make
        // those casts throw ClassCastException.
        sViewsWithIds.put(ViewIdRes.ll_skip_view, 3);
        sViewsWithIds.put(ViewIdRes.skip_view, 4);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;


    public FragmentLoadingOilAdsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentLoadingOilAdsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (View) bindings[2]
            );
        // Slot 0 is the root; it is read here after super because the superclass constructor takes
        // no root view.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so the first pass clears it.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
