/*
 * State for a title bar refresh control: a click command plus visibility values for its icon and
 * for its loading indicator.
 */
package com.mitafen.bindingadapter.titlebar;

import android.view.View;

import androidx.databinding.Bindable;

import com.component.publicform.BaseListener;

import command.BindingCommand;

public class TitleBarRefreshViewModel extends BaseListener {
    public BindingCommand<View> clickHandler;
    @Bindable
    public int iconVisible;
    @Bindable
    public int loadingVisible;
}
