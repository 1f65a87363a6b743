package mapjump

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

/** Opens a route to an address in an installed map app, or that app's store page. */
object MapJumper {

    @JvmStatic
    fun jumpToTencentMap(act: Activity, address: String) {
        open(act, "qqmap://map/routeplan?type=drive&to=" + Uri.encode(address), "com.tencent.map")
    }

    @JvmStatic
    fun jumpToGaodeMap(act: Activity, address: String) {
        open(act, "androidamap://route?sourceApplication=" + Uri.encode(act.packageName) +
                "&dname=" + Uri.encode(address) + "&dev=0&t=0", "com.autonavi.minimap")
    }

    @JvmStatic
    fun jumpToBaiduMap(act: Activity, address: String) {
        open(act, "baidumap://map/direction?destination=" + Uri.encode(address) + "&mode=driving",
            "com.baidu.BaiduMap")
    }

    /** Opens the store page of packageName, in marketPackage's store when one is named. */
    @JvmStatic
    fun goToInstall(act: Activity, packageName: String, marketPackage: String?) {
        open(act, "market://details?id=$packageName", marketPackage)
    }

    private fun open(act: Activity, uri: String, targetPackage: String?) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        if (targetPackage != null) intent.setPackage(targetPackage)
        try {
            act.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
