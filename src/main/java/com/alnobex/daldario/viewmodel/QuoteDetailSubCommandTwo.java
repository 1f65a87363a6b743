/*
 * Holds one OtherCustomQuoteEditViewModel inside a SimpleConsumer, so a clicked view can be passed
 * on to its topQuoteUp.
 */
package com.alnobex.daldario.viewmodel;

import android.view.View;

/**
 * Click command that forwards its argument to OtherCustomQuoteEditViewModel.topQuoteUp.
 */
final /* synthetic */ class QuoteDetailSubCommandTwo implements com.kelin.mvvmlight.command.SimpleConsumer {
    private final OtherCustomQuoteEditViewModel arg$1;

    private QuoteDetailSubCommandTwo(OtherCustomQuoteEditViewModel customQuoteEditViewModel2) {
        this.arg$1 = customQuoteEditViewModel2;
    }

    public static com.kelin.mvvmlight.command.SimpleConsumer lambdaFactory$(OtherCustomQuoteEditViewModel customQuoteEditViewModel2) {
        return new QuoteDetailSubCommandTwo(customQuoteEditViewModel2);
    }

    @Override // com.kelin.mvvmlight.command.SimpleConsumer
    public void accept(Object obj) {
        // The argument is cast to View, so passing any other non-null type throws
        // ClassCastException.
        this.arg$1.topQuoteUp((View) obj);
    }
}
