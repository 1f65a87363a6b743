/*
 * Empty view model for the quote list's header row, holding only its context.
 */
package com.alnobex.daldario.viewmodel;

import android.content.Context;

public class QuoteHeaderModule extends com.kelin.mvvmlight.base.BaseViewModel {
    Context context;
    public QuoteHeaderModule(Context context) {
        this.context = context;
    }
}
