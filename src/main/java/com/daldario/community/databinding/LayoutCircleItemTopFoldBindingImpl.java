/*
 * Binds a folded, pinned circle item's six views to a LanreRoItem. setModel marks dirty bit 0x1
 * and requests a rebind. executeBindings then copies the pin flag visibility, avatar, nick label
 * and color, and content text from the item and its circle module. This layout has no view stub,
 * so unlike the other item bindings a pass ends after the item's values are written.
 */
package com.daldario.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xf.BindingVariables;

public class LayoutCircleItemTopFoldBindingImpl extends LayoutCircleItemTopFoldBinding {

    /**
     * Left empty: each of the six views is found through its binding tag, not by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
    }

    public LayoutCircleItemTopFoldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LayoutCircleItemTopFoldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.daldario.community.widget.CircleItemContentTextView) bindings[4]
            , (org.veltarel.resource.IconFontTextView) bindings[5]
            );
        this.flTopItem.setTag(null);
        this.ivFoldTopFlag.setTag(null);
        this.ivAvatar.setTag(null);
        this.tvContentMore.setTag(null);
        this.tvTextContent.setTag(null);
        // Clearing the tags after mapping leaves the view tags free for other uses.
        this.icCircleFoldMore.setTag(null);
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
        // Any id other than model returns false. A model value of the wrong type fails the cast
        // with ClassCastException.
        if (BindingVariables.model == variableId) {
            setModel((app.community.trade.LanreRoItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable app.community.trade.LanreRoItem model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.model);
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
        final app.community.trade.LanreRoItem m = mModel;
        // Bit 0x1 comes from setModel and bit 0x2 from invalidateAll. With a null model nothing
        // below runs.
        if ((dirtyFlags & 0x3L) != 0 && m != null) {
            com.daldario.apicommunityserver.model.LanreRoModule module = m.getCircleModule();
            // The pin flag follows getTopVisibility, while the fold arrow below follows
            // getNotTopVisibility. Both are decided by the item.
            this.ivFoldTopFlag.setVisibility(m.getTopVisibility());
            community.binding.CommunityBindingsKt.bindAvatar(this.ivAvatar, module.face);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContentMore, m.getNickLabel());
            community.binding.CommunityBindingsKt.bindCommunityNickColor(this.tvContentMore, module);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTextContent, m.getContentSpannable());
            this.icCircleFoldMore.setVisibility(m.getNotTopVisibility());
        }
    }

    /**
     * Replaced with 0x2 by the constructor before the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
