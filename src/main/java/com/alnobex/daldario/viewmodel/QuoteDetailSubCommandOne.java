/*
 * Wraps one OtherCustomQuoteEditViewModel so that firing the consumer calls its finishActivity;
 * the argument given to accept is ignored.
 */
package com.alnobex.daldario.viewmodel;

import android.view.View;

/**
 * Click command that closes the edit page (OtherCustomQuoteEditViewModel.finishActivity, as its
 * closeCommand does).
 */
final /* synthetic */ class QuoteDetailSubCommandOne implements com.kelin.mvvmlight.command.SimpleConsumer {
    private final OtherCustomQuoteEditViewModel arg$1;

    private QuoteDetailSubCommandOne(OtherCustomQuoteEditViewModel customQuoteEditViewModel2) {
        this.arg$1 = customQuoteEditViewModel2;
    }

    /**
     * The constructor is private, so this factory is the only way to build the command.
     */
    public static com.kelin.mvvmlight.command.SimpleConsumer lambdaFactory$(OtherCustomQuoteEditViewModel customQuoteEditViewModel2) {
        return new QuoteDetailSubCommandOne(customQuoteEditViewModel2);
    }

    @Override // com.kelin.mvvmlight.command.SimpleConsumer
    public void accept(Object obj) {
        this.arg$1.finishActivity();
    }
}
