package com.alnobex.daldario.viewmodel;

import android.view.View;

/**
 * Binds a view click to the option quote types' reload (requestQuoteTypes(false), as gridCommand
 * does).
 */
final class OptionClickBinder implements com.kelin.mvvmlight.command.SimpleConsumer {
    private final CustomQuoteEditViewModel owner;

    private OptionClickBinder(CustomQuoteEditViewModel owner) {
        this.owner = owner;
    }

    public static com.kelin.mvvmlight.command.SimpleConsumer create(CustomQuoteEditViewModel owner) {
        return new OptionClickBinder(owner);
    }

    @Override
    public void accept(Object o) {
        owner.requestQuoteTypes(false);
    }
}
