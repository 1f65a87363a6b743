/*
 * A single shared Action whose run calls the static QuoteActionViewModel.onAction; getInstance
 * always returns the one instance created when the class loads.
 */
package com.alnobex.daldario.viewmodel;

import com.kelin.mvvmlight.command.Action;

final class SharedEmptyAction implements Action {

    private static final SharedEmptyAction instance = new SharedEmptyAction();

    private SharedEmptyAction() { }

    public static Action getInstance() {
        return instance;
    }

    @Override
    public void run() {
        QuoteActionViewModel.onAction();
    }
}
