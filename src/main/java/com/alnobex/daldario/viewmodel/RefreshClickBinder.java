package com.alnobex.daldario.viewmodel;

/**
 * Binds the refresh action: each click triggers an uncached reload as type 1, which shows a toast
 * if it fails.
 */
final class RefreshClickBinder implements com.kelin.mvvmlight.b.b_2 {
    private final QuoteListModule owner;

    private RefreshClickBinder(QuoteListModule owner) {
        this.owner = owner;
    }

    public static com.kelin.mvvmlight.b.b_2 create(QuoteListModule owner) {
        return new RefreshClickBinder(owner);
    }

    @Override
    public void a(Object o) {
        owner.loadQuotes(1, false);
    }
}
