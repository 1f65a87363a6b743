package app.urls2;

import app.urls.UrlProvider;

/** Web page address; the same page whether or not the user is logged in. */
public class AgreementUrl extends UrlProvider {

    @Override
    public String getLoginUrl() {
        return getDefaultUrl();
    }

    @Override
    public String getDefaultUrl() {
        return "https://terms.example/agreement/5694e60b5e817f8b0eef58791d05211ac78fc0ec/index.html";
    }
}
