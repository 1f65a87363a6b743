package com.daldario.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import state.ListState;

import org.ellalix.widget.NetworkFailureLayout;

import communityres.BindingVariables;
import res.LayoutRes2;
import app.resources22.ViewIds;

/**
 * Detail popup binding: two RelativeLayouts, an included status layout in slot 3, and the comment
 * list in slot 2.
 */
public class LayoutPopupCircleCommentListDetailBindingImpl extends LayoutPopupCircleCommentListDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;

    static {
        // Eight slots (0 to 7); the include sits inside slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[] {"layout_oil_community_status_layout"}, new int[] {3},
                new int[] {LayoutRes2.layout_oil_community_status_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.srl_community, 4);
        sViewsWithIds.put(ViewIds.view_input_line, 5);
        sViewsWithIds.put(ViewIds.ll_etv, 6);
        sViewsWithIds.put(ViewIds.tv_emoji_default, 7);
    }

    public LayoutPopupCircleCommentListDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LayoutPopupCircleCommentListDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (LayoutOilCommunityStatusLayoutBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Forwards changes in the included status layout to onFieldChange as local field 0.
        setContainedBinding(this.statusLayout);
        this.commentList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 alone forces every binding branch to run once.
                mDirtyFlags = 0x8L;
        }
        // A full invalidation must reach the included layout too.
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
        if (statusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The generic model id maps to setCommentModel here, so the same variable id drives both
        // popups.
        boolean variableSet = true;
        if (BindingVariables.failureState == variableId) {
            setFailureState((NetworkFailureLayout.ErrorClickListener) variable);
        }
        else if (BindingVariables.model == variableId) {
            setCommentModel((ListState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFailureState(@Nullable NetworkFailureLayout.ErrorClickListener FailureState) {
        this.mfailureState = FailureState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.failureState);
        super.requestRebind();
    }
    @Override
    public void setCommentModel(@Nullable ListState CommentModel) {
        this.mCommentModel = CommentModel;
        synchronized(this) {
            // Flag 2 is tested by mask 0xc in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        statusLayout.setLifecycleOwner(lifecycle_owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatusLayout((LayoutOilCommunityStatusLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeStatusLayout(LayoutOilCommunityStatusLayoutBinding StatusLayout, int fieldId) {
        // Only a whole-binding change dirties flag 0; other field ids are ignored.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot then clear, so a set made during binding schedules a fresh pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NetworkFailureLayout.ErrorClickListener failureState = mfailureState;
        ListState commentModel = mCommentModel;
        // 0xa covers failureState and the all flag; 0xc covers the comment model and the all flag.
        long dirtyFlagsAny0 = dirtyFlags & 0xaL;
        long dirtyFlagsAny1 = dirtyFlags & 0xcL;
        // Unlike the full-list popup, the error click is applied before the model; the two
        // branches touch independent setters.
        if ((dirtyFlagsAny0) != 0) {

            this.statusLayout.setErrorClick(failureState);
        }
        if ((dirtyFlagsAny1) != 0) {

            statusLayout.setModel(commentModel);
            ui.binding.StatusBindings.setSuccessStatusVisibility(this.commentList, commentModel);
        }
        // Flushes the included layout so its new values show on this frame.
        executeBindingsOn(statusLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statusLayout
        flag 1 (0x2L): failureState
        flag 2 (0x4L): commentModel
        flag 3 (0x8L): null
    flag mapping end*/
}
