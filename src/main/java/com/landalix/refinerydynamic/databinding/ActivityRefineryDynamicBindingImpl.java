/*
 * Concrete binding for the refinery dynamic layout. It maps the view tree into four slots and
 * accepts a retry listener and a list state, but its setters only store them: they set no dirty
 * bit, send no notification and request no rebind. executeBindings writes no view and only clears
 * the flags, so hasPendingBindings is true from construction until that first pass, and again
 * after each invalidateAll.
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

public class ActivityRefineryDynamicBindingImpl extends ActivityRefineryDynamicBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // There is no include: slot 0 is the root, and slots 1 to 3 hold the title bar, tab layout
        // and view pager, all found by resource id.
        sViewsWithIds.put(IdResources.titleBar, 1);
        sViewsWithIds.put(IdResources.tab_layout, 2);
        sViewsWithIds.put(IdResources.viewPager, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout myboundView0;

    public ActivityRefineryDynamicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityRefineryDynamicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow those slots: 2 is the tab layout, 1 the title bar and 3 the view pager.
        super(bindingComponent, root, 0
            , (com.veltarel.tablayout.GKDTabLayout) bindings[2]
            , (com.component.oiltitlebar.TitleActionBar) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.myboundView0 = (android.widget.LinearLayout) bindings[0];
        this.myboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 only marks the binding as pending; no setter sets any bit, so it takes
                // another invalidateAll to make the binding pending again.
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
