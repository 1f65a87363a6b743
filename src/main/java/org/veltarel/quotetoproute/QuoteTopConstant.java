/*
 * Route paths for the quote-top module and its quote service.
 */
package org.veltarel.quotetoproute;

public interface QuoteTopConstant {

    String MODULE_NAME = "/module_quote_top/";

    String MODULE_QUOTE_SERVICES = "/module_quote_top/IQuoteServices";
}
