/*
 * Builds intents that pass a search keyword to a map app, plus one that opens a market details
 * page for a package. Each map function URI-encodes the keyword so that spaces and reserved
 * characters survive the query string. Each catches any exception from startActivity, for example
 * when no app handles the URI, and only prints the stack trace, so the caller gets no signal.
 * openAppStore shows a toast on failure instead.
 */
package app.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import app.util.ToastUtils

/*
 * 地图跳转
 */

/**
 * 跳转百度地图客户端
 */
fun openBaiduMap(act: Activity, kerWord: String) {
    try {
        val intent = Intent()
        intent.data =
            Uri.parse("baidumap://map/navi?query=${Uri.encode(kerWord)}&src=andr.baidu.openAPIdemo")
        act.startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }

}

/**
 * 跳转高德地图客户端
 */
fun openAmap(act: Activity, kerWord: String) {
    try {
        val intent = Intent()
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // Limits resolution to this package only, while the other two map functions rely on the
        // URI scheme alone.
        intent.setPackage("com.autonavi.minimap")
        intent.data =
            Uri.parse("androidamap://poi?sourceApplication=com.example.app&keywords=${Uri.encode(kerWord)}&dev=0")
        act.startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }

}

/**
 * 跳转腾讯地图
 */
fun openTencentMap(act: Activity, kerWord: String) {
    try {
        val intent = Intent()
        intent.data =
            Uri.parse("qqmap://map/search?keyword=${Uri.encode(kerWord)}&referer=YOUR_TENCENT_MAP_KEY")
        act.startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }

}

/**
 * 应用下载
 */
fun openAppStore(
    context: Context,
    appPkg: String,
    storePkg: String?
) {
    try {
        // An empty appPkg does nothing and shows no toast.
        if (!TextUtils.isEmpty(appPkg)) {
            var uri = Uri.parse("market://details?id=" + appPkg);
            var intent = Intent(Intent.ACTION_VIEW, uri);
            // A null or empty storePkg leaves the choice of store to the system, as with
            // MapChooser, which passes null.
            if (!TextUtils.isEmpty(storePkg)) {
                intent.setPackage(storePkg);
            }
            // Needed because the context passed in may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    } catch (e: java.lang.Exception) {
        ToastUtils.showToast(context.applicationContext, "应用下载失败")
    }
}
