package app.quotes.ui;

import com.alnobex.daldario.middleware.modules.QuoteModule;

import java.util.List;

import mvp.BaseView;

/**
 * Callbacks the quote presenters drive on the main thread.
 */
public interface QuoteView extends BaseView {
    void showError(String desc);

    void onRefreshStart();

    void showQuotes(List<QuoteModule> quotes);

    void updateQuote(QuoteModule quote);

    void onQuotesChanged();
}
