package com.daldario.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xf.BindingVariables;
import app.resources22.ViewIds;


/**
 * Binds the community detail header: loading state, count-driven views and the root item's click
 * listener. Three variables map to dirty bits 0x1, 0x2 and 0x4; bit 0x8 marks a full rebind.
 */
public class LayoutCommunityDetailHeaderBindingImpl extends LayoutCommunityDetailHeaderBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 19 hold views with ids but no expressions; slots 0 to 4 are tagged views with
        // bindings. The 20 passed to mapBindings must cover every slot, 0 through 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.fl_avatar, 5);
        sViewsWithIds.put(ViewIds.iv_head_avatar, 6);
        sViewsWithIds.put(ViewIds.iv_authenticate, 7);
        sViewsWithIds.put(ViewIds.ll_name, 8);
        sViewsWithIds.put(ViewIds.tv_name, 9);
        sViewsWithIds.put(ViewIds.btn_corporate_id_flag, 10);
        sViewsWithIds.put(ViewIds.tv_circle_company, 11);
        sViewsWithIds.put(ViewIds.tv_community_content, 12);
        sViewsWithIds.put(ViewIds.civ_detail_single_image, 13);
        sViewsWithIds.put(ViewIds.ngv_detail_community_img, 14);
        sViewsWithIds.put(ViewIds.tv_circle_item_plate, 15);
        sViewsWithIds.put(ViewIds.rll_ai_tip, 16);
        sViewsWithIds.put(ViewIds.tv_circle_time, 17);
        sViewsWithIds.put(ViewIds.fl_adv_oil_banner, 18);
        sViewsWithIds.put(ViewIds.tv_comment_title, 19);
    }

    public LayoutCommunityDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public LayoutCommunityDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable fields are tracked, so onFieldChange never triggers a rebind
        // here.
        super(bindingComponent, root, 0
            , (org.veltarel.resource.round.RoundButton) bindings[10]
            , (com.daldario.community.widget.CircleLimitImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (org.ellalix.widget.PriorityHorLinearLayout) bindings[8]
            , (org.ellalix.widget.LoadingView) bindings[2]
            , (com.lzy.ninegrid.NineGridView) bindings[14]
            , (org.veltarel.resource.round.RoundConstraintLayout) bindings[1]
            , (org.veltarel.resource.round.RoundLinearLayout) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (com.daldario.community.widget.CircleItemContentTextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (org.veltarel.resource.IconFontTextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // Tags are cleared after mapping because tagged views were only needed to locate them
        // during inflation.
        this.mboundView0.setTag(null);
        this.progressLoading.setTag(null);
        this.rootItem.setTag(null);
        this.tvAiAnalysis.setTag(null);
        this.tvCommunitySmart.setTag(null);
        setRootTag(root);
        // Forces a first binding of every expression, even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set; each mask in executeBindings includes 0x8, so
                // every branch runs.
                mDirtyFlags = 0x8L;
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
        if (BindingVariables.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BindingVariables.authenticated == variableId) {
            setAuthenticated((java.lang.Boolean) variable);
        }
        else if (BindingVariables.count == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.clickListener);
        super.requestRebind();
    }
    @Override
    public void setAuthenticated(@Nullable java.lang.Boolean Authenticated) {
        this.mAuthenticated = Authenticated;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.authenticated);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable java.lang.Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.count);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean authenticated = mAuthenticated;
        java.lang.Integer count = mCount;
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean authenticatedUnboxed = false;
        int countUnboxed = 0;

        // 0x9 is authenticated (0x1) or a full rebind (0x8). A null Boolean unboxes to false.
        if ((dirtyFlags & 0x9L) != 0) {
            authenticatedUnboxed = safeUnbox(authenticated);
        }
        // 0xa is count (0x2) or a full rebind. A null Integer unboxes to 0, so the three count
        // views all see 0.
        if ((dirtyFlags & 0xaL) != 0) {
            countUnboxed = safeUnbox(count);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            community.binding.FollowBindingsKt.followLoadingStatus(this.progressLoading, authenticatedUnboxed);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            community.binding.FollowBindingsKt.constraintFollowBgStatus(this.rootItem, countUnboxed);
            community.binding.FollowBindingsKt.followTextStatus(this.tvAiAnalysis, countUnboxed);
            community.binding.FollowBindingsKt.bindFollowAddTextStatus(this.tvCommunitySmart, countUnboxed);
        }
        // 0xc is clickListener (0x4) or a full rebind. A null listener is passed on as is.
        if ((dirtyFlags & 0xcL) != 0) {
            this.rootItem.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): authenticated
        flag 1 (0x2L): count
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
