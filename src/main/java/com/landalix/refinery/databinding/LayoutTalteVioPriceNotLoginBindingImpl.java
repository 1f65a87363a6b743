/*
 * Binds the not-logged-in price prompt. The icon, text and login button are only collected by id,
 * while one binding adapter drives the constraint root from the price state. setPriceInfo marks
 * its dirty bit and requests a pass; executeBindings takes and clears the bits, then hands the
 * state to the adapter.
 */
package com.landalix.refinery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ga.BindingVariables;
import app.resources22.ViewIds;

public class LayoutTalteVioPriceNotLoginBindingImpl extends LayoutTalteVioPriceNotLoginBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_common_not_login, 1);
        sViewsWithIds.put(ViewIds.tv_common_not_login_tip, 2);
        sViewsWithIds.put(ViewIds.rb_oil_common_login, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutTalteVioPriceNotLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutTalteVioPriceNotLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the icon, slot 3 the login button and slot 2 the tip text, following the id
        // table.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (org.veltarel.resource.round.RoundButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is invalidate all; under the 0x3 mask in executeBindings the first pass
                // calls the adapter even if no state was ever set, passing null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout names this variable viewModel, while the setter and field call it price info;
        // any other id returns false.
        if (BindingVariables.viewModel == variableId) {
            setPriceInfo((state.ListState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPriceInfo(@Nullable state.ListState PriceInfo) {
        this.mPriceInfo = PriceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified under the viewModel id, the same id setVariable accepts.
        notifyPropertyChanged(BindingVariables.viewModel);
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
            // Snapshot and reset happen under the lock so a concurrent setPriceInfo bit is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        state.ListState priceInfo = mPriceInfo;

        // 0x3 covers both the state bit and invalidate all, so either one triggers the adapter
        // call; the adapter gets the root layout, not a child view.
        if ((dirtyFlags & 0x3L) != 0) {
            databinding2.BindingAdapters.setOilAttentionNotLoginStatus(this.rootLayout, priceInfo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): priceInfo
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
