/*
 * Turns a click into a user-initiated, uncached reload of the owning quote list, so a failure
 * while rows are shown produces an error toast.
 */
package com.alnobex.daldario.viewmodel;

final class RefreshClickBinder implements com.kelin.mvvmlight.command.SimpleConsumer {
    private final QuoteListModule owner;

    private RefreshClickBinder(QuoteListModule owner) {
        this.owner = owner;
    }

    public static com.kelin.mvvmlight.command.SimpleConsumer create(QuoteListModule owner) {
        return new RefreshClickBinder(owner);
    }

    @Override
    public void accept(Object o) {
        owner.loadQuotes(1, false);
    }
}
