/*
 * Base binding for a user info row: the constructor stores the views a subclass has already cast
 * from the layout, and the bindable mUser holds the UserItem that the subclass's setter writes and
 * its executeBindings reads.
 */
package com.veltarel.search.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import item.UserItem;

import org.ellalix.widget.roundedimageview.RoundedImageView;
import org.veltarel.resource.IconFontTextView;
import org.veltarel.resource.round.RoundFrameLayout;
import org.veltarel.resource.round.RoundLinearLayout;

public abstract class SearchItemLayoutUserInfoBinding extends ViewDataBinding {

    @NonNull
    public final IconFontTextView iconFont;
    @NonNull
    public final RoundedImageView avatar;
    @NonNull
    public final ImageView verifiedIcon;
    @NonNull
    public final RoundFrameLayout rflAvatar;
    @NonNull
    public final RoundLinearLayout userInfoLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final View viewUserLine;
    /**
     * Read through getUser; null until setUser runs, in which case the subclass sends null to
     * every bound text and adapter.
     */
    @Bindable
    public UserItem mUser;

    public SearchItemLayoutUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IconFontTextView iconFont
        , RoundedImageView avatar
        , ImageView verifiedIcon
        , RoundFrameLayout rflAvatar
        , RoundLinearLayout userInfoLayout
        , TextView nameText
        , TextView descText
        , View viewUserLine
        ) {
        // The subclass shown passes 0 as the local field count because it tracks no observable
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconFont = iconFont;
        this.avatar = avatar;
        this.verifiedIcon = verifiedIcon;
        this.rflAvatar = rflAvatar;
        this.userInfoLayout = userInfoLayout;
        this.nameText = nameText;
        this.descText = descText;
        this.viewUserLine = viewUserLine;
    }

    @Nullable
    public UserItem getUser() {
        return mUser;
    }
}
