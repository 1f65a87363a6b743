/*
 * Two-choice screen for where the float window sits. Each command saves the choice to SettingData
 * with setBottom, updates the bound checked flag and colours, sets result code 201 and closes the
 * activity. 201 matches the request code that SettingPriceWindowViewModel.openFloatPosition uses.
 */
package com.alnobex.daldario.presenters;

import android.content.Context;
import android.view.View;

import androidx.databinding.Bindable;

import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.nornelia.oilbasearchiteture.mvvm.BaseViewModel;

import command.BindingConsumer;
import command.BindingCommand;

import res.DataBindingBr;
import res.ColorRes;

import xt.ColorUtil;

public class SettingFloatPositionViewModel extends BaseViewModel {
    @Bindable
    public boolean checked = false;

    @Bindable
    public int textColor;
    @Bindable
    public int accentColor;

    /**
     * Settings singleton that both commands write to.
     */
    public final SettingData settings;

    public SettingFloatPositionViewModel(Context context) {
        super(context);

        settings = SettingData.getInstance(context);

    }

    /**
     * Swaps the two colours between the options: bottom=true gives textColor the main text colour
     * and accentColor the green, and false gives the reverse. The constructor does not call it, so
     * both colour fields start at 0 until it runs.
     */
    public void applySelection(boolean bottom) {
        checked = bottom;
        notifyPropertyChanged(DataBindingBr.checked);


        if (bottom) {
            setTextColor(ColorUtil.getColor(context, ColorRes.sk_main_text));
            setAccentColor(context.getResources().getColor(ColorRes.public_green_color));
        } else {
            setAccentColor(ColorUtil.getColor(context, ColorRes.sk_main_text));
            setTextColor(context.getResources().getColor(ColorRes.public_green_color));
        }


    }

    public void setAccentColor(int accentColor) {
        this.accentColor = accentColor;
        notifyPropertyChanged(DataBindingBr.accentColor);
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        notifyPropertyChanged(DataBindingBr.textColor);
    }

    public final BindingCommand<View> offCommand = new BindingCommand<View>(new BindingConsumer<View>() {
        @Override
        public void call(View info) {
            // Order matters here: save first, then refresh the bindings, then set the result
            // before finishActivity so the result is delivered when the activity closes.
            settings.setBottom(false);
            applySelection(false);
            getActivity().setResult(201);
            finishActivity();
        }
    });

    public final BindingCommand<View> onCommand = new BindingCommand<View>(new BindingConsumer<View>() {
        @Override
        public void call(View info) {
            settings.setBottom(true);
            applySelection(true);
            getActivity().setResult(201);
            finishActivity();
        }
    });

}
