/*
 * Binds the province edit layout. A ListState feeds an included status layout and controls the
 * visibility of the content LinearLayout, and a retry listener is forwarded to the same include.
 * The two setters set bits 0x2 and 0x1, and invalidateAll sets 0x4. executeBindings masks its
 * snapshot so each statement reruns only for its own inputs, then flushes the include. The include
 * is not registered as an observed field, so changes inside it do not trigger a rebind here.
 */
package com.landalix.wholesale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import res.BindingVariables;
import res.LayoutIds;
import app.resource.ResourceIds;

import state.ListState;


public class FragmentOilProvinceEditBindingImpl extends FragmentOilProvinceEditBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots. The include sits inside the root at slot 0 and is bound into slot 2, and
        // slot 1 is the content LinearLayout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_oil_wholesale_retail_status_layout"},
            new int[] {2},
            new int[] {LayoutIds.layout_oil_wholesale_retail_status_layout});
        // Maps the ids of views without expressions to slots 3 to 6, which the constructor reads
        // back in this same order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.tv_province_sort, 3);
        sViewsWithIds.put(ResourceIds.rv_oil_province_edit, 4);
        sViewsWithIds.put(ResourceIds.fl_save_province_edit, 5);
        sViewsWithIds.put(ResourceIds.rb_save_province_edit, 6);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @Nullable
    public final com.landalix.wholesale.databinding.LayoutOilWholesaleRetailStatusLayoutBinding mboundView01;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public FragmentOilProvinceEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentOilProvinceEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so onFieldChange always returns false and the include is not
        // observed.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (org.veltarel.resource.round.RoundButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Read from slot 2 and registered as a contained binding. Every later method calls into it
        // directly.
        this.mboundView01 = (com.landalix.wholesale.databinding.LayoutOilWholesaleRetailStatusLayoutBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 is in both executeBindings masks (0x6 and 0x5), so a full invalidation reruns every
     * statement.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The list state arrives under the provinceDetail id rather than detail, and setDetail
     * notifies under that same id. Other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.networkFailureListener == variableId) {
            setNetworkFailureListener((org.ellalix.widget.NetworkFailureLayout.ErrorClickListener) variable);
        }
        else if (BindingVariables.provinceDetail == variableId) {
            setDetail((ListState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 selects setStatus and the content visibility statement.
     */
    @Override
    public void setDetail(@Nullable ListState Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.provinceDetail);
        super.requestRebind();
    }
    public void setNetworkFailureListener(@Nullable org.ellalix.widget.NetworkFailureLayout.ErrorClickListener NetworkFailureListener) {
        this.mNetworkFailureListener = NetworkFailureListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.networkFailureListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * After only setDetail the flags are 0x2. Since 0x2 & 0x6 is non-zero, the status and
     * visibility are updated, and since 0x2 & 0x5 is 0, the retry listener is not rebound.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.ellalix.widget.NetworkFailureLayout.ErrorClickListener networkFailureListener = mNetworkFailureListener;
        ListState detail = mDetail;

        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView01.setStatus(detail);
            ui.binding.StatusBindings.setSuccessStatusVisibility(this.mboundView1, detail);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView01.setRetryListener(networkFailureListener);
        }
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): networkFailureListener
        flag 1 (0x2L): detail
        flag 2 (0x4L): null
    flag mapping end*/
}
