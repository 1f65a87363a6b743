// Stand-in for the trading terminal's device-information SDK (a native library that gathers and seals the
// device's system information for the exchanges' supervision): here it gathers the device's maker, model,
// system version and the app's package as plain text.
package app.device2

import android.content.Context
import android.os.Build

object DeviceInfoManager {
    fun collectDeviceInfo(context: Context): ByteArray =
        "${Build.MANUFACTURER}@${Build.MODEL}@Android ${Build.VERSION.RELEASE}@${context.packageName}".toByteArray()
}
