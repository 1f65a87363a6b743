/*
 * Binds a layout whose root FrameLayout holds a refresh layout, a RecyclerView and an included
 * scrolling status layout, and passes the error click listener and ListState variables into that
 * included binding. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock, then pushes only the values whose bits
 * are set before running the child's own bindings. Invalidation, pending checks and the lifecycle
 * owner are forwarded to the child too.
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

public class FragmentTradeUserProductBindingImpl extends FragmentTradeUserProductBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the included scroll status binding, 2 the refresh layout
        // and 3 the RecyclerView. The include inside view 0 fills slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"trade_status_scroll_layout"},
            new int[] {1},
            new int[] {LayoutIds.trade_status_scroll_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The refresh layout is found by the srl_refresh id and the list by recycleView, matching
        // the casts of slots 2 and 3.
        sViewsWithIds.put(ResourceIds.srl_refresh, 2);
        sViewsWithIds.put(ResourceIds.recycleView, 3);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public FragmentTradeUserProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentTradeUserProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the included status binding is observed as field 0,
        // which onFieldChange routes to onTradeStatusChanged.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.landalix.trade.databinding.TradeStatusScrollLayoutBinding) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.statusLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 3 is kept. Both masks used in executeBindings, 0xa and 0xc, include it,
                // so a full invalidation pushes the listener and the ListState even when they are
                // null.
                mDirtyFlags = 0x8L;
        }
        statusLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding counts as pending here too, even when all of
        // this binding's own bits are clear.
        if (statusLayout.hasPendingBindings()) {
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

    @Override
    public void setNetworkFailure(@Nullable NetworkFailureLayout.ErrorClickListener NetworkFailure) {
        this.mNetworkFailure = NetworkFailure;
        synchronized(this) {
            // Bit 1 is the listener's. A dirty value of 0x2 passes 0x2 & 0xa = 2 but fails 0x2 &
            // 0xc = 0, so only setErrorClickListener runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.networkFailure);
        super.requestRebind();
    }
    @Override
    public void setTradeProduct(@Nullable ListState TradeProduct) {
        this.mTradeProduct = TradeProduct;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.tradeProduct);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        statusLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTradeStatusChanged((com.landalix.trade.databinding.TradeStatusScrollLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onTradeStatusChanged(com.landalix.trade.databinding.TradeStatusScrollLayoutBinding TradeStatus, int fieldId) {
        // Only a whole-object change of the child sets bit 0. That bit is in neither mask, so the
        // pass that follows only runs executeBindingsOn for the child.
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing together under the lock means a setter that runs mid-pass leaves
            // a bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        NetworkFailureLayout.ErrorClickListener networkFailureListener = mNetworkFailure;
        ListState tradeProductInfo = mTradeProduct;
        if ((dirtyFlags & 0xaL) != 0) {
            this.statusLayout.setErrorClickListener(networkFailureListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.statusLayout.setStatusInfo(tradeProductInfo);
        }
        executeBindingsOn(statusLayout);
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
