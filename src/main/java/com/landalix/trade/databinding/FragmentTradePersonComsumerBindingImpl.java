/*
 * Binds a fragment layout whose root ConstraintLayout holds a tab layout and an included trade
 * status layout, and forwards two variables, an error click listener and a ListState, into that
 * included binding. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and pushes only the changed values
 * into the child. Invalidation, pending checks and the lifecycle owner are chained through to the
 * child as well, so callers deal with the outer binding alone.
 */
package com.landalix.trade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import state.ListState;

import org.ellalix.widget.NetworkFailureLayout;

import pc.BR;
import res.LayoutIds;
import app.resource.ResourceIds;

public class FragmentTradePersonComsumerBindingImpl extends FragmentTradePersonComsumerBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: 0 is the root, 1 the included status binding and 2 the tab layout.
        // setIncludes says the include inside view 0 fills slot 1 using the trade status layout
        // resource.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"trade_status_layout"},
            new int[] {1},
            new int[] {LayoutIds.trade_status_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.tab_layout, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentTradePersonComsumerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentTradePersonComsumerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the included binding is observed as local field 0,
        // which onFieldChange relies on.
        super(bindingComponent, root, 1
            , (com.veltarel.tablayout.GKDTabLayout) bindings[2]
            , (com.landalix.trade.databinding.TradeStatusLayoutBinding) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.tradeStatusLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 3 is kept, and any other bits are dropped. Both masks tested in
                // executeBindings, 0xa and 0xc, include 0x8, so a full invalidation pushes both
                // the listener and the ListState into the child, even when they are null.
                mDirtyFlags = 0x8L;
        }
        tradeStatusLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tradeStatusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.networkFailure == variableId) {
            setNetworkFailure((NetworkFailureLayout.ErrorClickListener) variable);
        }
        else if (BR.tradeProduct == variableId) {
            setTradeProduct((ListState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNetworkFailure(@Nullable NetworkFailureLayout.ErrorClickListener NetworkFailure) {
        this.mNetworkFailureHandler = NetworkFailure;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.networkFailure);
        super.requestRebind();
    }
    public void setTradeProduct(@Nullable ListState TradeProduct) {
        this.mViewModel = TradeProduct;
        synchronized(this) {
            // Bit 2 is the ListState's. For example, a dirty value of 0x4 gives 0x4 & 0xa = 0, so
            // the listener push is skipped, while 0x4 & 0xc = 4, so setStatusInfo runs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.tradeProduct);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tradeStatusLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTradeStatusChanged((com.landalix.trade.databinding.TradeStatusLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onTradeStatusChanged(com.landalix.trade.databinding.TradeStatusLayoutBinding TradeStatus, int fieldId) {
        // Only a whole-object change of the child counts. It sets bit 0, which is in neither 0xa
        // nor 0xc, so the pass that follows only runs executeBindingsOn for the child.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together under the lock means a setter that runs mid-pass leaves
            // a fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ListState tradeProductInfo = mViewModel;
        NetworkFailureLayout.ErrorClickListener networkFailureListener = mNetworkFailureHandler;
        if ((dirtyFlags & 0xaL) != 0) {
            this.tradeStatusLayout.setErrorClickListener(networkFailureListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.tradeStatusLayout.setStatusInfo(tradeProductInfo);
        }
        executeBindingsOn(tradeStatusLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tradeStatus
        flag 1 (0x2L): networkFailure
        flag 2 (0x4L): tradeProduct
        flag 3 (0x8L): null
    flag mapping end*/
}
