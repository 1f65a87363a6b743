/*
 * Binds an advertisement-style circle item's header to a LanreRoModuleItem. setCircleItem stores
 * the item and marks bit 0x1 in mDirtyFlags, then asks for a rebind. executeBindings later takes
 * and clears the flags under the object lock and writes the module's avatar, nick and nick color
 * into the views. The constructor maps the views, clears their tags and calls invalidateAll, so
 * the first pass binds everything.
 */
package com.daldario.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xf.BindingVariables;

public class LayoutCircleItemAdvBindingImpl extends LayoutCircleItemAdvBinding {

    /**
     * Views looked up by id rather than by binding tag. The view stub lands in slot 4 of the
     * seven-slot array, and the private constructor's casts rely on that slot order.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(app.resources22.ViewIds.vs_circle_item_change_content, 4);
    }

    public LayoutCircleItemAdvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private LayoutCircleItemAdvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.daldario.community.widget.CircleItemContentTextView) bindings[3]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            , (org.veltarel.resource.round.RoundButton) bindings[5]
            , (org.veltarel.resource.IconFontTextView) bindings[6]
            );
        this.rootLayout.setTag(null);
        this.image.setTag(null);
        this.authorText.setTag(null);
        this.contentText.setTag(null);
        // The stub proxy keeps this binding as its parent, so a layout inflated from the stub
        // later can be refreshed through executeBindingsOn.
        this.vsCircleItemChangeContent.setContainingBinding(this);
        this.actionButton.setTag(null);
        this.arrowIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything. It overwrites any pending 0x1, which is harmless
            // because executeBindings tests both bits through the 0x3 mask.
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
        if (BindingVariables.circleItem == variableId) {
            setCircleItem((app.community.trade.LanreRoModuleItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCircleItem(@Nullable app.community.trade.LanreRoModuleItem circleItem) {
        this.mCircleItem = circleItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.circleItem);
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
        final app.community.trade.LanreRoModuleItem m = mCircleItem;
        // Either dirty bit starts the pass. With a null item nothing is written, so the views keep
        // whatever they showed last.
        if ((dirtyFlags & 0x3L) != 0 && m != null) {
            com.daldario.apicommunityserver.model.LanreRoModule module = m.getCircleModule();
            community.binding.CommunityBindingsKt.bindAvatar(this.image, module.face);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorText, module.nick);
            community.binding.CommunityBindingsKt.bindCommunityNickColor(this.authorText, module);
        }
        // getBinding stays null until the stub is inflated, so the stub's layout is only bound
        // once it exists.
        if (this.vsCircleItemChangeContent.getBinding() != null) {
            executeBindingsOn(this.vsCircleItemChangeContent.getBinding());
        }
    }

    /**
     * Starts with all bits set, but this initializer runs before the constructor body, whose
     * invalidateAll call replaces it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
