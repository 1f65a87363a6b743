/*
 * Forwards each consumed value to the owner's onEditFuncChange as a View; the private constructor
 * leaves create as the only way to build one.
 */
package com.alnobex.daldario.viewmodel;

import android.view.View;

final class OptionViewBinder implements com.kelin.mvvmlight.command.SimpleConsumer {
    private final CustomQuoteEditViewModel owner;

    private OptionViewBinder(CustomQuoteEditViewModel owner) {
        this.owner = owner;
    }

    public static com.kelin.mvvmlight.command.SimpleConsumer create(CustomQuoteEditViewModel owner) {
        return new OptionViewBinder(owner);
    }

    @Override
    public void accept(Object o) {
        // A non-null argument that is not a View fails this cast with ClassCastException.
        owner.onEditFuncChange((View) o);
    }
}
