package com.landalix.shoppingmall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnobex.daldario.BR;

/** Binds layout_shop_commodity_comment: slot 0 is the root, slot 1 the image stub, then the avatar, nick, time and content, in the order of the base constructor. */
public class LayoutShopCommodityCommentBindingImpl extends LayoutShopCommodityCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.resource.ResourceIds.vs_comment_item_change_content, 1);
        sViewsWithIds.put(app.resource.ResourceIds.iv_commodity_comment_item_avatar, 2);
        sViewsWithIds.put(app.resource.ResourceIds.tv_commodity_comment_item_nick, 3);
        sViewsWithIds.put(app.resource.ResourceIds.tv_commodity_comment_item_time, 4);
        sViewsWithIds.put(app.resource.ResourceIds.tv_commodity_comment_item_content, 5);
    }

    private long mDirtyFlags = -1L;

    public LayoutShopCommodityCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutShopCommodityCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        this.vsCommentItemChangeContent.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (resources.BindingVariables.commentItem == variableId) {
            setCommentItem((shop.comment.CommentItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCommentItem(@Nullable shop.comment.CommentItem commentItem) {
        this.mCommentItem = commentItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(resources.BindingVariables.commentItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final shop.comment.CommentItem item = mCommentItem;
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            app.ui.imagebinding.ImageBindings.loadAvatar(this.avatarImage, item.getAvatar());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickText, item.getData().getNickName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, item.getData().getPubTime());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, item.getData().getContent());
        }
    }
}
