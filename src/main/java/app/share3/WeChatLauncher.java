/*
 * Opens WeChat from the app, either as a customer service chat or as a mini program. Each call
 * builds a fresh IWXAPI with WXAPIFactory and sends a single request. The convenience methods just
 * forward fixed arguments to the two main methods.
 */
package app.share3;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeChatLauncher {

    public static void openCustomerService(Context context, String kfUrl) {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, "");
        // The toast shows only when both checks hold: the reported support level is below the
        // fixed threshold, and the URL is empty. If either check fails, the request is sent.
        if (iwxapi.getWXAppSupportAPI() < 0x2800073A && TextUtils.isEmpty(kfUrl)) {
            Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
        } else {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = "";
            req.url = kfUrl;
            iwxapi.sendReq(req);

        }
    }

    public static void openCustomerServiceWithUrl(Context context, String kfUrl) {
        // A plain alias that forwards to openCustomerService unchanged.
        openCustomerService(context, kfUrl);
    }

    public static void openCustomerServiceDefault(Context context) {
        openCustomerService(context, "");
    }

    public static void launchMiniProgram(Context ctx, String userName, String path, int wxTypeTest) {
        // An empty or null user name shows a toast and sends no request.
        if (TextUtils.isEmpty(userName)) {
            Toast.makeText(ctx, "", Toast.LENGTH_SHORT).show();
            return;
        }

        IWXAPI api = WXAPIFactory.createWXAPI(ctx, "");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;  // 填小程序原始id
        // When path is empty, req.path is left unset.
        if (!TextUtils.isEmpty(path)) {
            req.path = path;     ////拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        }
        // The caller's integer is passed through as is, with no range check.
        req.miniprogramType = wxTypeTest; // 可选打开 开发版，体验版和正式版
        api.sendReq(req);


    }

    public static void launchDefaultMiniProgram(Context context) {
        launchMiniProgram(context, "", "", 0);

    }
}
