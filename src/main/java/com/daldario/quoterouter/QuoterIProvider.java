/*
 * Declares router-provided entry points that open the quote screen, from a string or from an
 * arbitrary data object.
 */
package com.daldario.quoterouter;

import android.app.Activity;

import org.ellalix.arouter.BaseIProvider;

public interface QuoterIProvider extends BaseIProvider {

    void openQuotePage(Activity activity, String s);

    void openQuoteWithData(Activity activity, Object data);
}
