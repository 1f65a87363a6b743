/*
 * Binds the title layout's ten views located by tag, with no variables and no observed fields.
 * setVariable rejects every id, and executeBindings only clears the dirty flag, so after
 * construction the binding just holds view references.
 */
package com.daldario.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xf.BindingVariables;

public class LayoutCircleDetailTitleMiddleBindingImpl extends LayoutCircleDetailTitleMiddleBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = null;
    }

    public LayoutCircleDetailTitleMiddleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, with no includes and no id map. Every view is found by its tag and cast in
        // slot order 0 to 9 below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, null));
    }

    private LayoutCircleDetailTitleMiddleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (org.veltarel.resource.IconFontTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (org.veltarel.resource.IconFontTextView) bindings[9]
            );
        this.titleRoot.setTag(null);
        this.ivBack.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        this.userLayout.setTag(null);
        this.ivTitleHeadAvatar.setTag(null);
        this.ivTitleTitleAuthenticate.setTag(null);
        this.tvTitleName.setTag(null);
        this.tvTitleFocus.setTag(null);
        this.ivMore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there are no variables to tell apart.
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
        // Every id returns false, so setting any variable on this binding has no effect.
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
        // There are no expressions to apply. Clearing the flags above is what makes
        // hasPendingBindings false afterwards.
        if (dirtyFlags != 0) {
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
