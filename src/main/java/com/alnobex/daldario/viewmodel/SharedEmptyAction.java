package com.alnobex.daldario.viewmodel;

import com.kelin.mvvmlight.b.a_2;

/**
 * Stateless action shared as one instance; it only forwards to QuoteActionViewModel.onAction.
 */
final class SharedEmptyAction implements a_2 {

    private static final SharedEmptyAction instance = new SharedEmptyAction();

    private SharedEmptyAction() { }

    public static a_2 getInstance() {
        return instance;
    }

    @Override
    public void a() {
        QuoteActionViewModel.onAction();
    }
}
