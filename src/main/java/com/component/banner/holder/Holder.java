package com.component.banner.holder;

import android.content.Context;
import android.view.View;

/**
 * One instance backs one page view. createView builds the view once, and UpdateUI rebinds it
 * whenever the page is shown.
 */
public interface Holder<T> {
    /**
     * create  view
     *
     * @param context context
     * @return view
     */
    public View createView(Context context);

    /**
     * Update the UI
     *
     * @param context
     * @param position The position
     * @param data  The data
     * @param isLoopEnable  Whether or not to open a loop model
     */
    public void UpdateUI(Context context, int position, T data, boolean isLoopEnable);
}
