/*
 * Maps a type string to a new WebMoreModel instance using exact, case-sensitive comparison.
 */
package app.web;

import android.text.TextUtils;

import com.rentalio.hybridweb.model.BrowserWebMoreModel;
import com.rentalio.hybridweb.model.CopyWebMoreModel;
import com.rentalio.hybridweb.model.NJumpWebMoreModel;
import com.rentalio.hybridweb.model.ShareWebMoreModel;
import com.rentalio.hybridweb.model.WebMoreModel;

/**
 * 生成 WebMoreModel 的工厂类
 */
public class WebMoreModelFactory {

    /**
     * 通过类型 生成 WebMoreModel
     * @param type 类型
     * @return 对应的 WebMoreModel, 未知类型返回 null
     */
    public static WebMoreModel createModel(String type) {
        WebMoreModel webMoreModel = null;
        // "view" and "webview" both yield NJumpWebMoreModel. TextUtils.equals accepts null, so a
        // null or unlisted type falls through and returns null, which callers must check.
        if (TextUtils.equals("view", type)) {
            webMoreModel = new NJumpWebMoreModel();
        } else if (TextUtils.equals("webview", type)) {
            webMoreModel = new NJumpWebMoreModel();
        } else if (TextUtils.equals("browser", type)) {
            webMoreModel = new BrowserWebMoreModel();
        } else if (TextUtils.equals("copy", type)) {
            webMoreModel = new CopyWebMoreModel();
        } else if (TextUtils.equals("share", type)) {
            webMoreModel = new ShareWebMoreModel();
        }
        return webMoreModel;
    }
}
