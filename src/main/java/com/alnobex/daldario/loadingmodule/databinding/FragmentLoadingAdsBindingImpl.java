/*
 * Binds the ad loading layout's views to fixed fields and has no variables or expressions, so its
 * binding cycle only raises and clears one dirty flag. The constructor maps the inflated tree into
 * a four-slot array, passes the slots to the superclass fields, records this binding on the root
 * and requests a first rebind. executeBindings then clears the flag without touching any view.
 */
package com.alnobex.daldario.loadingmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.ViewIdRes;

public class FragmentLoadingAdsBindingImpl extends FragmentLoadingAdsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        // Slot 0 holds the root view, so the ids start at 1; for example iv_ad lands in
        // bindings[1] and is cast to the ImageView passed as adImage.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdRes.iv_ad, 1);
        sViewsWithIds.put(ViewIdRes.view_bottom, 2);
        sViewsWithIds.put(ViewIdRes.splash_container, 3);
    }

    public long mDirtyFlags = -1L;


    public FragmentLoadingAdsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 is the root slot plus the three ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentLoadingAdsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass arguments are in field order, not slot order: splash_container sits in
        // slot 3 but is passed third as the RelativeLayout.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[3]
            , (View) bindings[2]
            );
        // Clears the tag on the root view once mapping has read it; setRootTag then stores this
        // binding on the root.
        this.constraintRoot.setTag(null);
        setRootTag(root);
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
            // Setting 1L makes hasPendingBindings report true until the rebind requested next runs
            // executeBindings and resets the flag to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
