/*
 * Offers two choices saved as a boolean in SettingData: the first calls setBottom(false) and the
 * second setBottom(true). Each choice saves the value, updates the selected flag and the two
 * option colors, sets activity result 201 and finishes, all in one tap. backCommand only calls
 * finishActivity.
 */
package com.alnobex.daldario.viewmodel;

import android.content.Context;
import android.view.View;

import com.kelin.mvvmlight.base.BaseRespModel;
import com.alnobex.daldario.fragments.SettingFloatPositionFragment;
import com.alnobex.daldario.me.BR;
import com.alnobex.daldario.me.R;
import com.alnobex.daldario.middleware.common.preference.SettingData;

public class SettingFloatPositionViewModel extends com.kelin.mvvmlight.base.FragmentViewModel<SettingFloatPositionFragment, BaseRespModel> {
    /**
     * Resolved color ints from resources, written only through setSecondOptionSelected, which sets
     * both.
     */
    public int firstOptionColor;
    public int secondOptionColor;
    public boolean secondOptionSelected = false;
    public final com.kelin.mvvmlight.command.Consumer<View> backCommand = new com.kelin.mvvmlight.command.Consumer<>((View view) -> finishActivity());
    public final com.kelin.mvvmlight.command.Consumer<View> firstOptionCommand = new com.kelin.mvvmlight.command.Consumer<>(new com.kelin.mvvmlight.command.SimpleConsumer<View>() {
        @Override
        public void accept(View view) {
            // The value is stored before the result is set and the activity finishes.
            SettingFloatPositionViewModel.this.settingData.setBottom(false);
            SettingFloatPositionViewModel.this.setSecondOptionSelected(false);
            SettingFloatPositionViewModel.this.getActivity().setResult(201);
            SettingFloatPositionViewModel.this.finishActivity();
        }
    });
    public final com.kelin.mvvmlight.command.Consumer<View> secondOptionCommand = new com.kelin.mvvmlight.command.Consumer<>(new com.kelin.mvvmlight.command.SimpleConsumer<View>() {
        @Override
        public void accept(View view) {
            // Same steps as the first option, with true stored and the second option drawn as
            // selected.
            SettingFloatPositionViewModel.this.settingData.setBottom(true);
            SettingFloatPositionViewModel.this.setSecondOptionSelected(true);
            SettingFloatPositionViewModel.this.getActivity().setResult(201);
            SettingFloatPositionViewModel.this.finishActivity();
        }
    });
    /**
     * The SettingData instance that getInstance returns for the constructor's context.
     */
    public final SettingData settingData;

    public SettingFloatPositionViewModel(Context context) {
        super(context);
        settingData = SettingData.getInstance(context);
    }

    // The selected option is drawn in green, the other one in the main text color
    public void setSecondOptionSelected(boolean selected) {
        secondOptionSelected = selected;
        notifyPropertyChanged(BR.secondOptionSelected);
        if (selected) {
            setFirstOptionColor(context.getResources().getColor(R.color.sk_main_text));
            setSecondOptionColor(context.getResources().getColor(R.color.main_color_green));
        } else {
            setSecondOptionColor(context.getResources().getColor(R.color.sk_main_text));
            setFirstOptionColor(context.getResources().getColor(R.color.main_color_green));
        }
    }

    /**
     * Both color setters notify the binding, so setSecondOptionSelected refreshes both labels with
     * its two calls.
     */
    public void setFirstOptionColor(int firstOptionColor) {
        this.firstOptionColor = firstOptionColor;
        notifyPropertyChanged(BR.firstOptionColor);
    }

    public void setSecondOptionColor(int secondOptionColor) {
        this.secondOptionColor = secondOptionColor;
        notifyPropertyChanged(BR.secondOptionColor);
    }
}
