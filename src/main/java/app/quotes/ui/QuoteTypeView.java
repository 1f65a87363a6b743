/*
 * View callbacks for a quote list that also receives loaded type data.
 */
package app.quotes.ui;

import com.fenrotix.apiquotes.model.QuoteTypeData;

/**
 * 根据接口返回的类型
 */
public interface QuoteTypeView extends QuoteView {
    void onTypeLoaded(QuoteTypeData quoteType);
}
