/*
 * Binds one NoticeItem to a community notice row: texts, two background colours, two visibilities,
 * an avatar, a badge and a content picture. setData or invalidateAll sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then copies and clears the bits under the lock and reads the
 * item and its nested CommunityNotice. It unboxes the badge value and writes all views in one
 * pass. Several views are fed from getters whose names differ from the view names, so the
 * assignments, not the read labels, show what goes where.
 */
package com.daldario.oilmessage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import messageres.BindingVariables;
import app.resources22.ViewIds;

public class LayoutItemNewmsgCommunityBindingImpl extends LayoutItemNewmsgCommunityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The three RelativeLayouts are located by id into slots 10 to 12. Slots 0 to 9 come from
        // binding tags. The containers keep their tags and are never written by the bindings.
        sViewsWithIds.put(ViewIds.rlyt_title, 10);
        sViewsWithIds.put(ViewIds.rl_avatar, 11);
        sViewsWithIds.put(ViewIds.rl_comment, 12);
    }
    // views
    @NonNull
    public final android.view.View background;

    public LayoutItemNewmsgCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots are: root 0, avatar 1, badge 2, content 3, time 4, image 5, title 6, arrow
        // 7, name 8, background view 9, containers 10 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public LayoutItemNewmsgCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (org.veltarel.resource.IconFontTextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.authenticateIcon.setTag(null);
        this.avatar.setTag(null);
        this.arrowIcon.setTag(null);
        this.msgImage.setTag(null);
        this.rootLayout.setTag(null);
        // The view in slot 9 exists only in this subclass and is given the read-line colour in
        // executeBindings.
        this.background = (android.view.View) bindings[9];
        this.background.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        this.contentText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Setting bit 1 here makes the first executeBindings write the row even if no item is set.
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
        // Only communityItem is handled. Any other id returns false and leaves mData unchanged.
        if (BindingVariables.communityItem == variableId) {
            setData((community.notice.NoticeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable community.notice.NoticeItem Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending invalidateAll bit, so a value of 0x3 still passes the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.communityItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observables, so a field change never triggers
        // a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under the setters' lock ensures that a setData during binding
            // schedules another pass.
            mDirtyFlags = 0;
        }
        // These are the defaults for a null item. Both visibilities stay 0, which is View.VISIBLE.
        // Both colours stay 0 and become a transparent ColorDrawable. The texts and URLs stay
        // null.
        int dataArrowVisibility = 0;
        android.text.SpannableString dataTimeText = null;
        com.daldario.apimsgbox.model.CommunityNotice dataNotice = null;
        java.lang.String dataNoticeMsgImage = null;
        java.lang.String dataNameText = null;
        int dataBackgroundColor = 0;
        java.lang.String dataNoticeHeadPortrait = null;
        android.text.SpannableString dataTitleText = null;
        // The badge value is kept boxed because getAuthenticate returns an Integer that may be
        // null.
        java.lang.Integer dataNoticeAuthenticate = null;
        community.notice.NoticeItem data = mData;
        int dataRootBackgroundColor = 0;
        android.text.SpannableString dataContentText = null;
        int dataImageVisibility = 0;
        int dataNoticeAuthenticateUnboxed = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // From the assignments: the time view shows getMsgContentSpan and the name view
                // getFormattedTime. The root background takes getReadTextColor and the slot-9 view
                // getReadLineColor. The arrow visibility comes from getLikeIconVisibility.
                if (data != null) {
                    // read data.timeText
                    dataTimeText = data.getMsgContentSpan();
                    // read data.arrowVisibility
                    dataArrowVisibility = data.getLikeIconVisibility();
                    // read data.rootBackgroundColor
                    dataRootBackgroundColor = data.getReadTextColor();
                    // read data.nameText
                    dataNameText = data.getFormattedTime();
                    // read data.backgroundColor
                    dataBackgroundColor = data.getReadLineColor();
                    // read data.titleText
                    dataTitleText = data.getTitleSpan();
                    // read data.imageVisibility
                    dataImageVisibility = data.getImageVisibility();
                    // read data.notice
                    dataNotice = data.getNotice();
                    // read data.contentText
                    dataContentText = data.getContentSpan();
                }


                // A null notice leaves the picture URL, avatar URL and badge value null, while the
                // item's own texts, colours and visibilities are still bound.
                if (dataNotice != null) {
                    // read data.notice.msgImage
                    dataNoticeMsgImage = dataNotice.getMsgImage();
                    // read data.notice.authenticate
                    dataNoticeAuthenticate = dataNotice.getAuthenticate();
                    // read data.notice.headPortrait
                    dataNoticeHeadPortrait = dataNotice.getHeadPortrait();
                }


                // read safeUnbox(data.notice.authenticate)
                dataNoticeAuthenticateUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(dataNoticeAuthenticate);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.ui.imagebinding.ImageBindings.setUserVip(this.authenticateIcon, dataNoticeAuthenticateUnboxed);
            app.ui.imagebinding.ImageBindings.loadAvatar(this.avatar, dataNoticeHeadPortrait);
            this.arrowIcon.setVisibility(dataArrowVisibility);
            // The visibility from the item is applied before the picture URL is handed to
            // setMsgContentPicture.
            this.msgImage.setVisibility(dataImageVisibility);
            app.ui.imagebinding.ImageBindings.setMsgContentPicture(this.msgImage, dataNoticeMsgImage);
            // convertColorToDrawable wraps each colour int in a ColorDrawable before it is set as
            // a background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(dataRootBackgroundColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.background, androidx.databinding.adapters.Converters.convertColorToDrawable(dataBackgroundColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dataTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, dataTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, dataContentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, dataNameText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
