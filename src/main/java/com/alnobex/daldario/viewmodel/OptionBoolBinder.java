/*
 * Forwards each consumed value to the owner's onEditBoolChange, cast to Boolean.
 */
package com.alnobex.daldario.viewmodel;

final class OptionBoolBinder implements com.kelin.mvvmlight.command.SimpleConsumer {
    private final CustomQuoteEditViewModel owner;

    private OptionBoolBinder(CustomQuoteEditViewModel owner) {
        this.owner = owner;
    }

    public static com.kelin.mvvmlight.command.SimpleConsumer create(CustomQuoteEditViewModel owner) {
        return new OptionBoolBinder(owner);
    }

    @Override
    public void accept(Object o) {
        // A non-Boolean argument throws ClassCastException here, while null passes the cast and
        // reaches onEditBoolChange.
        owner.onEditBoolChange((Boolean) o);
    }
}
