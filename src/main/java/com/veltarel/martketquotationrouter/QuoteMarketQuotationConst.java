/*
 * Route path constants for the quote module's provider, built under one prefix.
 */
package com.veltarel.martketquotationrouter;

public interface QuoteMarketQuotationConst {

    String MODULE_NAME = "/martketquotation/";

    String MARKET_QUOTE_ROUTER_PROVIDER = MODULE_NAME + "QuoteMarketQuotationIProvider";
}
