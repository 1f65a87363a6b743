/*
 * Quote view model for a grid view. Replacing the quote notifies its binding, and two static
 * helpers either push a quote with its price map into a QuotesGridView or ask the grid to refresh
 * its prices.
 */
package com.alnobex.daldario.viewmodel;

import android.app.Activity;

import com.alnobex.daldario.middleware.modules.PriceModule;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.daldario.res.BindingIds;
import com.alnobex.daldario.widget.QuotesGridView;

import java.util.HashMap;

public class QuoteGridModule extends QuoteMenuModule {

    public QuoteGridModule(Activity context, QuoteModule quoteModule) {
        super(context, quoteModule);
    }

    @Override
    public void setQuoteModule(QuoteModule module) {
        this.quoteModule = module;
        notifyPropertyChanged(BindingIds.quoteModule);
    }

    public static void bindGrid(QuotesGridView gridView, QuoteModule quote, HashMap<String, PriceModule> prices) {
        gridView.bindQuote(quote, prices);
    }

    public static void bindGridRefresh(QuotesGridView gridView, boolean refresh) {
        // The refresh flag is not read, so every call refreshes the prices whatever its value.
        gridView.refreshPrices();
    }
}
