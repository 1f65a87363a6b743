package com.daldario.community.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import app.community.trade.LanreRoItem;

/**
 * Base for the folded top item: exposes its six views and the bindable model, which the generated
 * subclass fills and binds.
 */
public abstract class LayoutCircleItemTopFoldBinding extends androidx.databinding.ViewDataBinding {
        /**
         * This is set through setModel in the implementation, which also marks the binding dirty;
         * writing it directly skips the rebind.
         */
        @Bindable
        public LanreRoItem model;

    @androidx.annotation.NonNull
        public final android.widget.LinearLayout flTopItem;
    @androidx.annotation.NonNull
        public final org.veltarel.resource.IconFontTextView icCircleFoldMore;
    @androidx.annotation.NonNull
        public final android.widget.ImageView ivAvatar;
    @androidx.annotation.NonNull
        public final android.widget.ImageView ivFoldTopFlag;
    @androidx.annotation.NonNull
        public final com.daldario.community.widget.CircleItemContentTextView tvTextContent;
    @androidx.annotation.NonNull
        public final android.widget.TextView tvContentMore;
    /**
     * The view arguments are stored as given and are expected to come from the mapped bindings
     * array of the same layout.
     */
    public LayoutCircleItemTopFoldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout flTopItem
        , org.veltarel.resource.IconFontTextView icCircleFoldMore
        , android.widget.ImageView ivAvatar
        , android.widget.ImageView ivFoldTopFlag
        , com.daldario.community.widget.CircleItemContentTextView tvTextContent
        , android.widget.TextView tvContentMore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flTopItem = flTopItem;
        this.icCircleFoldMore = icCircleFoldMore;
        this.ivAvatar = ivAvatar;
        this.ivFoldTopFlag = ivFoldTopFlag;
        this.tvTextContent = tvTextContent;
        this.tvContentMore = tvContentMore;
    }

    /**
     * Returns null until a model has been set.
     */
    @Nullable
    public LanreRoItem getModel() {
        return model;
    }
}
