/*
 * Wraps device info collection so that no Exception or Error escapes to the caller.
 */
package app.device

import android.content.Context
import app.device2.DeviceInfoManager
import analytics.EventReporter

class DeviceInfoCollector {
    companion object{
        fun collectDeviceInfo(cxt:Context): ByteArray {
            // Stays empty unless collection returns, so callers must handle a zero-length result
            // after the failure event is reported.
            var data = ByteArray(0)
            try {
                data = DeviceInfoManager.collectDeviceInfo(cxt)
            }catch (e:Exception){
                EventReporter.trackEvent("xjy_collect_exception")
            }catch (e2:Throwable){
                EventReporter.trackEvent("xjy_collect_exception")
            }
            return data;
        }
    }
}
