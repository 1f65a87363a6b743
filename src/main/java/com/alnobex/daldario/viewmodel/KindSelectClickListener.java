/*
 * Click command for the quote-kind row; it ignores the clicked view and asks the owning settings
 * model to open the kind picker, which uses request code 202.
 */
package com.alnobex.daldario.viewmodel;

final class KindSelectClickListener implements com.kelin.mvvmlight.command.SimpleConsumer {
    private final FloatSettingsViewModel owner;

    private KindSelectClickListener(FloatSettingsViewModel owner) {
        this.owner = owner;
    }

    public static com.kelin.mvvmlight.command.SimpleConsumer create(FloatSettingsViewModel owner) {
        return new KindSelectClickListener(owner);
    }

    @Override
    public void accept(Object view) {
        owner.openKindSelect();
    }
}
