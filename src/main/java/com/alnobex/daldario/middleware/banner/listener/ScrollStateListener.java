/*
 * Callback interface that takes one boolean scroll state through onScrollChanged.
 */
package com.alnobex.daldario.middleware.banner.listener;

public interface ScrollStateListener {

    public void onScrollChanged(boolean scrollState);
}
