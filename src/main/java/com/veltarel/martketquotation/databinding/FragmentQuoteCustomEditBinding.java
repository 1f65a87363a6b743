/*
 * Keeps typed references to the custom-edit quote screen's title bar, search button, login tip,
 * category tip text, drag grid and tip icon, plus a bindable view model slot. The constructor sets
 * all the view fields once, so callers reach the views directly instead of looking them up by id.
 */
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

import org.veltarel.resource.round.RoundLinearLayout;

/**
 * Base binding for the custom-edit quote screen: its views and variable, as
 * FragmentQuoteCustomEditBindingImpl fills them.
 */
public abstract class FragmentQuoteCustomEditBinding extends ViewDataBinding {
    @NonNull
    public final ImageView vTipAction;

    @NonNull
    public final CategoryFlowLayout dragGridLayout;

    @NonNull
    public final TextView myCategoryTipText;

    @NonNull
    public final PublicForm loginTip;

    @NonNull
    public final RoundLinearLayout searchButton;

    @NonNull
    public final TitleActionBar rlytTitle;

    @Bindable
    protected QuoteCustomEditViewModel mViewModel;

    public FragmentQuoteCustomEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ImageView vTipAction, CategoryFlowLayout dragGridLayout, TextView myCategoryTipText,
                                          PublicForm loginTip, RoundLinearLayout searchButton, TitleActionBar rlytTitle) {
        // Hands the binding component, root view and count of observed local fields to
        // ViewDataBinding before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.vTipAction = vTipAction;
        this.dragGridLayout = dragGridLayout;
        this.myCategoryTipText = myCategoryTipText;
        this.loginTip = loginTip;
        this.searchButton = searchButton;
        this.rlytTitle = rlytTitle;
    }
}
