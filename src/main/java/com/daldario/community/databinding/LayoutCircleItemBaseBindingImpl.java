/*
 * Binds a full circle post item (header, company, time, plate, like and comment counts) to a
 * LanreRoModuleItem held in mItemVm. setItemVm or setVariable stores the item, sets dirty bit 0x1
 * and requests a rebind. executeBindings swaps mDirtyFlags to zero under the lock, then copies
 * values from the item and its circle module into the views. Visibility is decided by the item's
 * getters. A nested layout inflated from the change-content view stub gets its own pending
 * bindings run at the end of each pass.
 */
package com.daldario.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xf.BindingVariables;

public class LayoutCircleItemBaseBindingImpl extends LayoutCircleItemBaseBinding {

    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The change-content stub is found by id and placed in slot 11 of the 24-slot bindings
        // array. Every cast in the private constructor depends on this slot numbering.
        sViewsWithIds.put(app.resources22.ViewIds.vs_circle_item_change_content, 11);
    }

    public LayoutCircleItemBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills 24 slots from binding tags and the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    private LayoutCircleItemBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.daldario.community.widget.CircleItemContentTextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[11])
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (org.veltarel.resource.IconFontTextView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[23]
            );
        this.rootLayout.setTag(null);
        this.userArea.setTag(null);
        this.headImage.setTag(null);
        this.nickText.setTag(null);
        this.vipIcon.setTag(null);
        this.tagText.setTag(null);
        this.companyText.setTag(null);
        this.timeText.setTag(null);
        this.typeIcon.setTag(null);
        this.contentText.setTag(null);
        this.expandButton.setTag(null);
        // Instead of clearing a tag, the stub proxy is linked to this binding so its later
        // inflated layout can be bound from here.
        this.vsCircleItemChangeContent.setContainingBinding(this);
        this.plateText.setTag(null);
        this.shareButton.setTag(null);
        this.likeIcon.setTag(null);
        this.likeAnimView.setTag(null);
        this.likeText.setTag(null);
        this.reportButton.setTag(null);
        this.commentCountText.setTag(null);
        this.commentButton.setTag(null);
        this.replyLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.topCommentText.setTag(null);
        this.repliesDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a full rebind. Bit 0x2 replaces bit 0x1, and executeBindings tests both
            // through 0x3.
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
        if (BindingVariables.itemVm == variableId) {
            // The cast means a value of another type throws ClassCastException instead of
            // returning false. Only ids other than itemVm return false.
            setItemVm((app.community.trade.LanreRoModuleItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItemVm(@Nullable app.community.trade.LanreRoModuleItem itemVm) {
        this.mItemVm = itemVm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.itemVm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever
        // schedules a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final app.community.trade.LanreRoModuleItem m = mItemVm;
        // If neither bit is set, or the item is null, all of these views keep their previous
        // contents.
        if ((dirtyFlags & 0x3L) != 0 && m != null) {
            com.daldario.apicommunityserver.model.LanreRoModule module = m.getCircleModule();
            community.binding.CommunityBindingsKt.bindAvatar(this.headImage, module.face);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickText, module.nick);
            community.binding.CommunityBindingsKt.bindCommunityNickColor(this.nickText, module);
            community.binding.CommunityBindingsKt.bindVip(this.vipIcon, module);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyText, module.companyName);
            // The company text is set even when getCompanyVisibility hides it, so showing it later
            // only needs a visibility change.
            this.companyText.setVisibility(m.getCompanyVisibility());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, m.getTimeDisplay());
            this.typeIcon.setVisibility(m.getTypeVisibility());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plateText, m.getPlateName());
            this.plateText.setVisibility(m.getPlateVisibility());
            // The method reference creates a new listener on each pass. Clicks on the plate
            // therefore reach the item that was bound most recently.
            this.plateText.setOnClickListener(m::onPlateClick);
            this.likeIcon.setVisibility(m.getIconVisibility());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeText, m.getLikeCountText());
            community.binding.CommunityBindingsKt.bindLikeStatus(this.likeText, module);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCountText, m.getCommentCountText());
        }
        // Runs after the item's values are written, and only once the stub has been inflated and
        // produced a binding.
        if (this.vsCircleItemChangeContent.getBinding() != null) {
            executeBindingsOn(this.vsCircleItemChangeContent.getBinding());
        }
    }

    /**
     * Overwritten with 0x2 by the constructor's invalidateAll before any bind can read it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
