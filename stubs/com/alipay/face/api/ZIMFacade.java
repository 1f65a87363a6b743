// Stand-in for Alibaba Cloud face verification's ZIMFacade (not served): no verification service, so a verification never passes.
package com.alipay.face.api;

import android.content.Context;

import java.util.Map;

public class ZIMFacade {
    /** The SDK's code for a verification that could not be run. */
    public static final int ZIM_RESPONSE_FAIL = 2006;

    public static void install(Context context) {
    }

    /** The device description the verification server asks for; there is none to give here. */
    public static String getMetaInfos(Context context) {
        return "";
    }

    public void verify(String certifyId, boolean useMsgBox, Map<String, String> params, ZIMCallback callback) {
        ZIMResponse response = new ZIMResponse();
        response.code = ZIM_RESPONSE_FAIL;
        response.reason = "no face verification service";
        callback.response(response);
    }
}
