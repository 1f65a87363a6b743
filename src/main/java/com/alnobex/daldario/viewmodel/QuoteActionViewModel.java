package com.alnobex.daldario.viewmodel;

/**
 * The quote action a calendar row's data field runs when the row is bound: rows of this calendar
 * carry none, so it does nothing.
 */
final class QuoteActionViewModel {

    private QuoteActionViewModel() {
    }

    static void onAction() {
    }
}
