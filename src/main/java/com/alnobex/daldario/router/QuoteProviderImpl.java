/*
 * Opens the quote detail page for other modules through ARouter, either from a text key or from a
 * ready data object; the two calls pick different QuoteDetailActivity.start overloads.
 */
package com.alnobex.daldario.router;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alnobex.daldario.activity.QuoteDetailActivity;
import com.daldario.quoterouter.QuoterIProvider;

@Route(path = "/quotes/QuoterIProvider")
public class QuoteProviderImpl implements QuoterIProvider {
    @Override
    public void init(Context context) {

    }

    @Override
    public void openQuotePage(Activity activity, String s) {
        QuoteDetailActivity.start(activity, s);
    }

    @Override
    public void openQuoteWithData(Activity activity, Object o) {

    QuoteDetailActivity.start(activity, o);
    }

}
