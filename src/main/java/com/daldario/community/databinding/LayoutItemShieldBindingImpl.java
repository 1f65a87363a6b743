/*
 * Pushes a ShieldItem's model into a row's avatar, nickname, action icon and loading view.
 * setShieldItem sets dirty bit 0x1 and invalidateAll sets 0x2, and requestRebind then leads to
 * executeBindings. That pass reads and clears both bits under the object's lock and binds when
 * either bit was set. The operate layout and title view are only resolved and untagged here, and
 * no binding writes to them.
 */
package com.daldario.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xf.BindingVariables;

public class LayoutItemShieldBindingImpl extends LayoutItemShieldBinding {

    /**
     * Left empty because all eight views are located through their layout tags, so mapBindings
     * gets a count of 8 and no id table.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
    }

    public LayoutItemShieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private LayoutItemShieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (org.ellalix.widget.AutomaticScalingTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (org.veltarel.resource.round.RoundLinearLayout) bindings[4]
            , (org.ellalix.widget.MidBoldTextView) bindings[5]
            , (org.ellalix.widget.LoadingView) bindings[6]
            , (org.ellalix.widget.GKDSolidLine) bindings[7]
            );
        this.rootLayout.setTag(null);
        this.avatarView.setTag(null);
        this.nicknameView.setTag(null);
        this.actionView.setTag(null);
        this.operateLayout.setTag(null);
        this.titleView.setTag(null);
        this.loadingView.setTag(null);
        this.lineView.setTag(null);
        // Attaches this binding to the root so it can be found from the view later.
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
        if (BindingVariables.shieldItem == variableId) {
            setShieldItem((app.community.trade.ShieldItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setShieldItem(@Nullable app.community.trade.ShieldItem shieldItem) {
        this.mShieldItem = shieldItem;
        synchronized (this) {
            // Kept as an OR so that a pending full rebind from invalidateAll survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.shieldItem);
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
            // Taking and zeroing the flags under one lock means a new item set mid-pass raises a
            // bit again and is not lost.
            mDirtyFlags = 0;
        }
        final app.community.trade.ShieldItem m = mShieldItem;
        // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so the row
        // is bound if an item is present. A null item skips all writes, leaving the previous
        // contents in place.
        if ((dirtyFlags & 0x3L) != 0 && m != null) {
            com.daldario.apicommunityserver.model.ShieldModel model = m.getShieldModel();
            community.binding.FollowBindingsKt.bindFollowFansImageAvatar(this.avatarView, model.getAvatar());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, model.getNickname());
            community.binding.FollowBindingsKt.bindShieldAuthenticate(this.actionView, model);
            community.binding.FollowBindingsKt.shieldLoadingStatus(this.loadingView, m.getSelected());
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
