/*
 * Click handler for ChangeLeverageViewModel.clickCommand: it ignores the argument it receives and
 * finishes the owning activity. It can only be built through create.
 */
package com.alnobex.daldario.viewmodel;

final class ChangeLeverageClickListener implements com.kelin.mvvmlight.command.SimpleConsumer {
    private final ChangeLeverageViewModel owner;

    private ChangeLeverageClickListener(ChangeLeverageViewModel owner) {
        this.owner = owner;
    }

    public static com.kelin.mvvmlight.command.SimpleConsumer create(ChangeLeverageViewModel owner) {
        return new ChangeLeverageClickListener(owner);
    }

    @Override
    public void accept(Object arg0) {
        owner.finishActivity();
    }
}
