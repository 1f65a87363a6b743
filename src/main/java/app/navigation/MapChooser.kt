/*
 * Lets the user pick one of three map apps for an address, then either hands the address to that
 * app or opens an app store page for it. openChooser checks once, before the menu is shown,
 * whether each package is installed, and marks missing ones in the menu labels. The click callback
 * reuses those saved checks, so an app installed while the menu is open still leads to the store.
 * The listener hears the chosen index before anything is launched.
 */
package app.navigation

import android.app.Activity
import android.text.TextUtils
import app.check.ApkUtils
import app.resources15.DialogFactory
import app.util.ToastUtils

/**
 * class describe：地图选择
 */
class MapChooser {

    companion object {

        fun openChooser(act: Activity, address: String, listener: ChoiceListener?) {
            // An empty address only shows a toast: no dialog appears and the listener is never
            // called.
            if (TextUtils.isEmpty(address)) {
                ToastUtils.showToast(act.application, "地址不能为空");
            } else {
                val hasTencentMap = ApkUtils.hasPackage(act, "com.tencent.map");
                val hasGaode = ApkUtils.hasPackage(act, "com.autonavi.minimap");
                val hasBaidu = ApkUtils.hasPackage(act, "com.baidu.BaiduMap");
                // The label order must match the when branches 0, 1 and 2 and the package checks
                // above.
                val items = arrayOf(
                    if (hasTencentMap) "腾讯地图" else "腾讯地图（安装）",
                    if (hasGaode) "高德地图" else "高德地图（安装）",
                    if (hasBaidu) "百度地图" else "百度地图（安装）"
                )
                var dialogFactory = DialogFactory.newInstance(act);
                dialogFactory.showMenuDialog("请选择地图", items,
                    true,
                    { parent, view, position, id, alertDialog ->
                        when (position) {
                            // For example, tapping position 0 with the package missing calls
                            // onChoice(0), then openAppStore with a null store package.
                            0 -> {
                                listener?.onChoice(0);
                                if (hasTencentMap) {
                                    openTencentMap(act, address);
                                } else {
                                    openAppStore(act, "com.tencent.map", null);
                                }
                            }

                            1 -> {
                                listener?.onChoice(1);
                                if (hasGaode) {
                                    openAmap(act, address);
                                } else {
                                    openAppStore(act, "com.autonavi.minimap", null);
                                }
                            }

                            2 -> {
                                listener?.onChoice(2);
                                if (hasBaidu) {
                                    openBaiduMap(act, address);
                                } else {
                                    openAppStore(act, "com.baidu.BaiduMap", null);
                                }
                            }
                        }
                        // The dialog is dismissed for any position, including one outside 0..2,
                        // which does nothing else.
                        alertDialog.dismiss()
                    })
            }
        }

        /**
         * Receives the tapped menu index (0, 1 or 2), in label order.
         */
        interface ChoiceListener {
            fun onChoice(position: Int)
        }
    }
}
