/*
 * Wraps an optional view command in a view model whose clickCommand always exists and forwards
 * each click to command through CommandWrapperBinder.
 */
package com.alnobex.daldario.viewmodel;

import android.view.View;

public class CommandWrapper extends com.kelin.mvvmlight.base.BaseViewModel {
    public com.kelin.mvvmlight.command.Consumer<View> command;
    public com.kelin.mvvmlight.command.Consumer<View> clickCommand = new com.kelin.mvvmlight.command.Consumer<>(CommandWrapperBinder.create(this));

    public CommandWrapper(com.kelin.mvvmlight.command.Consumer<View> command) {
        this.command = command;
    }
}
