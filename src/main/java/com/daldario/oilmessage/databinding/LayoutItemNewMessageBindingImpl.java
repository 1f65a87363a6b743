/*
 * Binds one MsgListItem to a list row. The icon gets the list entry's icon URL, and three
 * TextViews get the preview text, time text and type description. setData or invalidateAll sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then copies and clears the bits under
 * the lock, reads the item and its nested MsgList, and writes the icon and texts together. The red
 * point and divider are held but never written by these bindings.
 */
package com.daldario.oilmessage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import messageres.BindingVariables;
import app.resources22.ViewIds;

public class LayoutItemNewMessageBindingImpl extends LayoutItemNewMessageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The red point (slot 5) and divider (slot 6) are located by id. Slots 0 to 4 come from
        // binding tags, so only those views get their tags cleared in the constructor.
        sViewsWithIds.put(ViewIds.red_point, 5);
        sViewsWithIds.put(ViewIds.line, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutItemNewMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots are: root 0, icon 1, content 2, time 3, name 4, red point 5, divider 6. The
        // casts below depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutItemNewMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[6]
            , (org.ellalix.widget.RedPointView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        // Bit 1 makes the first executeBindings write the row even if no item is ever set.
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
        // Only messageItem is accepted. Any other id returns false and leaves mData as it was.
        if (BindingVariables.messageItem == variableId) {
            setData((app.message.MsgListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable app.message.MsgListItem Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending invalidateAll bit: 0x2 becomes 0x3, and the 0x3 mask still
            // matches.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.messageItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copy and reset happen under the setters' lock, so an item set during binding
            // marks a new pass rather than being dropped.
            mDirtyFlags = 0;
        }
        app.message.MsgListItem data = mData;
        java.lang.String dataMsgListIconUrl = null;
        com.daldario.apimsgbox.model.MsgList dataMsgList = null;
        java.lang.String dataTimeText = null;
        java.lang.String dataMsgListTypeDesc = null;
        java.lang.String dataNameText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The name view takes getPreviewText and the time view getTimeText directly from
                // the item. A null item leaves both null.
                if (data != null) {
                    // read data.timeText
                    dataTimeText = data.getTimeText();
                    // read data.msgList
                    dataMsgList = data.getMsgList();
                    // read data.nameText
                    dataNameText = data.getPreviewText();
                }


                // The icon URL and the content text both depend on the nested MsgList. If
                // getMsgList returns null, the row shows the time and preview text but binds null
                // to the icon and content.
                if (dataMsgList != null) {
                    // read data.msgList.iconUrl
                    dataMsgListIconUrl = dataMsgList.getIconUrl();
                    // read data.msgList.typeDesc
                    dataMsgListTypeDesc = dataMsgList.getTypeDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.ui.imagebinding.ImageBindings.setMsgIconImg(this.icon, dataMsgListIconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, dataNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, dataTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, dataMsgListTypeDesc);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
