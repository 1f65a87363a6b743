/*
 * Turns MobclickLink deep-link callbacks into extras on a caller-supplied intent.
 * handleInstallLink asks for install parameters. When parameters and a non-empty URI arrive, it
 * stores the URI as the intent's data and calls routeLink. routeLink hands that data to
 * handleUMLinkURI. Its onLink callback writes a "toWhich" value of 5 and an "anyPageAction" string
 * onto the same intent. Nothing here starts an activity; the results arrive through callbacks, and
 * only the intent's fields change.
 */
package app.share3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.umeng.umlink.MobclickLink;
import com.umeng.umlink.UMLinkListener;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

public class InstallLinkHandler {

    public static void handleInstallLink(final Context context, final Intent intent) {
        MobclickLink.getInstallParams(context, false, new UMLinkListener() {
            @Override
            public void onInstall(HashMap<String, String> paramMap, Uri uri) {
                // Routing happens only when the parameter map is non-empty and the URI text is
                // non-empty; otherwise the intent is left untouched.
                if (paramMap != null && !paramMap.isEmpty() && !uri.toString().isEmpty()) {
                    // routeLink reads the link from intent.getData(), so the data must be set
                    // before that call.
                    intent.setData(uri);
                    routeLink(context, intent);
                }
            }

            @Override
            public void onLink(String s, HashMap<String, String> hashMap) {
            }

            @Override
            public void onError(String s) {
            }
        });
    }

    public static void routeLink(final Context context, final Intent intent) {
        MobclickLink.handleUMLinkURI(context, intent.getData(), new UMLinkListener() {
            /**
             *当跳转至App时回调
             *
             * @param paramsStr 自定义字段
             * @param paramMap  自定义字段键-值
             */
            @Override
            public void onLink(String paramsStr, HashMap<String, String> paramMap) {
                // A null map is ignored. So is a map without "type", or a type other than "page"
                // or "html".
                if (paramMap == null) {
                    return;
                }
                if (!paramMap.isEmpty() && paramMap.containsKey("type")) {
                    String type = paramMap.get("type");
                    if (TextUtils.equals("page", type)) {
                        if (paramMap.containsKey("page")) {
                            String hasEncodeStr = paramMap.get("page");
                            String str;
                            try {
                                // The "page" value is URL-decoded as UTF-8 first; for example
                                // "a%2Fb" becomes "a/b" before it is stored.
                                str = URLDecoder.decode(hasEncodeStr, "UTF-8");
                                intent.putExtra("toWhich", 5);
                                intent.putExtra("anyPageAction", str);
                            } catch (UnsupportedEncodingException e) {
                                // If decoding throws, the stack trace is printed and neither extra
                                // is set.
                                e.printStackTrace();
                            }
                        }
                    } else if (TextUtils.equals("html", type)) {
                        if (paramMap.containsKey("page")) {
                            String url = paramMap.get("page");
                            intent.putExtra("toWhich", 5);
                            // Unlike the "page" branch, the value is appended as it is, without
                            // decoding, after the web view activity name and "?url=".
                            intent.putExtra("anyPageAction", "com.alnobex.daldario.activitys.WebViewActivity?url=" + url);
                        }
                    }
                }
            }

            @Override
            public void onInstall(HashMap<String, String> paramMap, Uri uri) {
            }

            @Override
            public void onError(String s) {

            }
        });
    }
}
