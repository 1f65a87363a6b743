/*
 * Route path strings for the quote-reminder module, built from one shared prefix.
 */
package com.veltarel.toolsremindrouter;

public interface RemindRouter {
    /**
     * 行情提醒
     */
    String MODULE_NAME = "/remind/";

    String QUOTE_REMIND_HOME_FRAGMENT = MODULE_NAME + "QuoteRemindHomeFragment";

    String REMIND_REMIND_PROVIDER = MODULE_NAME + "RemindIProvider";
}
