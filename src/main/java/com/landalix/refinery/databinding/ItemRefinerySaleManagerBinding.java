/*
 * Base type for a refinery sales manager card. It holds the bound manager model and the seven
 * views it exposes: an avatar, phone and wechat layouts, the root layout, a tag group, and call
 * and wechat texts. Concrete bindings implement setModel.
 */
package com.landalix.refinery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenrotix.apirefinery.model.RefinerySaleManagerModel;

public abstract class ItemRefinerySaleManagerBinding extends ViewDataBinding {

    /**
     * Set by setModel and read during binding.
     */
    @Bindable
    public RefinerySaleManagerModel mModel;

    @NonNull
    public final org.ellalix.widget.roundedimageview.RoundedImageView avatarImage;

    @NonNull
    public final org.veltarel.resource.round.RoundLinearLayout phoneLayout;

    @NonNull
    public final org.veltarel.resource.round.RoundLinearLayout wechatLayout;

    @NonNull
    public final org.veltarel.resource.round.RoundLinearLayout rootLayout;

    @NonNull
    public final org.ellalix.widget.TagGroup tagGroup;

    @NonNull
    public final android.widget.TextView callText;

    @NonNull
    public final android.widget.TextView wechatText;

    /**
     * Views are passed by position, so the argument order must match the casts in the subclass
     * constructor.
     */
    public ItemRefinerySaleManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        org.ellalix.widget.roundedimageview.RoundedImageView avatarImage,
        org.veltarel.resource.round.RoundLinearLayout phoneLayout,
        org.veltarel.resource.round.RoundLinearLayout wechatLayout,
        org.veltarel.resource.round.RoundLinearLayout headerLayout,
        org.ellalix.widget.TagGroup tagGroup,
        android.widget.TextView callText,
        android.widget.TextView wechatText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.phoneLayout = phoneLayout;
        this.wechatLayout = wechatLayout;
        // The headerLayout argument is stored in the rootLayout field.
        this.rootLayout = headerLayout;
        this.tagGroup = tagGroup;
        this.callText = callText;
        this.wechatText = wechatText;
    }

    public abstract void setModel(@Nullable RefinerySaleManagerModel Model);
}
