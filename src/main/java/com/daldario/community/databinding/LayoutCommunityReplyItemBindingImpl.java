package com.daldario.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.community.trade.LanreRoReplyStyleItem;

import xf.BindingVariables;

/**
 * Binds a reply model's background, comment, text and line visibility. Bit 0x1 is replyModel and
 * 0x2 is a full rebind.
 */
public class LayoutCommunityReplyItemBindingImpl extends LayoutCommunityReplyItemBinding { 

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout rootContainer;

    public LayoutCommunityReplyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six tagged views fill slots 0 to 5, with none found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutCommunityReplyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (org.ellalix.widget.GKDSolidLine) bindings[4]
            , (org.ellalix.widget.GKDSolidLine) bindings[5]
            );
        // The outer container is mapped here because the base class lacks it. Its tag is cleared
        // like the others.
        this.rootContainer = (android.widget.LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.rootLayout.setTag(null);
        this.richContentText.setTag(null);
        this.replyText.setTag(null);
        this.topLine.setTag(null);
        this.bottomLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BindingVariables.replyModel == variableId) {
            setReplyModel((LanreRoReplyStyleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReplyModel(@Nullable LanreRoReplyStyleItem LanreRoReplyStyleItem) {
        this.mReplyModel = LanreRoReplyStyleItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.replyModel);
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
        LanreRoReplyStyleItem replyModel = mReplyModel;
        com.daldario.apicommunityserver.model.LanreRoCommentModel replyModelComment = null;
        java.lang.String replyModelReplyText = null;
        android.graphics.drawable.Drawable replyModelBackground = null;
        // Both visibilities start at 0 (View.VISIBLE), so with a null model both lines are shown.
        int replyModelTopLineVisibility = 0;
        int replyModelBottomLineVisibility = 0;

        // Any model change rewrites all five views together. A null model clears the background,
        // comment and text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (replyModel != null) {
                    // read replyModel.getBackground()
                    replyModelBackground = replyModel.getBackground();
                    // read replyModel.getComment()
                    replyModelComment = replyModel.getComment();
                    // read replyModel.getTopLineVisibility()
                    replyModelTopLineVisibility = replyModel.getTopLineVisibility();
                    // read replyModel.getBottomLineVisibility()
                    replyModelBottomLineVisibility = replyModel.getBottomLineVisibility();
                    // read replyModel.getReplyText()
                    replyModelReplyText = replyModel.getReplyText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, replyModelBackground);
            community.binding.CommunityBindingsKt.bindReplyContent(this.richContentText, replyModelComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyText, replyModelReplyText);
            this.topLine.setVisibility(replyModelTopLineVisibility);
            this.bottomLine.setVisibility(replyModelBottomLineVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): replyModel
        flag 1 (0x2L): null
    flag mapping end*/
}
