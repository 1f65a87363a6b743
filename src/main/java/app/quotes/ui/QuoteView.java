/*
 * Callbacks a quote list view receives: request start and failure, full loads, single live quotes
 * and subscription changes.
 */
package app.quotes.ui;

import com.alnobex.daldario.middleware.modules.QuoteModule;

import java.util.List;

import mvp.BaseView;

public interface QuoteView extends BaseView {
    void onRequestFailed(String desc);

    void onRequestStart();

    void onQuotesLoaded(List<QuoteModule> quotes);

    void onQuotesUpdated(QuoteModule quote);

    void onQuotesChanged();
}
