/*
 * Lets the user pick one of three map apps for an address: it checks which are installed, shows a
 * list whose labels mark the missing ones, and on a pick either opens that app at the address
 * through MapJumper or sends the user to install it. The optional callback gets the picked index,
 * 0 to 2, before the jump, whether or not the app is installed.
 */
package com.landalix.mapjumpservice

import android.app.Activity
import android.app.AlertDialog
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import apputil.PackageUtils
import com.zalvebex.oildialog.AlertDialogFactory
import com.android.sdk.util.ToastUtil
import mapjump.MapJumper

class MapSelectTip {

    companion object {

        /**
         * 选择哪种地图
         */
        fun showMapSelectDialog(act: Activity, address: String, back: MapSelectCallBack?) {
            // An empty address ends the call with a toast, so no dialog is shown and the callback
            // is never reached.
            if (TextUtils.isEmpty(address)) {
                ToastUtil.showToast(
                    act.application,
                    "地址不能为空"
                )
                return
            }
            /**
             * 获取各种地图的安装状态
             */
            val txInstallStatus: Boolean =
                PackageUtils.isAppInstalled(
                    act,
                    "com.tencent.map"
                )
            // The three statuses are read once, when the dialog is built; an app installed while
            // the dialog is open is still treated as missing on a pick.
            val gdInstallStatus: Boolean =
                PackageUtils.isAppInstalled(
                    act,
                    "com.autonavi.minimap"
                )
            val bdmapInstallStatus: Boolean =
                PackageUtils.isAppInstalled(
                    act,
                    "com.baidu.BaiduMap"
                )

            // This order fixes the index mapping below: 0 is com.tencent.map, 1
            // com.autonavi.minimap, 2 com.baidu.BaiduMap; a missing app gets the （安装） suffix, so a
            // missing second app shows 高德地图（安装）.
            val text = arrayOf(
                if (txInstallStatus) "腾讯地图" else "腾讯地图（安装）",
                if (gdInstallStatus) "高德地图" else "高德地图（安装）",
                if (bdmapInstallStatus) "百度地图" else "百度地图（安装）"
            )
            AlertDialogFactory.create2(act)
                .createListDialog("请选择地图", text, true,
                    { parent: AdapterView<*>?,
                      view: View?,
                      which: Int,
                      id: Long,
                      dialog: AlertDialog ->
                        when (which) {
                            // The callback runs first, so the caller learns of the pick even when
                            // the app is missing and the install path is taken.
                            0 -> {
                                /**
                                 * 腾讯地图
                                 */
                                back?.onMapSelectCallBack(0)
                                if (txInstallStatus) {
                                    MapJumper.jumpToTencentMap(
                                        act,
                                        address
                                    )
                                } else {
                                    // The install path uses the same package name that was checked
                                    // above; the third argument is left null.
                                    MapJumper.goToInstall(
                                        act,
                                        "com.tencent.map",
                                        null
                                    )
                                }
                            }

                            1 -> {
                                /**
                                 * 高德地图
                                 */
                                back?.onMapSelectCallBack(1)
                                if (gdInstallStatus) {
                                    MapJumper.jumpToGaodeMap(
                                        act,
                                        address
                                    )
                                } else {
                                    MapJumper.goToInstall(
                                        act,
                                        "com.autonavi.minimap",
                                        null
                                    )
                                }
                            }

                            2 -> {
                                /**
                                 * 百度地图
                                 */
                                back?.onMapSelectCallBack(2)
                                if (bdmapInstallStatus) {
                                    MapJumper.jumpToBaiduMap(
                                        act,
                                        address
                                    )
                                } else {
                                    MapJumper.goToInstall(
                                        act,
                                        "com.baidu.BaiduMap",
                                        null
                                    )
                                }
                            }

                            else -> {}
                        }
                        // Reached for every index, including any outside 0 to 2, so the list
                        // closes after each tap.
                        dialog.dismiss()
                    })
        }

        /**
         * Receives the list index of the picked map, matching the label order above.
         */
        interface MapSelectCallBack {
            fun onMapSelectCallBack(position: Int)
        }
    }

}
