package com.daldario.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldario.apicommunityserver.model.LanreRoCommentModel;

import reply.LanreRoSubReplyItem;

import communityres.BindingVariables;

/**
 * Reply row binding with no includes and no id-only views, so both static tables are null.
 */
public class LayoutPopupCommunityReplyItemBindingImpl extends LayoutPopupCommunityReplyItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LayoutPopupCommunityReplyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the LinearLayout root at 0 and five bound child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutPopupCommunityReplyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Local field count 0: nothing observable is watched, so onFieldChange always returns
            // false.
            super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Space) bindings[5]
            , (org.ellalix.widget.GKDSolidLine) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rootLayout.setTag(null);
        this.authorText.setTag(null);
        this.contentText.setTag(null);
        this.spacer.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 is the "all" flag; mask 0x3 below includes it, so a full invalidation
                // rebinds every view.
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
        if (BindingVariables.replyItem == variableId) {
            setReplyItem((LanreRoSubReplyItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReplyItem(@Nullable LanreRoSubReplyItem ReplyItem) {
        this.mreplyItem = ReplyItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.replyItem);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults stay in place when replyItem is null: null background, null comment and text,
        // and visibility 0 (VISIBLE) for both spacer and divider.
        android.graphics.drawable.Drawable drawableTint = null;
        LanreRoCommentModel comment = null;
        java.lang.String item3Name = null;
        int item1Visible = 0;
        int item0ItemDecoration = 0;
        LanreRoSubReplyItem replyItem = mreplyItem;

        // 0x3 covers both the replyItem flag and the all flag.
        if ((dirtyFlags & 0x3L) != 0) {



                if (replyItem != null) {
                    drawableTint = replyItem.getBackgroundDrawable();
                    comment = replyItem.getCommentModel();
                    item1Visible = replyItem.getDividerVisibility();
                    item3Name = replyItem.getContentText();
                    item0ItemDecoration = replyItem.getSpacerVisibility();
                }
        }
        // The same mask is tested again, so the views are written only when the values were just
        // read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, drawableTint);
            // The author text is bound from the whole comment model by a custom adapter, not from
            // a plain string.
            community.binding.CommunityBindingsKt.bindReplyContent(this.authorText, comment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, item3Name);
            // These getters return View visibility ints that are passed straight to setVisibility.
            this.spacer.setVisibility(item0ItemDecoration);
            this.divider.setVisibility(item1Visible);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): replyItem
        flag 1 (0x2L): null
    flag mapping end*/
}
