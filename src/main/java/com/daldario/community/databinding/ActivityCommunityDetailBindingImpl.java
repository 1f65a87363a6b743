package com.daldario.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;


import generated.BindingVariables;
import res.LayoutIds;
import app.resources22.ViewIds;

import state.ListState;

import org.ellalix.widget.NetworkFailureLayout;

public class ActivityCommunityDetailBindingImpl extends ActivityCommunityDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots; the three included layouts are stored at 7, 5 and 6 inside parents 0, 1
        // and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_oil_community_status_layout"},
            new int[] {7},
            new int[] {LayoutIds.layout_oil_community_status_layout});
        sIncludes.setIncludes(1, 
            new String[] {"layout_circle_detail_title_middle"},
            new int[] {5},
            new int[] {LayoutIds.layout_circle_detail_title_middle});
        sIncludes.setIncludes(3, 
            new String[] {"layout_community_detail_header"},
            new int[] {6},
            new int[] {LayoutIds.layout_community_detail_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ll_detail_bottom_menu, 4);
        sViewsWithIds.put(ViewIds.line_title, 8);
        sViewsWithIds.put(ViewIds.srl_community_detail, 9);
        sViewsWithIds.put(ViewIds.rv_community_detail_comment, 10);
        sViewsWithIds.put(ViewIds.ll_none_comment_tip, 11);
        sViewsWithIds.put(ViewIds.tv_msg_freeze_tip, 12);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView3;

    public ActivityCommunityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityCommunityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed, the title, header and status bindings, which are fields
        // 0, 1 and 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[1]
            , (LayoutCommunityDetailHeaderBinding) bindings[6]
            , (org.ellalix.widget.GKDSolidLine) bindings[8]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (LayoutOilCommunityStatusLayoutBinding) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (LayoutCircleDetailTitleMiddleBinding) bindings[5]
            , (android.widget.TextView) bindings[12]
            );
        this.frameContainer.setTag(null);
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.statusLayout);
        this.scrollView.setTag(null);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 (0x100) is the full-invalidate flag and is part of every executeBindings
                // mask.
                mDirtyFlags = 0x100L;
        }
        titleLayout.invalidateAll();
        headerLayout.invalidateAll();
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
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (statusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.networkState == variableId) {
            setNetworkState((org.ellalix.widget.NetworkFailureLayout.ErrorClickListener) variable);
        }
        else if (BindingVariables.freezeFlag == variableId) {
            setFreezeFlag((java.lang.Boolean) variable);
        }
        else if (BindingVariables.userType == variableId) {
            // The userType id feeds setCommentCount, so both the comment count and the title
            // colour follow it.
            setCommentCount((java.lang.Integer) variable);
        }
        else if (BindingVariables.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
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
    public void setNetworkState(@Nullable NetworkFailureLayout.ErrorClickListener NetworkState) {
        this.mNetworkState = NetworkState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.networkState);
        super.requestRebind();
    }
    @Override
    public void setFreezeFlag(@Nullable Boolean FreezeFlag) {
        this.mFreezeFlag = FreezeFlag;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.freezeFlag);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ListState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }
    @Override
    public void setCommentCount(@Nullable Integer CommentCount) {
        this.mCommentCount = CommentCount;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies userType rather than a comment-count id; observers of that id see this change.
        notifyPropertyChanged(BindingVariables.userType);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingVariables.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        statusLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((LayoutCircleDetailTitleMiddleBinding) object, fieldId);
            case 1 :
                return onChangeHeaderLayout((LayoutCommunityDetailHeaderBinding) object, fieldId);
            case 2 :
                return onChangeStatusLayout((LayoutOilCommunityStatusLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleLayout(LayoutCircleDetailTitleMiddleBinding TitleLayout, int fieldId) {
        if (fieldId == BindingVariables._boundState) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHeaderLayout(LayoutCommunityDetailHeaderBinding HeaderLayout, int fieldId) {
        if (fieldId == BindingVariables._boundState) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStatusLayout(LayoutOilCommunityStatusLayoutBinding StatusLayout, int fieldId) {
        if (fieldId == BindingVariables._boundState) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        NetworkFailureLayout.ErrorClickListener networkState = mNetworkState;
        Boolean freezeFlag = mFreezeFlag;
        Integer commentCount = mCommentCount;
        View.OnClickListener clickListener = mClickListener;
        // Fields are read once into locals so each pass uses one consistent snapshot.
        ListState viewModel = mViewModel;
        // batch finished
        if ((dirtyFlags & 0x120L) != 0) {
            this.headerLayout.setCommentCount(commentCount);
            this.titleLayout.setTitleColor(commentCount);
        }
        // 0x110 is freezeFlag plus the full-invalidate bit; the same value is passed to both
        // children's setLoading.
        if ((dirtyFlags & 0x110L) != 0) {
            this.headerLayout.setLoading(freezeFlag);
            this.titleLayout.setLoading(freezeFlag);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.headerLayout.setClickListener(clickListener);
            this.titleLayout.setClickListener(clickListener);
        }
        // 0x108 is networkState plus the full-invalidate bit.
        if ((dirtyFlags & 0x108L) != 0) {
            this.statusLayout.setErrorClick(networkState);
        }
        // 0x180 is viewModel plus the full-invalidate bit; the list state is bound to the scroll
        // view.
        if ((dirtyFlags & 0x180L) != 0) {
            this.statusLayout.setModel(viewModel);
            ui.binding.StatusBindings.setSuccessStatusVisibility(this.scrollView, viewModel);
        }
        // Children run last, after they have received their new variables.
        executeBindingsOn(titleLayout);
        executeBindingsOn(headerLayout);
        executeBindingsOn(statusLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): headerLayout
        flag 2 (0x4L): statusLayout
        flag 3 (0x8L): networkState
        flag 4 (0x10L): freezeFlag
        flag 5 (0x20L): commentCount
        flag 6 (0x40L): clickListener
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
