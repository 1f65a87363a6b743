package com.daldario.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldario.apicommunityserver.model.LanreRoModule;

import app.community.trade.LanreRoModuleItem;

import xf.BindingVariables;
import app.resources22.ViewIds;

/**
 * Binds the full circle item: author row, title, content, like and share icons, time, company name
 * and a "more" button wired to the model.
 */
public class LayoutCircleItemBaseBindingImpl extends LayoutCircleItemBaseBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 10 are tagged views and slots 11 to 21 are found by id, giving 22 slots,
        // which matches the size passed to mapBindings.
        sViewsWithIds.put(ViewIds.ll_circle_item_uname, 11);
        sViewsWithIds.put(ViewIds.btn_corporate_id_flag, 12);
        sViewsWithIds.put(ViewIds.tv_circle_item_text_content, 13);
        sViewsWithIds.put(ViewIds.vs_circle_item_change_content, 14);
        sViewsWithIds.put(ViewIds.tv_circle_item_content_more, 15);
        sViewsWithIds.put(ViewIds.iv_circle_item_like_add, 16);
        sViewsWithIds.put(ViewIds.itv_circle_item_menu, 17);
        sViewsWithIds.put(ViewIds.iv_circle_item_comment_flag, 18);
        sViewsWithIds.put(ViewIds.fl_circle_item_comment, 19);
        sViewsWithIds.put(ViewIds.iv_circle_item_comment_avatar, 20);
        sViewsWithIds.put(ViewIds.tv_circle_item_comment_content, 21);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public CircleItemClickListener onMoreClickListener;

    public LayoutCircleItemBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public LayoutCircleItemBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (org.veltarel.resource.round.RoundButton) bindings[12]
            , (org.veltarel.resource.round.RoundFrameLayout) bindings[19]
            , (org.veltarel.resource.IconFontTextView) bindings[17]
            , (com.daldario.community.widget.OpzImageView) bindings[1]
            , (com.daldario.community.widget.OpzImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (org.ellalix.widget.PriorityHorLinearLayout) bindings[11]
            , (org.veltarel.resource.round.RoundLinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (com.daldario.community.widget.CircleItemContentTextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[14])
            );
        this.avatarImage.setTag(null);
        this.likeIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.flagLayout.setTag(null);
        this.titleText.setTag(null);
        this.companyNameText.setTag(null);
        this.contentText.setTag(null);
        this.moreButton.setTag(null);
        this.timeText.setTag(null);
        this.nickText.setTag(null);
        this.changeContentStub.setContainingBinding(this);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass even when no model has been set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item id is handled; other ids return false.
        if (BindingVariables.item == variableId) {
            setModel((LanreRoModuleItem) variable);
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable LanreRoModuleItem Model) {
        this.item = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Without a model, every visibility stays at 0, which is View.VISIBLE, and every text is
        // null.
        int FlagVisibility = 0;
        LanreRoModuleItem Model = item;
        java.lang.String title = null;
        LanreRoModule model = null;
        android.view.View.OnClickListener moreBtnClick = null;
        java.lang.String itemHeadface = null;
        int likeVisibility = 0;
        java.lang.String time = null;
        java.lang.String moreText = null;
        int companyTextVisibility = 0;
        java.lang.String itemModelHeadNick = null;
        java.lang.String itemModelHeadCompanyName = null;
        java.lang.String contentText = null;
        int moreTextVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (Model != null) {
                    // read item.content
                    contentText = Model.getContent();
                    // read item.moreVisibility
                    moreTextVisibility = Model.getMoreVisibility();
                    // read item.title
                    title = Model.getTitle();
                    // read item.module
                    model = Model.getModule();
                    // read item.likeVisibility
                    likeVisibility = Model.getLikeVisibility();
                    // read item.time
                    time = Model.getTime();
                    // read item.moreText
                    moreText = Model.getMoreText();
                    // read item::onItemMoreClick
                    if (this.onMoreClickListener == null) {
                        // The listener is created lazily on the first pass that has a non-null
                        // model.
                        this.onMoreClickListener = new CircleItemClickListener();
                    }
                    // setValue returns null for a null model, so the button then has no click
                    // listener at all.
                    moreBtnClick = this.onMoreClickListener.setValue(Model);
                    // read item.flagVisibility
                    FlagVisibility = Model.getFlagVisibility();
                    // read item.companyVisibility
                    companyTextVisibility = Model.getCompanyVisibility();
                }


                // companyName, nick and face stay null when the model has no module.
                if (model != null) {
                    // read item.module.companyName
                    itemModelHeadCompanyName = model.companyName;
                    // read item.module.nick
                    itemModelHeadNick = model.nick;
                    // read item.module.face
                    itemHeadface = model.face;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            community.binding.CommunityBindingsKt.bindAvatar(this.avatarImage, itemHeadface);
            this.likeIcon.setVisibility(likeVisibility);
            // The module adapters receive the module, which may be null, and run after the plain
            // text setters on the same views so they see the final text.
            community.binding.CommunityBindingsKt.bindVip(this.shareIcon, model);
            this.flagLayout.setVisibility(FlagVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyNameText, itemModelHeadCompanyName);
            this.companyNameText.setVisibility(companyTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, contentText);
            community.binding.CommunityBindingsKt.bindLikeStatus(this.contentText, model);
            // A null listener here removes any earlier one from a previously bound model.
            this.moreButton.setOnClickListener(moreBtnClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moreButton, moreText);
            this.moreButton.setVisibility(moreTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickText, itemModelHeadNick);
            community.binding.CommunityBindingsKt.bindCommunityNickColor(this.nickText, model);
        }
        if (this.changeContentStub.getBinding() != null) {
            executeBindingsOn(this.changeContentStub.getBinding());
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    public static class CircleItemClickListener implements android.view.View.OnClickListener{
        public LanreRoModuleItem value;
        public CircleItemClickListener setValue(LanreRoModuleItem value) {
            this.value = value;
            // Returning null for a null value stops onClick from ever calling through a null
            // model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // This is only reached while value is non-null, because setValue hands out this
            // listener only in that case.
            this.value.onItemMoreClick(view);        }
    }
}
