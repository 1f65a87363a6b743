/*
 * Adds to the quote view a success callback that receives a QuoteTypeData result.
 */
package com.veltarel.martketquotation.viewmodels;

import com.fenrotix.apiquotes.model.QuoteTypeData;

public interface IIndustryQuoteView extends IQuoteView {
    void onGetTypeQuoteListSuccess(QuoteTypeData data);
}
