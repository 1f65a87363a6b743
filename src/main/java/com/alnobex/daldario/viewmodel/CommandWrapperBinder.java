/*
 * Adapts a click into a call on the owning CommandWrapper's command, casting the argument to View,
 * and skips the call when no command is set.
 */
package com.alnobex.daldario.viewmodel;

import android.view.View;

final class CommandWrapperBinder implements com.kelin.mvvmlight.command.SimpleConsumer {
    private final CommandWrapper owner;

    private CommandWrapperBinder(CommandWrapper owner) {
        this.owner = owner;
    }

    public static com.kelin.mvvmlight.command.SimpleConsumer create(CommandWrapper owner) {
        return new CommandWrapperBinder(owner);
    }

    @Override
    public void accept(Object o) {
        // The field is read on every click, so a command assigned after construction still
        // receives clicks.
        if (owner.command != null) {
            owner.command.accept((View) o);
        }
    }
}
