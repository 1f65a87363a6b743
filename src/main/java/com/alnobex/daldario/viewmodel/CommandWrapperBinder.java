package com.alnobex.daldario.viewmodel;

import android.view.View;

final class CommandWrapperBinder implements com.kelin.mvvmlight.b.b_2 {
    private final CommandWrapper owner;

    private CommandWrapperBinder(CommandWrapper owner) {
        this.owner = owner;
    }

    public static com.kelin.mvvmlight.b.b_2 create(CommandWrapper owner) {
        return new CommandWrapperBinder(owner);
    }

    @Override
    public void a(Object o) {
        // Does nothing while no command is set, so a null command is allowed.
        if (owner.command != null) {
            owner.command.a((View) o);
        }
    }
}
