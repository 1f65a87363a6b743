/*
 * Concrete detail-screen binding that keeps a single dirty bit. Every setter stores its value,
 * sets 0x1, notifies observers under a shared variable id and requests a rebind, and
 * executeBindings then reapplies all five values at once. The follow status, loading flag and
 * click listener are each written to two views, the header's follow button and the title's follow
 * button, so the two stay in step. After its own work each pass executes the three included
 * bindings, which the constructor registers as children.
 */
package com.daldario.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xf.BindingVariables;

public class ActivityCommunityDetailBindingImpl extends ActivityCommunityDetailBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Twenty slots, matching the bindings array. Slots 1, 4 and 8 are containers whose
        // includes land in slots 2, 5 and 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, new String[] {"layout_circle_detail_title_middle"}, new int[] {2}, new int[] {res.LayoutIds.layout_circle_detail_title_middle});
        sIncludes.setIncludes(4, new String[] {"layout_oil_community_status_layout"}, new int[] {5}, new int[] {res.LayoutIds.layout_oil_community_status_layout});
        sIncludes.setIncludes(8, new String[] {"layout_community_detail_header"}, new int[] {9}, new int[] {res.LayoutIds.layout_community_detail_header});
    }

    public ActivityCommunityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is passed, so every view here is found through its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, null));
    }

    private ActivityCommunityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (LayoutCircleDetailTitleMiddleBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (LayoutOilCommunityStatusLayoutBinding) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (LayoutCommunityDetailHeaderBinding) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        this.llContainer.setTag(null);
        this.titleFrame.setTag(null);
        // Registering the included binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.tbCommunityTitle);
        this.tvDeleteTip.setTag(null);
        this.statusFrame.setTag(null);
        setContainedBinding(this.layoutError);
        this.refreshLayout.setTag(null);
        this.nsvContent.setTag(null);
        this.scrollContent.setTag(null);
        setContainedBinding(this.headView);
        this.rvComment.setTag(null);
        this.llNoComment.setTag(null);
        this.llBottom.setTag(null);
        this.tvEmojiDefault.setTag(null);
        this.flCommunityDetailComment.setTag(null);
        this.tvCommunityCommentCount.setTag(null);
        this.ivCommunityDetailShare.setTag(null);
        this.ivCommunityDetailLike.setTag(null);
        this.ivCommunityLikeAdd.setTag(null);
        this.tvCommunityLikeCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit stands for everything, because executeBindings does not tell the variables
            // apart.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own bit is checked. Pending work in the included bindings is not
            // reported here.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable ids are shared names: viewModel feeds setLoadingStatus, loading feeds
        // setFocusLoading, networkState feeds setOnRetryListener and clickListener feeds
        // setOnFocusClickListener.
        if (BindingVariables.viewModel == variableId) {
            setLoadingStatus((state.ListState) variable);
            return true;
        }
        if (BindingVariables.focusStatus == variableId) {
            setFocusStatus((java.lang.Integer) variable);
            return true;
        }
        if (BindingVariables.loading == variableId) {
            setFocusLoading((java.lang.Boolean) variable);
            return true;
        }
        if (BindingVariables.networkState == variableId) {
            setOnRetryListener((org.ellalix.widget.NetworkFailureLayout.ErrorClickListener) variable);
            return true;
        }
        if (BindingVariables.clickListener == variableId) {
            setOnFocusClickListener((android.view.View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setLoadingStatus(@Nullable state.ListState loadingStatus) {
        this.mLoadingStatus = loadingStatus;
        synchronized (this) {
            // Every setter sets this same bit, so changing any one value makes the next pass
            // rewrite all of them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void setFocusStatus(@Nullable java.lang.Integer focusStatus) {
        this.mFocusStatus = focusStatus;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.focusStatus);
        super.requestRebind();
    }

    @Override
    public void setFocusLoading(@Nullable java.lang.Boolean focusLoading) {
        this.mFocusLoading = focusLoading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.loading);
        super.requestRebind();
    }

    @Override
    public void setOnRetryListener(@Nullable org.ellalix.widget.NetworkFailureLayout.ErrorClickListener onRetryListener) {
        this.mOnRetryListener = onRetryListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.networkState);
        super.requestRebind();
    }

    @Override
    public void setOnFocusClickListener(@Nullable android.view.View.OnClickListener onFocusClickListener) {
        this.mOnFocusClickListener = onFocusClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.clickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Any set bit triggers the whole update. There is no per-variable mask.
        if (dirtyFlags != 0) {
            // Null unboxes to 0 here instead of throwing. For example, before setFocusStatus is
            // called, both follow buttons get the text for status 0.
            int status = mFocusStatus == null ? 0 : mFocusStatus;
            community.binding.FollowBindingsKt.setFollowText(this.headView.tvFocus, status);
            community.binding.FollowBindingsKt.setFollowText(this.tbCommunityTitle.tvTitleFocus, status);
            // Boolean.TRUE.equals is null-safe. Only TRUE disables the buttons, so null or FALSE
            // both give setEnabled(true).
            this.headView.tvFocus.setEnabled(!Boolean.TRUE.equals(mFocusLoading));
            this.tbCommunityTitle.tvTitleFocus.setEnabled(!Boolean.TRUE.equals(mFocusLoading));
            this.headView.tvFocus.setOnClickListener(mOnFocusClickListener);
            this.tbCommunityTitle.tvTitleFocus.setOnClickListener(mOnFocusClickListener);
            // The retry listener and the ListState both go to the status layout, and the same
            // ListState also goes to the visibility helper for refreshLayout.
            this.layoutError.setErrorClick(mOnRetryListener);
            this.layoutError.setModel(mLoadingStatus);
            ui.binding.StatusBindings.setSuccessStatusVisibility(this.refreshLayout, mLoadingStatus);
        }
        // Runs on every pass, even when no bit was set, so each included binding flushes its own
        // work after its views were updated above.
        executeBindingsOn(this.tbCommunityTitle);
        executeBindingsOn(this.layoutError);
        executeBindingsOn(this.headView);
    }

    /**
     * All ones until the constructor's invalidateAll sets it to 0x1. Any nonzero value causes a
     * full pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
