// Stand-in for Aliyun number authentication's TokenResultListener (not served): receives the one-tap sign-in result as JSON.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
