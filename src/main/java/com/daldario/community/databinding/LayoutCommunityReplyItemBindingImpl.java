/*
 * Binds a LanreRoReplyStyleItem to a reply row. setReplyItem stores it, sets dirty bit 0x1 and
 * requests a rebind. executeBindings copies the item's background, comment, display time and two
 * divider visibilities onto the views. invalidateAll sets bit 0x2 instead, and the flags are
 * swapped to zero under the instance lock before binding.
 */
package com.daldario.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xf.BindingVariables;

public class LayoutCommunityReplyItemBindingImpl extends LayoutCommunityReplyItemBinding {

    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
    }

    public LayoutCommunityReplyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, one per view, in the cast order of the private constructor; there are no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LayoutCommunityReplyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (org.ellalix.widget.GKDSolidLine) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (org.ellalix.widget.GKDSolidLine) bindings[4]
            );
        this.rootLayout.setTag(null);
        this.topLine.setTag(null);
        this.richContentText.setTag(null);
        this.replyText.setTag(null);
        this.bottomLine.setTag(null);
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
        // Unknown ids return false and leave the item unchanged.
        if (BindingVariables.replyItem == variableId) {
            setReplyItem((app.community.trade.LanreRoReplyStyleItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setReplyItem(@Nullable app.community.trade.LanreRoReplyStyleItem replyItem) {
        this.mReplyItem = replyItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.replyItem);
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
            mDirtyFlags = 0;
        }
        final app.community.trade.LanreRoReplyStyleItem m = mReplyItem;
        // Mask 0x3 accepts both a new item (0x1) and a full invalidation (0x2). A null item skips
        // the block, so the views keep whatever they showed before.
        if ((dirtyFlags & 0x3L) != 0 && m != null) {
            this.rootLayout.setBackground(m.getBackground());
            // The comment goes through bindReplyContent rather than plain setText, while the time
            // uses the standard text adapter.
            community.binding.CommunityBindingsKt.bindReplyContent(this.richContentText, m.getComment());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyText, m.getTimeDisplay());
            // The top divider follows getReplyDividerVisibility and the bottom one follows
            // getLastVisibility; each value is passed straight to setVisibility.
            this.topLine.setVisibility(m.getReplyDividerVisibility());
            this.bottomLine.setVisibility(m.getLastVisibility());
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
