package com.daldario.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldario.apicommunityserver.model.LanreRoCommentModel;

import app.community.trade.LanreRoCommentItem;

import xf.BindingVariables;
import app.resources22.ViewIds;

/**
 * Binds one comment row: badge, avatar, nick, styled content, plain text, time, status, comment
 * flag and divider.
 */
public class LayoutCommunityCommentItemBindingImpl extends LayoutCommunityCommentItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the spacer is found by id, in slot 10; slots 0 to 9 are tagged, giving a size of
        // 11.
        sViewsWithIds.put(ViewIds.space, 10);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivCommentFlag;

    public LayoutCommunityCommentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public LayoutCommunityCommentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself sits in slot 0 and is passed to the base class, unlike the other layouts
        // that keep it in this subclass.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Space) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (org.ellalix.widget.GKDSolidLine) bindings[9]
            );
        this.badgeIcon.setTag(null);
        this.avatarImage.setTag(null);
        this.rootLayout.setTag(null);
        // The flag view in slot 8 exists only here, so it is assigned after the superclass
        // constructor.
        this.ivCommentFlag = (android.widget.ImageView) bindings[8];
        this.ivCommentFlag.setTag(null);
        this.contentText.setTag(null);
        this.commentContent.setTag(null);
        this.nickText.setTag(null);
        this.timeText.setTag(null);
        this.statusText.setTag(null);
        this.divider.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The variable id is comment even though the stored field is item, and only that id is
        // accepted.
        if (BindingVariables.comment == variableId) {
            setModel((LanreRoCommentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable LanreRoCommentItem Model) {
        this.item = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the comment id so observers of that variable are refreshed.
        notifyPropertyChanged(BindingVariables.comment);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String timeTimeStr = null;
        LanreRoCommentItem Model = item;
        android.text.SpannableString styleSrc = null;
        java.lang.String timeTextContent = null;
        java.lang.String headNickname = null;
        LanreRoCommentModel head = null;
        java.lang.String headAvatar = null;
        // Both visibilities default to 0, which is View.VISIBLE, when there is no model.
        int isCommentVisibility = 0;
        int divideVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (Model != null) {
                    // read item.time
                    timeTimeStr = Model.getTime();
                    // read item.styledContent
                    styleSrc = Model.getStyledContent();
                    // read item.comment
                    head = Model.getComment();
                    // read item.commentFlagVisibility
                    isCommentVisibility = Model.getCommentFlagVisibility();
                    // read item.dividerVisibility
                    divideVisibility = Model.getDividerVisibility();
                    // read item.text
                    timeTextContent = Model.getText();
                }


                // When the comment is null, nick and avatar stay null, while the comment adapters
                // still receive the null.
                if (head != null) {
                    // read item.comment.nick
                    headNickname = head.nick;
                    // read item.comment.avatar
                    headAvatar = head.avatar;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            community.binding.CommunityBindingsKt.bindCommentUserVip(this.badgeIcon, head);
            community.binding.CommunityBindingsKt.bindAvatar(this.avatarImage, headAvatar);
            this.ivCommentFlag.setVisibility(isCommentVisibility);
            // Styled content goes to contentText while the plain text goes to commentContent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, styleSrc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentContent, timeTextContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickText, headNickname);
            // This runs after setText so the nick adapter acts on the text already in place.
            community.binding.CommunityBindingsKt.bindCommentNickColor(this.nickText, head);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, timeTimeStr);
            // The status text is set only through the adapter, from the comment, and has no plain
            // setter.
            community.binding.CommunityBindingsKt.bindCommentUploader(this.statusText, head);
            this.divider.setVisibility(divideVisibility);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): null
    flag mapping end*/
}
