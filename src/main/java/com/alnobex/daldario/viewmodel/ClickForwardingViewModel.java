/*
 * Exposes a click command that passes each clicked view on to a click listener, which is given at
 * construction and can be reassigned later.
 */
package com.alnobex.daldario.viewmodel;

import android.view.View;

public class ClickForwardingViewModel extends com.kelin.mvvmlight.base.BaseViewModel {

    /**
     * Built in a field initializer, before the constructor body sets clickListener; this works
     * because the listener is only read when a click arrives.
     */
    public com.kelin.mvvmlight.command.Consumer<View> clickCommand = new com.kelin.mvvmlight.command.Consumer<>(ClickForwardListener.create(this));
    public com.kelin.mvvmlight.command.Consumer<View> clickListener;

    public ClickForwardingViewModel(final com.kelin.mvvmlight.command.Consumer<View> clickListener) {
        this.clickListener = clickListener;
    }

}
