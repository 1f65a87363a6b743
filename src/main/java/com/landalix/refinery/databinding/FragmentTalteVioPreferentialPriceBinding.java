/*
 * Base binding for the preferential price screen. It holds 25 references to views and one
 * included-layout binding as final fields, plus two bindable variables: an error-click listener
 * and a ListState. Their setters are abstract and left to the class that maps the layout. The
 * constructor only stores the references it is given.
 */
package com.landalix.refinery.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import state.ListState;

import org.ellalix.widget.GKDSolidLine;
import org.ellalix.widget.IconFontCommonTextView;
import org.ellalix.widget.MidBoldTextView;
import org.ellalix.widget.NetworkFailureLayout;
import org.ellalix.widget.PriorityHorLinearLayout;
import org.ellalix.widget.TagGroup;
import org.veltarel.resource.round.RoundButton;

public abstract class FragmentTalteVioPreferentialPriceBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout priceLayout;
    @NonNull
    public final FrameLayout topFrame;
    @NonNull
    public final FrameLayout bottomFrame;
    @NonNull
    public final GKDSolidLine dividerLine;
    @NonNull
    public final IconFontCommonTextView iconTextOne;
    @NonNull
    public final IconFontCommonTextView iconTextTwo;
    @NonNull
    public final IconFontCommonTextView iconTextThree;
    @NonNull
    public final IconFontCommonTextView iconTextFour;
    @NonNull
    public final IconFontCommonTextView iconTextFive;
    @NonNull
    public final ImageView imageView;
    /**
     * This is a binding object for an included layout, not a view, so it has its own rebind cycle
     * next to this one's.
     */
    @NonNull
    public final LayoutRefineryVipTipBinding vipTipLayout;
    @NonNull
    public final PriorityHorLinearLayout priorityLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RoundButton primaryButton;
    @NonNull
    public final RoundButton secondaryButton;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TagGroup tagGroup;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final MidBoldTextView boldTitleText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final GKDSolidLine bottomDividerLine;
    /**
     * Holds a NetworkFailureLayout.ErrorClickListener despite its name; it is set through
     * setNetworkState.
     */
    @Bindable
    public NetworkFailureLayout.ErrorClickListener mNetworkState;
    /**
     * The ListState that the screen's views are bound to; it is set through
     * setPreferentialPriceData.
     */
    @Bindable
    public ListState mPreferentialPriceData;

    /**
     * Arguments are assigned in declaration order, so a subclass has to pass the views in exactly
     * this parameter order. Swapping two of the same type, such as the five icon texts or the two
     * buttons, would still compile but bind the wrong views.
     */
    public FragmentTalteVioPreferentialPriceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, ConstraintLayout priceLayout, FrameLayout topFrame, FrameLayout bottomFrame, GKDSolidLine dividerLine, IconFontCommonTextView iconTextOne, IconFontCommonTextView iconTextTwo, IconFontCommonTextView iconTextThree, IconFontCommonTextView iconTextFour, IconFontCommonTextView iconTextFive, ImageView imageView, LayoutRefineryVipTipBinding vipTipLayout, PriorityHorLinearLayout priorityLayout, NestedScrollView scrollView, RecyclerView recyclerView, RoundButton primaryButton, RoundButton secondaryButton, SmartRefreshLayout refreshLayout, TagGroup tagGroup, TextView titleText, TextView subtitleText, TextView valueText, MidBoldTextView boldTitleText, TextView noteText, GKDSolidLine bottomDividerLine) {
        // _localFieldCount tells the base class how many observable local fields the subclass
        // registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.priceLayout = priceLayout;
        this.topFrame = topFrame;
        this.bottomFrame = bottomFrame;
        this.dividerLine = dividerLine;
        this.iconTextOne = iconTextOne;
        this.iconTextTwo = iconTextTwo;
        this.iconTextThree = iconTextThree;
        this.iconTextFour = iconTextFour;
        this.iconTextFive = iconTextFive;
        this.imageView = imageView;
        this.vipTipLayout = vipTipLayout;
        this.priorityLayout = priorityLayout;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.refreshLayout = refreshLayout;
        this.tagGroup = tagGroup;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.boldTitleText = boldTitleText;
        this.noteText = noteText;
        this.bottomDividerLine = bottomDividerLine;
    }
    /**
     * Both setters accept null, as their annotations allow.
     */
    public abstract void setNetworkState(@Nullable NetworkFailureLayout.ErrorClickListener NetworkState);
    public abstract void setPreferentialPriceData(@Nullable ListState PreferentialPriceData);
}
