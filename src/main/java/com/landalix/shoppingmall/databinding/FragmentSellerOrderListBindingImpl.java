/*
 * Implements the seller order-list binding by forwarding the ListState model and the error-click
 * listener into an included common status layout. It also hands the model to
 * StatusBindings.setSuccessStatusVisibility for the RecyclerView. Setters OR a bit into
 * mDirtyFlags (state 0x1, model 0x2) and request a rebind; executeBindings drains the bits
 * atomically and applies only what changed, then runs the included binding. Views come from a
 * single mapBindings pass whose slot indices the constructor relies on.
 */
package com.landalix.shoppingmall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.nornelia.oilbasearchiteture.databinding.LayoutCommonStatusLayoutBinding;

import org.ellalix.widget.NetworkFailureLayout;

import shopresources.BindingVariables;
import app.resources22.ViewIds;

import baseresources.CommonLayoutIds;

import state.ListState;


public class FragmentSellerOrderListBindingImpl extends FragmentSellerOrderListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot layout: 0 and 1 are FrameLayouts, 2 the RecyclerView, 3 the included status binding
        // nested in slot 1, and 4 the refresh layout found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_common_status_layout"},
            new int[] {3},
            new int[] {CommonLayoutIds.layout_common_status_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.srl_order, 4);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    @Nullable
    public final LayoutCommonStatusLayoutBinding mboundView3;

    public FragmentSellerOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentSellerOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is tracked, so onFieldChange never has
        // work to do.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (LayoutCommonStatusLayoutBinding) bindings[3];
        // Makes this binding the container of the status layout binding, so that binding's rebind
        // requests are routed here.
        setContainedBinding(this.mboundView3);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4 in place of the all-ones initial value, so the first pass applies
        // both variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 hits both execute masks (0x6 for model, 0x5 for state), so it stands in for
                // every other bit.
                mDirtyFlags = 0x4L;
        }
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps generic variable ids onto the typed setters; returns false for ids this layout does
        // not declare.
        boolean variableSet = true;
        if (BindingVariables.state == variableId) {
            setState((NetworkFailureLayout.ErrorClickListener) variable);
        }
        else if (BindingVariables.model == variableId) {
            setModel((ListState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable NetworkFailureLayout.ErrorClickListener State) {
        this.state = State;
        synchronized(this) {
            // Bit 0x1 triggers only the setState call on the included layout.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.state);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable ListState Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 triggers the model forwarding and the visibility update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner, so any lifecycle-aware data it
        // observes follows this fragment.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together keeps a concurrent setter's bit for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        NetworkFailureLayout.ErrorClickListener state = this.state;
        ListState model = this.mModel;
        // Example: flags 0x3 (both setters called) match 0x6 via bit 0x2 and 0x5 via bit 0x1, so
        // both branches run.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView3.setModel(model);
            ui.binding.StatusBindings.setSuccessStatusVisibility(this.recyclerView, model);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView3.setState(state);
        }
        // Executes the included binding after its inputs are set, in the same frame.
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): model
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
