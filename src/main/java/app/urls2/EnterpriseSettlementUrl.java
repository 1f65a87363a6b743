package app.urls2;

import app.urls.UrlProvider;

/** Web page address; the same page whether or not the user is logged in. */
public class EnterpriseSettlementUrl extends UrlProvider {

    @Override
    public String getLoginUrl() {
        return getDefaultUrl();
    }

    @Override
    public String getDefaultUrl() {
        return "https://pages.example/enterprise-settlement/";
    }
}
