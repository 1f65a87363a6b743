/*
 * Binds a community detail header layout of fourteen views. The constructor resolves the views
 * from the inflated root, hands them to the parent class, clears their tags and marks the whole
 * layout for rebinding. Dirty state lives in one long bitmask guarded by the instance lock:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings takes it and resets it to
 * zero. No binding variables are accepted, so setVariable and onFieldChange always report false.
 */
package com.daldario.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xf.BindingVariables;

public class LayoutCommunityDetailHeaderBindingImpl extends LayoutCommunityDetailHeaderBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = null;
    }

    public LayoutCommunityDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 14 slots, indexed in the order the private constructor
        // casts them; sIncludes is null because the layout embeds no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, null));
    }

    private LayoutCommunityDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.daldario.community.widget.CircleLimitImageView) bindings[10]
            , (com.lzy.ninegrid.NineGridView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Each view's tag is cleared once the view has been found, since the lookup relies on
        // those tags and they are not needed afterwards.
        this.llHeadContent.setTag(null);
        this.statusLayout.setTag(null);
        this.ivHeadAvatar.setTag(null);
        this.tvName.setTag(null);
        this.ivAuthenticate.setTag(null);
        this.tvFocus.setTag(null);
        this.tvTime.setTag(null);
        this.tvCompanyName.setTag(null);
        this.viewTypeTag.setTag(null);
        this.tvContent.setTag(null);
        this.civDetailSingleImage.setTag(null);
        this.ngvDetailCommunityImg.setTag(null);
        this.tvPlate.setTag(null);
        this.tvCommentTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any earlier bits with the single invalidate-all
            // flag 0x1.
            mDirtyFlags = 0x1L;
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
        return false;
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
        if (dirtyFlags != 0) {
        }
    }

    /**
     * All bits are set until invalidateAll in the constructor narrows the value to 0x1;
     * executeBindings then resets it to zero.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
