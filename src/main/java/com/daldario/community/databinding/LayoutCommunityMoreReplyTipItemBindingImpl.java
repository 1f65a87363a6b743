/*
 * Tracks a LanreRoReplyItem for a more-replies tip row. setTipModel stores it, raises dirty bit
 * 0x1 and asks for a rebind, while invalidateAll raises bit 0x2. executeBindings takes the flags
 * and resets them to zero under the instance lock.
 */
package com.daldario.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xf.BindingVariables;

public class LayoutCommunityMoreReplyTipItemBindingImpl extends LayoutCommunityMoreReplyTipItemBinding {

    /**
     * No entries are ever added, since the static block is bare.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
    }

    public LayoutCommunityMoreReplyTipItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, one per view, in the order the private constructor casts them; null means
        // there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LayoutCommunityMoreReplyTipItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (org.ellalix.widget.GKDSolidLine) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.moreReplyText.setTag(null);
        this.parentLine.setTag(null);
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
        // Returns true only for the tipModel id; other ids are ignored.
        if (BindingVariables.tipModel == variableId) {
            setTipModel((app.community.trade.LanreRoReplyItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setTipModel(@Nullable app.community.trade.LanreRoReplyItem tipModel) {
        this.mTipModel = tipModel;
        synchronized (this) {
            // ORed, so an outstanding full-invalidation bit 0x2 survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.tipModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The copy and clear happen under the lock, so a setTipModel on another thread lands in
        // the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final app.community.trade.LanreRoReplyItem m = mTipModel;
        if ((dirtyFlags & 0x3L) != 0 && m != null) {
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
