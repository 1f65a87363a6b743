/*
 * Holds the visibility of a loading, an error and an empty view for one list row, driven by a
 * single integer state, and forwards retry clicks to a command supplied by the owner.
 */
package com.alnobex.daldario.presenters;

import android.view.View;

import androidx.databinding.Bindable;

import com.nornelia.oilbasearchiteture.mvvm.BaseListener;

import command.BindingConsumer;
import command.BindingCommand;

import i7.BindingVariableIds;

/**
 * 加载状态Item
 *
 */

public class QuoteDeailLoadingViewModel extends BaseListener {

    @Bindable
    public int loadingVisibility = View.GONE;
    @Bindable
    public int errorVisibility = View.GONE;
    @Bindable
    public int emptyVisibility = View.GONE;

    /**
     * Keeps the last value passed to setState, even one the switch does not handle.
     */
    public int state;
    public BindingCommand<View> clickCommand;

    public QuoteDeailLoadingViewModel(BindingCommand<View> clickCommand) {
        this.clickCommand = clickCommand;
    }

    /**
     * State 0 shows only loading, 1 hides all three, 2 shows only error, 3 shows only empty; any
     * other value is stored but leaves the visibilities as they were, and all three are still
     * notified.
     */
    public void setState(int state) {
        this.state = state;
        switch (state) {
            case 0:
                loadingVisibility = View.VISIBLE;
                errorVisibility = View.GONE;
                emptyVisibility = View.GONE;
                break;
            case 1:
                loadingVisibility = View.GONE;
                errorVisibility = View.GONE;
                emptyVisibility = View.GONE;
                break;
            case 2:
                loadingVisibility = View.GONE;
                errorVisibility = View.VISIBLE;
                emptyVisibility = View.GONE;
                break;
            case 3:
                loadingVisibility = View.GONE;
                errorVisibility = View.GONE;
                emptyVisibility = View.VISIBLE;
                break;
        }
        notifyPropertyChanged(BindingVariableIds.loadingVisibility);
        notifyPropertyChanged(BindingVariableIds.errorVisibility);
        notifyPropertyChanged(BindingVariableIds.emptyVisibility);
    }

    /**
     * The bound retry delegates to clickCommand, doing nothing when none was given.
     */
    public final BindingCommand<View> retryCommand = new BindingCommand<>(new BindingConsumer<View>() {
        @Override
        public void call(View button) {
            if (clickCommand != null) {
                clickCommand.execute(button);
            }
        }
    });

    public int getState() {
        return state;
    }
}
