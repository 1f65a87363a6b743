/*
 * Turns a click on one of three quote layouts into a selection on the page view model. It maps the
 * view id to quoteModule1, 2 or 3 and stores that module as the page's current quoteModule. It
 * then passes the view to detailCommand. Any other id clears quoteModule and stops there, and so
 * does a layout whose slot is still null.
 */
package com.alnobex.daldario.viewmodel;

import android.view.View;

import com.kelin.mvvmlight.command.SimpleConsumer;
import com.alnobex.daldario.quotes.R;

final class QuoteLayoutClickListener implements SimpleConsumer {

    private final QuotePageViewModel viewModel;
    private QuoteLayoutClickListener(QuotePageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static SimpleConsumer create(QuotePageViewModel viewModel) {
        return new QuoteLayoutClickListener(viewModel);
    }

    @Override
    public void accept(Object view) {
        View targetView = (View) view;
        if (targetView.getId() == R.id.layout_quotes1) {
            viewModel.quoteModule = viewModel.quoteModule1;
        } else if (targetView.getId() == R.id.layout_quotes2) {
            viewModel.quoteModule = viewModel.quoteModule2;
        } else if (targetView.getId() == R.id.layout_quotes3) {
            viewModel.quoteModule = viewModel.quoteModule3;
        } else {
            viewModel.quoteModule = null;
        }

        // This single check covers both an unmatched id and a matching slot that setQuoteModules
        // or setQuoteModule never filled.
        if(viewModel.quoteModule == null) {
            return;
        }

        viewModel.detailCommand.accept(targetView);
    }


}
