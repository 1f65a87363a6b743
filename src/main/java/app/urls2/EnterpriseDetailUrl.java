package app.urls2;

import app.urls.UrlProvider;

/** Web page address; the same page whether or not the user is logged in. */
public class EnterpriseDetailUrl extends UrlProvider {
    private final String enterpriseCode;

    public EnterpriseDetailUrl(String enterpriseCode) {
        this.enterpriseCode = enterpriseCode;
    }

    @Override
    public String getLoginUrl() {
        return getDefaultUrl();
    }

    @Override
    public String getDefaultUrl() {
        return "https://pages.example/enterprise-detail/" + (enterpriseCode == null ? "" : enterpriseCode);
    }
}
