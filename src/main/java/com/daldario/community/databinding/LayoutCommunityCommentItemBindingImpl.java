/*
 * Binds one community comment row to a LanreRoCommentItem. setCommentItem stores the item, sets
 * dirty bit 0x1, notifies listeners of the commentItem property and requests a rebind.
 * executeBindings clears the flags under the lock, then fills avatar, nick, uploader tag, VIP
 * icon, time, source and content from the item and its comment model. It also picks which of the
 * two dividers shows. No view stub exists here, so a pass ends after these writes.
 */
package com.daldario.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xf.BindingVariables;

public class LayoutCommunityCommentItemBindingImpl extends LayoutCommunityCommentItemBinding {

    /**
     * Empty: all ten views are located through binding tags by mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
    }

    public LayoutCommunityCommentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private LayoutCommunityCommentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (org.ellalix.widget.GKDSolidLine) bindings[9]
            );
        this.rootLayout.setTag(null);
        this.avatarView.setTag(null);
        this.nickText.setTag(null);
        this.authorTag.setTag(null);
        this.vipIcon.setTag(null);
        this.timeText.setTag(null);
        this.sourceText.setTag(null);
        this.contentText.setTag(null);
        this.replyDivider.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BindingVariables.commentItem == variableId) {
            // Only the commentItem id is accepted. A value of another type throws
            // ClassCastException from this cast.
            setCommentItem((app.community.trade.LanreRoCommentItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCommentItem(@Nullable app.community.trade.LanreRoCommentItem commentItem) {
        this.mCommentItem = commentItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.commentItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final app.community.trade.LanreRoCommentItem m = mCommentItem;
        // Runs on either dirty bit. A null item skips all writes, so the row keeps the previous
        // comment's content.
        if ((dirtyFlags & 0x3L) != 0 && m != null) {
            // Several helpers below receive the whole comment model rather than single fields, so
            // they can read whatever properties they need from it.
            com.daldario.apicommunityserver.model.LanreRoCommentModel comment = m.getComment();
            community.binding.CommunityBindingsKt.bindAvatar(this.avatarView, comment.avatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickText, comment.nick);
            community.binding.CommunityBindingsKt.bindCommentNickColor(this.nickText, comment);
            community.binding.CommunityBindingsKt.bindCommentUploader(this.authorTag, comment);
            community.binding.CommunityBindingsKt.bindCommentUserVip(this.vipIcon, comment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, m.getTimeDisplay());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sourceText, m.getSourceText());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, m.getContentSpannable());
            // The two dividers take their visibility from separate item getters,
            // getReplyVisibility and getNoReplyVisibility.
            this.replyDivider.setVisibility(m.getReplyVisibility());
            this.divider.setVisibility(m.getNoReplyVisibility());
        }
    }

    /**
     * Initial all-ones value is replaced by 0x2 in the constructor's invalidateAll call.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
