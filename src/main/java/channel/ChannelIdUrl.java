package channel;

import app.urls.UrlProvider;

/** The channel number the server knows this build by; the same logged in or not. */
public class ChannelIdUrl extends UrlProvider {

    @Override
    public String getLoginUrl() {
        return getDefaultUrl();
    }

    @Override
    public String getDefaultUrl() {
        return "113";
    }
}
