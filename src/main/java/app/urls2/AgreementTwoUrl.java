package app.urls2;

import app.urls.UrlProvider;

/** Web page address; the same page whether or not the user is logged in. */
public class AgreementTwoUrl extends UrlProvider {

    @Override
    public String getLoginUrl() {
        return getDefaultUrl();
    }

    @Override
    public String getDefaultUrl() {
        return "https://terms.example/agreement/a07cff6be105484ec348414f30a30b2d848cac51/index.html";
    }
}
