/*
 * Binds the comment-detail popup to one state.ListState. Only two targets receive the state: the
 * included status layout binding, through setModel, and the refresh layout, through a static
 * adapter. The header views are mapped and their tags cleared, but no binding pass writes to them.
 * A single dirty bit, guarded by the instance lock, connects setState, invalidateAll and
 * executeBindings, and the included binding is invalidated, polled and executed together with this
 * one.
 */
package com.daldario.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xf.BindingVariables;

public class LayoutPopupCircleCommentListDetailBindingImpl extends LayoutPopupCircleCommentListDetailBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Declares 14 binding slots; statusFrame at slot 8 contains the include, and mapBindings
        // puts its binding at slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(8, new String[] {"layout_oil_community_status_layout"}, new int[] {9}, new int[] {res.LayoutIds.layout_oil_community_status_layout});
    }

    public LayoutPopupCircleCommentListDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 14-slot array from the root view tree before the private
        // constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, null));
    }

    private LayoutPopupCircleCommentListDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (LayoutOilCommunityStatusLayoutBinding) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Removes the binding tags that were needed only while mapBindings located the views.
        this.rootLayout.setTag(null);
        this.rlyAvatar.setTag(null);
        this.ivHeadImage.setTag(null);
        this.ivAuthenticate.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        this.tvIP.setTag(null);
        this.tvContent.setTag(null);
        this.statusFrame.setTag(null);
        // Links the included status binding to this binding as its container.
        setContainedBinding(this.statusLayout);
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.tvReplyHint.setTag(null);
        this.tvEmojiDefault.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views reflect the state, even a null one, before any
        // setState call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 0x1 outright and also invalidates the included binding, so one call
            // dirties both.
            mDirtyFlags = 0x1L;
        }
        statusLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Clean here still reports pending work if the included status binding has changes
        // waiting.
        return this.statusLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only the model id; any other id returns false so the caller knows the variable
        // does not belong to this layout.
        if (BindingVariables.model == variableId) {
            setState((state.ListState) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setState(@Nullable state.ListState state) {
        this.mState = state;
        synchronized (this) {
            // Only sets the bit; the views change at the next executeBindings, not inside this
            // call.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the model id before the rebind is requested.
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags together under the lock means an update made during
            // the pass re-dirties the binding and is applied on the following pass.
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            // Example: setState(s) sets the flags to 0x1; this pass sees a non-zero value, passes
            // s to statusLayout.setModel and to setSuccessStatusVisibility, and leaves the flags
            // at 0.
            this.statusLayout.setModel(mState);
            ui.binding.StatusBindings.setSuccessStatusVisibility(this.refreshLayout, mState);
        }
        // Executed on every pass, dirty or not, because the include can carry its own pending
        // changes.
        executeBindingsOn(this.statusLayout);
    }

    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
