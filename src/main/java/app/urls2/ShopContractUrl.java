package app.urls2;

import app.urls.UrlProvider;

/** Web page address; the same page whether or not the user is logged in. */
public class ShopContractUrl extends UrlProvider {

    @Override
    public String getLoginUrl() {
        return getDefaultUrl();
    }

    @Override
    public String getDefaultUrl() {
        return "https://pages.example/oil-shop-contract-management/#/";
    }
}
