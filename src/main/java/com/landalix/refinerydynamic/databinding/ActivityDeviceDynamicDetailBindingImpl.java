/*
 * Concrete binding for the device dynamic detail layout: it maps the inflated view tree into seven
 * slots, then pushes title, content, time, a list state and a retry listener into the views. Each
 * setter records a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose bits are set. An included
 * status layout binding receives the state and listener, and invalidation, pending checks, the
 * lifecycle owner and rebinding are all forwarded to it.
 */
package com.landalix.refinerydynamic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nornelia.oilbasearchiteture.databinding.LayoutCommonStatusLayoutBinding;

import org.ellalix.widget.NetworkFailureLayout.ErrorClickListener;


import baseresources.CommonLayoutIds;

import res.BindingVariables;
import res.IdResources;

import state.ListState;

public class ActivityDeviceDynamicDetailBindingImpl extends ActivityDeviceDynamicDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: 0 is the root, 1 to 4 are tagged views, 5 is the included status
        // layout and 6 is the title bar. The include is declared on slot 0, so it sits directly
        // under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_status_layout"},
            new int[] {5},
            new int[] {CommonLayoutIds.layout_common_status_layout});
        sViewsWithIds = new SparseIntArray();
        // titleBar is located by its resource id rather than by a binding tag, and it lands in
        // slot 6.
        sViewsWithIds.put(IdResources.titleBar, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout myboundView0;
    @Nullable
    public final LayoutCommonStatusLayoutBinding mboundView5;
    @NonNull
    public final android.widget.LinearLayout myboundView1;

    public ActivityDeviceDynamicDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityDeviceDynamicDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by position, so these indexes must match the slot numbers: 6 is the title
        // bar, 4 the title, 2 the content and 3 the time.
        super(bindingComponent, root, 0
            , (com.component.oiltitlebar.TitleActionBar) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.myboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.myboundView0.setTag(null);
        this.mboundView5 = (LayoutCommonStatusLayoutBinding) bindings[5];
        // Makes this binding the container of the included status layout binding.
        setContainedBinding(this.mboundView5);
        this.myboundView1 = (android.widget.LinearLayout) bindings[1];
        this.myboundView1.setTag(null);
        this.titleView.setTag(null);
        this.timeView.setTag(null);
        this.contentView.setTag(null);
        setRootTag(root);
        // This runs after every slot is assigned, because invalidateAll calls into mboundView5.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter uses bit 0x20, and every mask in executeBindings contains it, so the
                // next pass writes all views. Example: 0x20 & 0x30 = 0x20, so timeView is set even
                // if setTime was never called.
                mDirtyFlags = 0x20L;
        }
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller knows the value was not taken. The state arrives
        // under the detailStatus id, not under an id named after dynamicState.
        if (BindingVariables.title == variableId) {
            setTitle((String) variable);
        }
        else if (BindingVariables.networkState == variableId) {
            setNetworkState((ErrorClickListener) variable);
        }
        else if (BindingVariables.content == variableId) {
            setContent((String) variable);
        }
        else if (BindingVariables.detailStatus == variableId) {
            setDynamicState((ListState) variable);
        }
        else if (BindingVariables.time == variableId) {
            setTime((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            // Bit 0x1 flags title only. The lock keeps this update from racing with
            // executeBindings, which reads and clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.title);
        super.requestRebind();
    }
    @Override
    public void setNetworkState(@Nullable ErrorClickListener NetworkState) {
        this.networkState = NetworkState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.networkState);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable String Content) {
        this.content = Content;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.content);
        super.requestRebind();
    }
    @Override
    public void setDynamicState(@Nullable ListState DynamicState) {
        this.dynamicState = DynamicState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies with detailStatus, the same id that setVariable accepts for this value.
        notifyPropertyChanged(BindingVariables.detailStatus);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable String Time) {
        this.time = Time;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.time);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included status layout uses the same lifecycle owner.
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is never a
        // field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset in one locked step. A setter that runs after this sets
            // a fresh bit for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        ErrorClickListener networkState = this.networkState;
        java.lang.String content = this.content;
        ListState dynamicState = this.dynamicState;
        // The values are copied to locals so the rest of the pass works from one set of values.
        java.lang.String time = this.time;

        // Each mask pairs one setter bit with 0x20. Example: after only setTime, dirtyFlags is
        // 0x10, so only the 0x30 check passes and only timeView changes.
        if ((dirtyFlags & 0x22L) != 0) {
            this.mboundView5.setNetworkState(networkState);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The state drives both the included status layout and the visibility of the
            // LinearLayout in slot 1.
            this.mboundView5.setStatus(dynamicState);
            ui.binding.StatusBindings.setSuccessStatusVisibility(this.myboundView1, dynamicState);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, time);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, content);
        }
        // Runs the included binding's pending work in this same pass, after its values were set
        // above.
        executeBindingsOn(mboundView5);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): networkState
        flag 2 (0x4L): content
        flag 3 (0x8L): dynamicState
        flag 4 (0x10L): time
        flag 5 (0x20L): null
    flag mapping end*/
}
