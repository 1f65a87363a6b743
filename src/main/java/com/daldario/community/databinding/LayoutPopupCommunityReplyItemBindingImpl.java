/*
 * Binds one reply row to a LanreRoSubReplyItem. Two dirty bits are used: setReplyItem sets 0x1 and
 * invalidateAll sets 0x2, and executeBindings tests both with the mask 0x3. There is no included
 * layout, so mapBindings receives null includes and six slots, and pending work depends only on
 * this binding's own flags. Each pass copies and clears the flags under the instance lock, then
 * writes the item's values into the five child views.
 */
package com.daldario.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xf.BindingVariables;

public class LayoutPopupCommunityReplyItemBindingImpl extends LayoutPopupCommunityReplyItemBinding {

    /**
     * Left empty, so mapBindings matches no views by id alone; all six slots are filled from
     * binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
    }

    public LayoutPopupCommunityReplyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LayoutPopupCommunityReplyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Space) bindings[4]
            , (org.ellalix.widget.GKDSolidLine) bindings[5]
            );
        this.rootLayout.setTag(null);
        this.rlReplayLayout.setTag(null);
        this.contentText.setTag(null);
        this.authorText.setTag(null);
        this.spacer.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is separate from the setter's 0x1, but both fall inside the 0x3 mask that
            // executeBindings checks.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // No included bindings, so only this binding's own flags decide whether work is
            // pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BindingVariables.replyItem == variableId) {
            setReplyItem((app.community.trade.LanreRoSubReplyItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setReplyItem(@Nullable app.community.trade.LanreRoSubReplyItem replyItem) {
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
        // Read once into a local so that all five views take their values from the same item, even
        // if setReplyItem replaces it during the pass.
        final app.community.trade.LanreRoSubReplyItem m = mReplyItem;
        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2 is non-zero, so a
        // previously set item is applied; with a null item nothing is written and the views keep
        // their previous contents.
        if ((dirtyFlags & 0x3L) != 0 && m != null) {
            this.rlReplayLayout.setBackground(m.getBackground());
            community.binding.CommunityBindingsKt.bindReplyContent(this.contentText, m.getComment());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorText, m.getTimeDisplay());
            // Both visibilities come straight from the item's getters, so those getters must
            // return valid View visibility constants.
            this.spacer.setVisibility(m.getLastReplyVisibility());
            this.divider.setVisibility(m.getFirstReplyDivider());
        }
    }

    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
