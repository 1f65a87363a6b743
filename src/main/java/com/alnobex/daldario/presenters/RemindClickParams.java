/*
 * Event parameters for a reminder click: the quote id always, and the name only when detail
 * exists.
 */
package com.alnobex.daldario.presenters;

import java.util.HashMap;

public class RemindClickParams extends HashMap<String, String> {
    public final QuoteDetailViewModel viewModel;

    public RemindClickParams(QuoteDetailViewModel viewModel) {
        this.viewModel = viewModel;
        put("prod_id", viewModel.quoteId);
        if (viewModel.detail != null) {
            put("prod", viewModel.detail.name);
        }
    }
}
