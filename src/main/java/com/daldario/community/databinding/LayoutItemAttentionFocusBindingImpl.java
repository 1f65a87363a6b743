/*
 * Fills a row's views from a FollowsFansItem. setItem stores the item and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2. Either one leads executeBindings to push the item's model into the
 * avatar, nickname, action icon, operate button, status icon, status text and loading view through
 * helper binding functions. The dirty bits are shared between setters and the binding pass, and
 * they are read and cleared under the object's lock.
 */
package com.daldario.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xf.BindingVariables;

public class LayoutItemAttentionFocusBindingImpl extends LayoutItemAttentionFocusBinding {

    /**
     * Left empty because every view is found through its layout tag rather than its id. The count
     * of 9 passed to mapBindings covers the root plus eight tagged children.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
    }

    public LayoutItemAttentionFocusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private LayoutItemAttentionFocusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (org.ellalix.widget.AutomaticScalingTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (org.veltarel.resource.round.RoundLinearLayout) bindings[4]
            , (org.veltarel.resource.IconFontTextView) bindings[5]
            , (org.ellalix.widget.MidBoldTextView) bindings[6]
            , (org.ellalix.widget.LoadingView) bindings[7]
            , (org.ellalix.widget.GKDSolidLine) bindings[8]
            );
        // Clears the lookup tags now that each view has been resolved into a field.
        this.rootLayout.setTag(null);
        this.avatarView.setTag(null);
        this.nicknameView.setTag(null);
        this.actionView.setTag(null);
        this.operateLayout.setTag(null);
        this.statusIcon.setTag(null);
        this.statusText.setTag(null);
        this.loadingView.setTag(null);
        this.lineView.setTag(null);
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
            // True from construction until the first executeBindings, since the flag starts as all
            // ones.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BindingVariables.item == variableId) {
            setItem((app.community.trade.FollowsFansItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable app.community.trade.FollowsFansItem item) {
        this.mItem = item;
        synchronized (this) {
            // OR rather than assign, so a pending full rebind (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.item);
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
            // The snapshot and the reset happen together, so a setItem arriving while views are
            // being updated raises a fresh bit and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final app.community.trade.FollowsFansItem m = mItem;
        // Mask 0x3 covers both the item bit and the full-rebind bit. For example, after setItem
        // alone the flags are 0x1, 0x1 & 0x3 is nonzero, and the views are refreshed. With a null
        // item nothing is written, so the views keep their last values.
        if ((dirtyFlags & 0x3L) != 0 && m != null) {
            com.daldario.apicommunityserver.model.FollowsFansModel model = m.getFollowsFansModel();
            community.binding.FollowBindingsKt.bindFollowFansImageAvatar(this.avatarView, model.avatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, model.nick);
            community.binding.FollowBindingsKt.bindFollowFansAuthenticate(this.actionView, model);
            community.binding.FollowBindingsKt.followBgStatus(this.operateLayout, model.focus_status);
            community.binding.FollowBindingsKt.bindFollowAddTextStatus(this.statusIcon, model.focus_status);
            community.binding.FollowBindingsKt.followTextStatus(this.statusText, model.focus_status);
            community.binding.FollowBindingsKt.followLoadingStatus(this.loadingView, m.getSelected());
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
