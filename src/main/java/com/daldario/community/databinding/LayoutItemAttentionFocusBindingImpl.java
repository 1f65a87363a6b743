package com.daldario.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daldario.apicommunityserver.model.FollowsFansModel;

import app.community.trade.FollowsFansItem;
import communityres.BindingVariables;
import app.resources22.ViewIds;

public class LayoutItemAttentionFocusBindingImpl extends LayoutItemAttentionFocusBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views with no binding expression get an id entry; the others are found by their
        // tags, at indexes 0 to 7.
        sViewsWithIds.put(ViewIds.space, 8);
        sViewsWithIds.put(ViewIds.view_line, 9);
    }

    public LayoutItemAttentionFocusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LayoutItemAttentionFocusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bindings indexes do not follow parameter order; for example, statusIcon comes from
        // slot 5 and actionView from slot 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (org.veltarel.resource.IconFontTextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (org.ellalix.widget.LoadingView) bindings[6]
            , (org.veltarel.resource.round.RoundLinearLayout) bindings[4]
            , (android.widget.Space) bindings[8]
            , (org.ellalix.widget.AutomaticScalingTextView) bindings[3]
            , (org.ellalix.widget.MidBoldTextView) bindings[7]
            , (org.ellalix.widget.GKDSolidLine) bindings[9]
            );
        this.rootLayout.setTag(null);
        this.statusIcon.setTag(null);
        this.actionView.setTag(null);
        this.avatarView.setTag(null);
        this.loadingView.setTag(null);
        this.operateLayout.setTag(null);
        this.nicknameView.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag for all bindings; together with the item bit 0x1, the mask 0x3
                // below matches either one.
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
        // Only the item variable is accepted; any other id returns false so the caller can report
        // an unknown variable.
        if (BindingVariables.item == variableId) {
            setItem((FollowsFansItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable FollowsFansItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The flag is ORed in so that a full invalidation still pending is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setItem that runs while the
            // views are being written marks the binding dirty again rather than being lost.
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when item or its model is null, for example status
        // 0, no avatar, and loading turned off.
        int focusStatus = 0;
        String avatar = null;
        String nick = null;
        FollowsFansModel model = null;
        FollowsFansItem item = mItem;
        boolean showLoading = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.getModel()
                    model = item.getModel();
                    // read item.isLoading()
                    showLoading = item.isLoading();
                }


                if (model != null) {
                    // read item.getModel().focus_status
                    focusStatus = model.focus_status;
                    // read item.getModel().getAvatar()
                    avatar = model.getAvatar();
                    // read item.getModel().getNick()
                    nick = model.getNick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The status icon, the operate background and the status text are all driven by the
            // same focus_status value.
            community.binding.FollowBindingsKt.bindFollowAddTextStatus(this.statusIcon, focusStatus);
            community.binding.FollowBindingsKt.bindFollowFansAuthenticate(this.actionView, model);
            community.binding.FollowBindingsKt.bindFollowFansImageAvatar(this.avatarView, avatar);
            community.binding.FollowBindingsKt.followLoadingStatus(this.loadingView, showLoading);
            community.binding.FollowBindingsKt.followBgStatus(this.operateLayout, focusStatus);
            TextViewBindingAdapter.setText(this.nicknameView, nick);
            community.binding.FollowBindingsKt.followTextStatus(this.statusText, focusStatus);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
