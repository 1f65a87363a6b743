package com.daldario.community.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import reply.LanreRoSubReplyItem;

import org.ellalix.widget.GKDSolidLine;

/**
 * Base binding for one reply row inside a popup; every view is filled from a single
 * LanreRoSubReplyItem.
 */
public abstract class LayoutPopupCommunityReplyItemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView authorText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final Space spacer;
    @NonNull
    public final GKDSolidLine divider;
    /**
     * Nullable; a null item leaves all views at their default values.
     */
    @Bindable
    public LanreRoSubReplyItem mreplyItem;

    public LayoutPopupCommunityReplyItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout
        , TextView authorText
        , TextView contentText
        , Space spacer
        , GKDSolidLine divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.authorText = authorText;
        this.contentText = contentText;
        this.spacer = spacer;
        this.divider = divider;
    }
    /**
     * Returns the last value passed to setReplyItem, which may be null.
     */
    @Nullable
    public LanreRoSubReplyItem getReplyItem() {
        return mreplyItem;
    }
}
