package com.veltarel.martketquotation.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.component.oiltitlebar.TitleActionBar;
import com.component.publicform.PublicForm;
import com.component.tab.TabScrollButton;
import com.veltarel.martketquotation.viewmodels.QuoteCustomEditViewModel;
import com.veltarel.martketquotation.widget.CategoryFlowLayout;

import org.veltarel.resource.round.RoundRelativeLayout;

/**
 * Base binding for the custom-edit quote screen. The constructor takes every tagged view, but only
 * some are kept as fields; the rest are reachable only through the implementation's bindings
 * array.
 */
public abstract class FragmentQuoteCustomEditBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final CategoryFlowLayout categoryLayout;

    @NonNull
    public final PublicForm publicForm;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TabScrollButton tabScrollButton;

    @NonNull
    public final TextView textView;

    @Bindable
    public QuoteCustomEditViewModel viewModel;

    @NonNull
    public final RelativeLayout rlytRoot;

    /**
     * Parameter order must match the casts in FragmentQuoteCustomEditBindingImpl, because views
     * are passed by position, not by name.
     */
    public FragmentQuoteCustomEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             RelativeLayout rlytRoot, FrameLayout flContent, ImageView ivAds, ImageView imageView, ImageView iconNew, ImageView ivDel, TextView moreCategoryText, CategoryFlowLayout categoryLayout, TextView myCategoryTipText, PublicForm pfTips, RoundRelativeLayout rlytBg, TitleActionBar rlytTitle, ScrollView scrollView, TabScrollButton segmentButton, LinearLayout subscribeMainLayout, FrameLayout swipeOverlay, TextView textItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlytRoot = rlytRoot;
        this.flContent = flContent;
        // The field named imageView holds the view passed as ivDel, not the imageView parameter.
        // It is the view that gets the click listener.
        this.imageView = ivDel;
        this.categoryLayout = categoryLayout;
        // publicForm is the view passed as pfTips.
        this.publicForm = pfTips;
        this.scrollView = scrollView;
        // tabScrollButton is the view passed as segmentButton.
        this.tabScrollButton = segmentButton;
        this.textView = textItem;
    }
}
