/*
 * Binds one ImMessageItem to a list row. The avatar gets the message icon URL, the red point gets
 * the unread count, and three TextViews get the preview text, time text and session name. setData
 * or invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings later copies
 * and clears the bits under the lock, reads the item and its nested message, and writes every
 * bound view in one pass.
 */
package com.daldario.oilmessage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import messageres.BindingVariables;
import app.resources22.ViewIds;

public class LayoutItemNewImMessageBindingImpl extends LayoutItemNewImMessageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider is located by id into slot 6, while slots 0 to 5 come from binding tags.
        // Because it is found only this way, it keeps its tag and receives no data.
        sViewsWithIds.put(ViewIds.line, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutItemNewImMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots are: root 0, avatar 1, red point 2, content 3, time 4, name 5, divider 6.
        // The casts below must keep this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutItemNewImMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (org.ellalix.widget.roundedimageview.RoundedImageView) bindings[1]
            , (android.view.View) bindings[6]
            , (org.ellalix.widget.RedPointView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.avatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.redPoint.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        // Setting bit 1 here makes the first executeBindings fill the row even if setData is never
        // called.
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
        // Only imMessageItem is handled. Other ids return false and do not change mData.
        if (BindingVariables.imMessageItem == variableId) {
            setData((app.message.ImMessageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable app.message.ImMessageItem Data) {
        this.mData = Data;
        synchronized(this) {
            // OR preserves a pending invalidateAll bit, and either bit passes the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.imMessageItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered and no field change
        // needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the same lock as the setters means a setData
            // during binding schedules another pass.
            mDirtyFlags = 0;
        }
        app.message.ImMessageItem data = mData;
        // These are the defaults for a null item. The red point receives 0 and every text and the
        // icon URL receive null.
        int dataUnreadCount = 0;
        android.text.SpannableString dataNameText = null;
        com.daldario.apimsgbox.model.IMMessageData dataMessageData = null;
        java.lang.String dataMessageDataIconUrl = null;
        java.lang.String dataContentText = null;
        java.lang.String dataTimeText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // As the assignments show, the name view is filled from getPreviewText and the
                // content view from getSessionName. Keep that pairing in mind when changing either
                // view.
                if (data != null) {
                    // read data.nameText
                    dataNameText = data.getPreviewText();
                    // read data.messageData
                    dataMessageData = data.getMessage();
                    // read data.contentText
                    dataContentText = data.getSessionName();
                    // read data.timeText
                    dataTimeText = data.getTimeText();
                    // read data.unreadCount
                    dataUnreadCount = data.getUnreadCount();
                }


                // The icon URL comes from the nested message. An item whose getMessage returns
                // null still binds its texts and count, but passes a null URL to setMsgIconImg.
                if (dataMessageData != null) {
                    // read data.messageData.iconUrl
                    dataMessageDataIconUrl = dataMessageData.getIconUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.ui.imagebinding.ImageBindings.setMsgIconImg(this.avatar, dataMessageDataIconUrl);
            this.redPoint.setNum(dataUnreadCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, dataNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, dataTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, dataContentText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
