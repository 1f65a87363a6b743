/*
 * Declares the typed view references and the two bindable variables for the price-detail screen: a
 * title bar with location and tab buttons, a view pager, a company-introduction header and a tab
 * strip. The constructor stores the views that its generated subclass resolves from the inflated
 * layout. The view model and failure listener fields are set only through the abstract setters.
 * ActivityTalteVioPriceDetailBindingImpl implements those setters by storing the value, marking a
 * dirty bit and requesting a rebind.
 */
package com.landalix.refinery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alnobex.daldario.middleware.view.publicview.TabScrollButton;
import com.component.oiltitlebar.TitleActionBar;

import state.ListState;

import org.ellalix.widget.IconFontCommonTextView;
import org.ellalix.widget.NetworkFailureLayout;
import org.ellalix.widget.ViewPagerFix;
import org.veltarel.resource.round.RoundButton;
import org.veltarel.resource.round.RoundLinearLayout;
import org.veltarel.resource.round.RoundView;

public abstract class ActivityTalteVioPriceDetailBinding extends ViewDataBinding {

    /**
     * Every view field is final and assigned once in the constructor, so the references stay fixed
     * for this binding's lifetime.
     */
    @NonNull
    public final IconFontCommonTextView locationIcon;

    @NonNull
    public final ImageView moreIcon;

    @NonNull
    public final RoundButton tabOneButton;

    @NonNull
    public final RoundButton tabTwoButton;

    @NonNull
    public final RoundLinearLayout tabLayout;

    /**
     * Distinct from titleFlagBackground below: this field is a RoundView, while that one is a
     * plain View from a different slot.
     */
    @NonNull
    public final RoundView titleFlagView;

    @NonNull
    public final TitleActionBar titleBar;

    @NonNull
    public final TextView locationText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View titleFlagBackground;

    /**
     * Holds the pages of the detail screen; the two RoundButton tabs above sit beside it in the
     * layout.
     */
    @NonNull
    public final ViewPagerFix viewPager;

    @NonNull
    public final TextView introButton;

    @NonNull
    public final ImageView introIcon;

    @NonNull
    public final TextView companyName;

    @NonNull
    public final LinearLayout headerContainer;

    @NonNull
    public final View headerLine;

    /**
     * Declared with the middleware TabScrollButton class imported here. The subclass casts slot 18
     * to that exact type.
     */
    @NonNull
    public final TabScrollButton tabTalteVio;

    @NonNull
    public final View tabDivider;

    @Bindable
    public ListState mViewModel;

    /**
     * Listener passed on to the included status layout. It can stay null until setFailureListener
     * is called.
     */
    @Bindable
    public NetworkFailureLayout.ErrorClickListener mFailureListener;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The subclass passes 0 because it observes
     * no fields.
     */
    public ActivityTalteVioPriceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, IconFontCommonTextView locationIcon, ImageView moreIcon, RoundButton tabOneButton, RoundButton tabTwoButton, RoundLinearLayout tabLayout, RoundView titleFlagView, TitleActionBar titleBar, TextView locationText, TextView titleText, View titleFlagBackground, ViewPagerFix viewPager, TextView introButton, ImageView introIcon, TextView companyName, LinearLayout headerContainer, View headerLine, TabScrollButton tabTalteVio, View tabDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.locationIcon = locationIcon;
        this.moreIcon = moreIcon;
        this.tabOneButton = tabOneButton;
        this.tabTwoButton = tabTwoButton;
        this.tabLayout = tabLayout;
        this.titleFlagView = titleFlagView;
        this.titleBar = titleBar;
        this.locationText = locationText;
        this.titleText = titleText;
        this.titleFlagBackground = titleFlagBackground;
        this.viewPager = viewPager;
        this.introButton = introButton;
        this.introIcon = introIcon;
        this.companyName = companyName;
        this.headerContainer = headerContainer;
        this.headerLine = headerLine;
        this.tabTalteVio = tabTalteVio;
        this.tabDivider = tabDivider;
    }

    /**
     * The subclass stores the value, sets dirty bit 0x2, notifies viewModel listeners and requests
     * a rebind.
     */
    public abstract void setViewModel(@Nullable ListState viewModel);

    /**
     * The subclass stores the listener, sets dirty bit 0x1 and requests a rebind. The next bind
     * hands it to the included status layout.
     */
    public abstract void setFailureListener(@Nullable NetworkFailureLayout.ErrorClickListener failureListener);
}
