package com.alnobex.daldario.viewmodel;

/**
 * Forwards the kind row click to openKindSelect.
 */
final class KindSelectClickListener implements com.kelin.mvvmlight.b.b_2 {
    private final FloatSettingsViewModel owner;

    private KindSelectClickListener(FloatSettingsViewModel owner) {
        this.owner = owner;
    }

    public static com.kelin.mvvmlight.b.b_2 create(FloatSettingsViewModel owner) {
        return new KindSelectClickListener(owner);
    }

    @Override
    public void a(Object view) {
        owner.openKindSelect();
    }
}
