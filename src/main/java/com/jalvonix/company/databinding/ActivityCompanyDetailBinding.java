/*
 * Declares the binding for the company detail screen. It holds final, non-null references to
 * fifteen views of the layout and two bindable variables: a network-failure click listener and a
 * ListState. The concrete subclass reads both variables when it rebinds. The constructor passes
 * the binding component, root and local field count to ViewDataBinding, then stores the views the
 * subclass picked out of its mapped slots. Callers change the variables through the two abstract
 * setters, which the subclass implements to mark a dirty bit and schedule a rebind.
 */
package com.jalvonix.company.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.component.oiltitlebar.TitleActionBar;
import com.component.tab.TabRoundRectScrollButton;

import state.ListState;

import org.ellalix.widget.IconFontCommonTextView;
import org.ellalix.widget.NetworkFailureLayout;
import org.ellalix.widget.TagGroup;
import org.ellalix.widget.roundedimageview.RoundedImageView;

public abstract class ActivityCompanyDetailBinding extends ViewDataBinding {
    @NonNull
    public final IconFontCommonTextView iftCollect;
    @NonNull
    public final RoundedImageView ivCompanyCover;
    @NonNull
    public final ImageView ivLocation;
    @NonNull
    public final ImageView ivMap;
    @NonNull
    public final TabRoundRectScrollButton tabOilCompanyContent;
    @NonNull
    public final TagGroup tgCompanyCharacter;
    @NonNull
    public final TitleActionBar titleBar;
    @NonNull
    public final TextView tvCompanyAddress;
    @NonNull
    public final TextView tvCompanyAddressFlag;
    @NonNull
    public final TextView tvCompanyName;
    @NonNull
    public final TextView tvLegalRepresentative;
    @NonNull
    public final TextView tvLegalRepresentativeFlag;
    @NonNull
    public final TextView tvRegisteredCapital;
    @NonNull
    public final TextView tvRegisteredCapitalFlag;
    @NonNull
    public final ViewPager vpCompanyContent;
    /**
     * Read during executeBindings and forwarded to the included status layout. Write it through
     * setNetworkState, because assigning the field directly flags nothing dirty and so triggers no
     * rebind.
     */
    @Bindable
    public NetworkFailureLayout.ErrorClickListener mNetworkState;
    /**
     * Holds the list state that drives both the included status layout and the content layout in
     * the subclass. Write it through setCompany so that a rebind is scheduled.
     */
    @Bindable
    public ListState mCompany;

    /**
     * The subclass passes 0 as the local field count, so this binding tracks no observable fields
     * and registers no field listeners.
     */
    public ActivityCompanyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , IconFontCommonTextView iftCollect, RoundedImageView ivCompanyCover
            , ImageView ivLocation, ImageView ivMap, TabRoundRectScrollButton tabOilCompanyContent
            , TagGroup tgCompanyCharacter, TitleActionBar titleBar, TextView tvCompanyAddress
            , TextView tvCompanyAddressFlag, TextView tvCompanyName, TextView tvLegalRepresentative
            , TextView tvLegalRepresentativeFlag, TextView tvRegisteredCapital
            , TextView tvRegisteredCapitalFlag, ViewPager vpCompanyContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iftCollect = iftCollect;
        this.ivCompanyCover = ivCompanyCover;
        this.ivLocation = ivLocation;
        this.ivMap = ivMap;
        this.tabOilCompanyContent = tabOilCompanyContent;
        this.tgCompanyCharacter = tgCompanyCharacter;
        this.titleBar = titleBar;
        this.tvCompanyAddress = tvCompanyAddress;
        this.tvCompanyAddressFlag = tvCompanyAddressFlag;
        this.tvCompanyName = tvCompanyName;
        this.tvLegalRepresentative = tvLegalRepresentative;
        this.tvLegalRepresentativeFlag = tvLegalRepresentativeFlag;
        this.tvRegisteredCapital = tvRegisteredCapital;
        this.tvRegisteredCapitalFlag = tvRegisteredCapitalFlag;
        this.vpCompanyContent = vpCompanyContent;
    }

    /**
     * Implementations accept null, store the value, set a dirty bit and request a rebind.
     */
    public abstract void setNetworkState(@Nullable NetworkFailureLayout.ErrorClickListener networkState);

    public abstract void setCompany(@Nullable ListState company);
}
