package com.daldario.community.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lzy.ninegrid.NineGridView;
import com.daldario.community.widget.CircleItemContentTextView;
import com.daldario.community.widget.CircleLimitImageView;

import org.ellalix.widget.LoadingView;
import org.veltarel.resource.IconFontTextView;
import org.veltarel.resource.round.RoundConstraintLayout;
import org.veltarel.resource.round.RoundLinearLayout;

/**
 * Header of the community detail screen; exposes the views and three bound variables whose setters
 * the Impl provides.
 */
public  abstract class LayoutCommunityDetailHeaderBinding extends ViewDataBinding {

    /**
     * Boxed types so an unset value stays null rather than defaulting to 0 or false.
     */
    @Bindable
    public Integer position;
    @Bindable
    public Boolean showAll;
    @Bindable
    public View.OnClickListener clickListener;
    @NonNull
    public final CircleLimitImageView limitImage;
    @NonNull
    public final FrameLayout imageFrame;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final LinearLayout actionBar;
    @NonNull
    public final LoadingView loadingView;
    @NonNull
    public final NineGridView imageGrid;
    @NonNull
    public final RoundConstraintLayout headerLayout;
    @NonNull
    public final RoundLinearLayout infoLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView followText;
    @NonNull
    public final CircleItemContentTextView contentText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final IconFontTextView iconText;
    @NonNull
    public final TextView tagText;

    public LayoutCommunityDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleLimitImageView limitImage
        , FrameLayout imageFrame
        , ImageView avatarView
        , ImageView rightIcon
        , LinearLayout actionBar
        , LoadingView loadingView
        , NineGridView imageGrid
        , RoundConstraintLayout headerLayout
        , RoundLinearLayout infoLayout
        , TextView nameText
        , TextView timeText
        , TextView titleText
        , TextView followText
        , CircleItemContentTextView contentText
        , TextView countText
        , IconFontTextView iconText
        , TextView tagText
    ) {
        // View fields are final and set once here; callers may rely on them never changing after
        // construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.limitImage = limitImage;
        this.imageFrame = imageFrame;
        this.avatarView = avatarView;
        this.rightIcon = rightIcon;
        this.actionBar = actionBar;
        this.loadingView = loadingView;
        this.imageGrid = imageGrid;
        this.headerLayout = headerLayout;
        this.infoLayout = infoLayout;
        this.nameText = nameText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.followText = followText;
        this.contentText = contentText;
        this.countText = countText;
        this.iconText = iconText;
        this.tagText = tagText;
    }

    /**
     * Each setter is expected to store the value, mark it dirty and request a rebind, as the item
     * setters above do.
     */
    public abstract void setPosition(@Nullable Integer Position);

    public abstract void setShowAll(@Nullable Boolean ShowAll);

    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
}
