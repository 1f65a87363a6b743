/*
 * Holds the indicator settings screen's views as public final fields, plus a bindable
 * SettingIndicatorViewModel. FragmentSettingIndicatorBindingImpl fills these fields from its
 * binding slots and supplies the binding behaviour.
 */
package com.alnobex.daldario.quotemodule.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.component.oiltitlebar.TitleActionBar;
import com.alnobex.daldario.presenters.SettingIndicatorViewModel;

public abstract class FragmentSettingIndicatorBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Button btnResetAll;
    @NonNull
    public final RecyclerView mainIndicatorList;
    @NonNull
    public final RecyclerView subIndicatorList;
    @NonNull
    public final TitleActionBar titleBar;
    @NonNull
    public final TextView targetExplainLand;
    @NonNull
    public final TextView targetExplainPortrait;
    // variables
    @Bindable
    public SettingIndicatorViewModel viewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass may register;
     * the subclass passes 1. The subclass passes its cast slots in this exact parameter order.
     */
    public FragmentSettingIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnResetAll
        , RecyclerView mainIndicatorList
        , RecyclerView subIndicatorList
        , TitleActionBar titleBar
        , TextView targetExplainLand
        , TextView targetExplainPortrait
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnResetAll = btnResetAll;
        this.mainIndicatorList = mainIndicatorList;
        this.subIndicatorList = subIndicatorList;
        this.titleBar = titleBar;
        this.targetExplainLand = targetExplainLand;
        this.targetExplainPortrait = targetExplainPortrait;
    }
}
