package com.alnobex.daldario.middleware.view;

/**
 * The screen that handles what a page's script asks of the web view (kept by BaseWebView and its
 * JsOperation).
 */
public interface JsHandler {
}
