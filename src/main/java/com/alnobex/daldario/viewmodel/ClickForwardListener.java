/*
 * Forwards a view clicked through the click command to whichever click listener the view model
 * holds at that moment, and does nothing when no listener is set.
 */
package com.alnobex.daldario.viewmodel;

import android.view.View;

import com.kelin.mvvmlight.command.SimpleConsumer;

final class ClickForwardListener implements SimpleConsumer{
    private final ClickForwardingViewModel viewModel;
    private ClickForwardListener(ClickForwardingViewModel viewModel){
        this.viewModel=viewModel;
    }
    public static SimpleConsumer create(ClickForwardingViewModel viewModel){
        return new ClickForwardListener(viewModel);
    }
    @Override
    public void accept(Object view) {
        View v = (View) view;
        // The listener field is read on each click, so reassigning clickListener later takes
        // effect without rebuilding the command.
        if(viewModel.clickListener != null) {
            viewModel.clickListener.accept(v);
        }
    }
}
