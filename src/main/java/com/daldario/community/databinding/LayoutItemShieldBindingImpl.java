package com.daldario.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daldario.apicommunityserver.model.ShieldModel;

import app.community.trade.ShieldItem;
import communityres.BindingVariables;
import app.resources22.ViewIds;

public class LayoutItemShieldBindingImpl extends LayoutItemShieldBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.space, 5);
        // Views with an id entry here, such as the operate layout and the title, get no binding
        // expression and are only exposed as fields.
        sViewsWithIds.put(ViewIds.rll_operate, 6);
        sViewsWithIds.put(ViewIds.tv_status, 7);
        sViewsWithIds.put(ViewIds.view_line, 8);
    }

    public LayoutItemShieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public LayoutItemShieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (org.ellalix.widget.LoadingView) bindings[4]
            , (org.veltarel.resource.round.RoundLinearLayout) bindings[6]
            , (android.widget.Space) bindings[5]
            , (org.ellalix.widget.AutomaticScalingTextView) bindings[3]
            , (org.ellalix.widget.MidBoldTextView) bindings[7]
            , (org.ellalix.widget.GKDSolidLine) bindings[8]
            );
        this.rootLayout.setTag(null);
        this.actionView.setTag(null);
        this.avatarView.setTag(null);
        this.loadingView.setTag(null);
        this.nicknameView.setTag(null);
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
        // The variable id is shieldItem, not item, so setting the generic item id on this binding
        // returns false.
        if (BindingVariables.shieldItem == variableId) {
            setItem((ShieldItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ShieldItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The flag is ORed in so that a full invalidation still pending is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.shieldItem);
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
            // The flags are copied and cleared under the lock, so a set that happens during the
            // pass schedules another one.
            mDirtyFlags = 0;
        }
        // These defaults apply when item or its model is null.
        String avatar = null;
        boolean loading = false;
        String nickname = null;
        ShieldItem item = mItem;
        ShieldModel model = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.isLoading()
                    loading = item.isLoading();
                    // read item.getModel()
                    model = item.getModel();
                }


                if (model != null) {
                    // read item.getModel().getAvatar()
                    avatar = model.getAvatar();
                    // read item.getModel().getNickname()
                    nickname = model.getNickname();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The action view gets the whole model, possibly null, and not a single field.
            community.binding.FollowBindingsKt.bindShieldAuthenticate(this.actionView, model);
            community.binding.FollowBindingsKt.bindFollowFansImageAvatar(this.avatarView, avatar);
            community.binding.FollowBindingsKt.shieldLoadingStatus(this.loadingView, loading);
            TextViewBindingAdapter.setText(this.nicknameView, nickname);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
