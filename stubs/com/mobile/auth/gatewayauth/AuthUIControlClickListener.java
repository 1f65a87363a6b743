// Stand-in for Aliyun number authentication's AuthUIControlClickListener (not served): told of taps on the sign-in page.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
