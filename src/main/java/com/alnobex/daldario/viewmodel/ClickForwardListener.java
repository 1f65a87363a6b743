package com.alnobex.daldario.viewmodel;

import android.view.View;

import com.kelin.mvvmlight.b.b_2;

/**
 * Casts the argument to View and passes it on; a null clickListener makes the click do nothing.
 */
final class ClickForwardListener implements b_2{
    private final ClickForwardingViewModel viewModel;
    private ClickForwardListener(ClickForwardingViewModel viewModel){
        this.viewModel=viewModel;
    }
    public static b_2 create(ClickForwardingViewModel viewModel){
        return new ClickForwardListener(viewModel);
    }
    @Override
    public void a(Object view) {
        View v = (View) view;
        if(viewModel.clickListener != null) {
            viewModel.clickListener.a(v);
        }
    }
}
