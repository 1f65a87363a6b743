/*
 * Builds the activity_notification_message binding from an inflated root. It maps the layout into
 * 12 slots, links the included status layout as a child binding, and pushes the error-click
 * listener and ListState into the views. Setters OR a bit into mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits, then updates only the views whose bits are set, and
 * finally runs the child binding's pending work. Every read or write of mDirtyFlags is
 * synchronized on this, so setters called during a pass cannot lose their bits.
 */
package com.daldario.oilmessage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import org.ellalix.widget.NetworkFailureLayout;

import res.BindingVariables;
import res.LayoutResources;
import app.resources22.ViewIds;
import state.ListState;

public class ActivityNotificationMessageBindingImpl extends ActivityNotificationMessageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot layout: 0 is the root LinearLayout, 1 the FrameLayout that hosts the include, 2 the
        // RecyclerView, 3 the included status binding, and 4–11 the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include sits inside slot 1 and its binding is stored in slot 3; the constructor
        // casts slot 3 to LayoutOilMessageStatusLayoutBinding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_oil_message_status_layout"},
            new int[] {3},
            new int[] {LayoutResources.layout_oil_message_status_layout});
        sViewsWithIds = new SparseIntArray();
        // Slot 2, the RecyclerView, has no entry here because it is found through the binding tag
        // that is cleared later in the constructor.
        sViewsWithIds.put(ViewIds.tb_oil_message, 4);
        sViewsWithIds.put(ViewIds.line, 5);
        sViewsWithIds.put(ViewIds.cl_push_open_tip, 6);
        sViewsWithIds.put(ViewIds.ift_push_open_tip_flag, 7);
        sViewsWithIds.put(ViewIds.tv_push_open_tip_flag, 8);
        sViewsWithIds.put(ViewIds.rbt_go_open_push, 9);
        sViewsWithIds.put(ViewIds.iv_close_push_tip, 10);
        sViewsWithIds.put(ViewIds.srl_message, 11);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final FrameLayout mboundView1;

    public ActivityNotificationMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityNotificationMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, for statusLayout at local field 0 in onFieldChange. Each
        // cast index must match the slot tables above; for example, ViewIds.iv_close_push_tip is
        // mapped to 10, so bindings[10] is cast to ImageView.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (org.ellalix.widget.IconFontCommonTextView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (org.ellalix.widget.GKDSolidLine) bindings[5]
            , (com.daldario.oilmessage.databinding.LayoutOilMessageStatusLayoutBinding) bindings[3]
            , (org.veltarel.resource.round.RoundButton) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (com.component.oiltitlebar.TitleActionBar) bindings[4]
            , (org.ellalix.widget.AutomaticScalingTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags used during mapping are cleared so they do not stay on the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the child binding so that its change notices arrive through onFieldChange as
        // local field 0.
        setContainedBinding(this.statusLayout);
        this.rvMessage.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to push both variables, even though neither setter has
        // been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 3 (0x8) is set, but both masks in executeBindings include it: 0x8 &
                // 0xc = 0x8 and 0x8 & 0xa = 0x8, so a full invalidation refreshes both variable
                // groups.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so its own views refresh on the next pass.
        statusLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the child counts, matching what
            // executeBindings and executeBindingsOn will process.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (statusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, which tells the caller this layout has no such
        // variable.
        if (BindingVariables.errorClick == variableId) {
            setErrorClick((NetworkFailureLayout.ErrorClickListener) variable);
        }
        else if (BindingVariables.viewModel == variableId) {
            setViewModel((ListState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorClick(@Nullable NetworkFailureLayout.ErrorClickListener ErrorClick) {
        this.mErrorClick = ErrorClick;
        synchronized(this) {
            // Flag 1 marks the error-click listener as changed, so only the mask 0xa in
            // executeBindings picks it up.
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs observers of this binding, and requestRebind schedules
        // executeBindings instead of updating views inline.
        notifyPropertyChanged(BindingVariables.errorClick);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ListState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 marks the view model as changed, which executeBindings tests through the mask
            // 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child receives the same lifecycle owner, so any lifecycle-aware observers it holds
        // follow the same screen.
        statusLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatusLayout((com.daldario.oilmessage.databinding.LayoutOilMessageStatusLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeStatusLayout(com.daldario.oilmessage.databinding.LayoutOilMessageStatusLayoutBinding StatusLayout, int fieldId) {
        // Only a whole-object change (_all) of the child sets flag 0 and is reported as handled;
        // other field ids return false.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset in one locked step, so a setter running during this pass
        // sets new bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read into locals once, so every view in this pass sees the same
        // values.
        org.ellalix.widget.NetworkFailureLayout.ErrorClickListener errorClick = mErrorClick;
        ListState viewModel = mViewModel;
        // The mask 0xc covers the view model (0x4) and full invalidation (0x8). After only
        // setErrorClick, dirty is 0x2 and 0x2 & 0xc = 0, so the list visibility is not recomputed.
        if ((dirtyFlags & 0xcL) != 0) {
            this.statusLayout.setState(viewModel);
            ui.binding.StatusBindings.setSuccessStatusVisibility(this.rvMessage, viewModel);
        }
        // The mask 0xa covers the error-click listener (0x2) and full invalidation (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            this.statusLayout.setErrorClick(errorClick);
        }
        // Runs the child's pending bindings now, after its state and listener were set above, so
        // the child uses those values in the same pass.
        executeBindingsOn(statusLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statusLayout
        flag 1 (0x2L): errorClick
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
