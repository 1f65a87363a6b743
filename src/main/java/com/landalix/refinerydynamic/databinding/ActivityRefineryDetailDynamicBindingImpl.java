/*
 * Concrete binding for the refinery detail dynamic layout. It maps the view tree into three slots
 * and accepts two variables, but its setters only store the values: they set no dirty bit, send no
 * notification and request no rebind, and executeBindings writes no view. The dirty flags matter
 * only to hasPendingBindings, which reports true from construction until the first executeBindings
 * clears them.
 */
package com.landalix.refinerydynamic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.ellalix.widget.NetworkFailureLayout.ErrorClickListener;

import res.BindingVariables;
import res.IdResources;

import state.ListState;

public class ActivityRefineryDetailDynamicBindingImpl extends ActivityRefineryDetailDynamicBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // There is no include: slot 0 is the root, and slots 1 and 2 are found by resource id.
        sViewsWithIds.put(IdResources.titleBar, 1);
        sViewsWithIds.put(IdResources.fl_refinery_dynamic, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout myboundView0;

    public ActivityRefineryDetailDynamicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityRefineryDetailDynamicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers above: 2 is the content frame and 1 is the title bar.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.component.oiltitlebar.TitleActionBar) bindings[1]
            );
        this.myboundView0 = (android.widget.LinearLayout) bindings[0];
        this.myboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 only marks the binding as pending; no setter here sets any bit.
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
        if (BindingVariables.networkState == variableId) {
            setNetworkState((ErrorClickListener) variable);
        }
        else if (BindingVariables.listStatus == variableId) {
            setDynamicState((ListState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNetworkState(@Nullable ErrorClickListener NetworkState) {
        // Only stores the value; it is not pushed into any view.
        this.networkState = NetworkState;
    }
    public void setDynamicState(@Nullable ListState DynamicState) {
        this.dynamicState = DynamicState;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags turns hasPendingBindings false; there is nothing to write.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
