package com.soldavo.loadingrouter;

import android.content.Context;

import org.ellalix.arouter.BaseIProvider;

/**
 * Router contract of the app's start: other modules reach the start screens and the main screen's
 * tabs through it without depending on the app.
 */
public interface ILoadingProvider extends BaseIProvider {

    void startAppFromPush(Context context, String title, String content);

    void postLoadingDone();

    String getMainActivityName();

    /** Shows the quote list: the main screen's quote tab. */
    void openQuoteList();
}
