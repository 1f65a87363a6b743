/*
 * Answers the trade-data bridge calls. Each reply is produced inside a block handed to
 * PrivacyGuard, so it is sent only when that block runs. Device data comes back as a string map,
 * and permission state as 1 or 0.
 */
package app.bridge

import app.device.DeviceInfoHolder
import app.device.PrivacyGuard
import app.util.ActivityHolder
import app.util.AppContext
import app.permission.PermissionUtils
import app.permission.base.PermissionConstants
import com.android.sdk.util.Logger

class CollectTradeDataApiImpl : CollectTradeDataApi {
  override fun collectTradeData(fetchMore: Boolean, callback: (Result<Map<String, String?>>) -> Unit) {
    PrivacyGuard.uploadDeviceInfo { collectSystemInfo(callback) }
  }

  override fun checkLocationPermission(callback: (Result<Long?>) -> Unit) {
    PrivacyGuard.requestPrivacyPermissions(ActivityHolder.getCurrentActivity()) { queryLocationPermission(callback) }
  }
  
  private fun queryLocationPermission(callback: (Result<Long?>) -> Unit) {
    val hasCoarseLocationPermission = PermissionUtils.hasPermissions(AppContext.context, PermissionConstants.PermissionNames.coarseLocation)
    val hasFineLocationPermission = PermissionUtils.hasPermissions(AppContext.context, PermissionConstants.PermissionNames.fineLocation)
    // Both coarse and fine location must be granted to report 1; for example, coarse granted with
    // fine denied yields 0.
    if (hasCoarseLocationPermission && hasFineLocationPermission) {
      callback(Result.success(1))
      return
    }
    callback(Result.success(0))
    return
  }
  
  /**
   * Always succeeds. The map carries the encoded device info under result and its size under
   * length, both taken from DeviceInfoHolder.
   */
  private fun collectSystemInfo(callback: (Result<Map<String, String?>>) -> Unit) {
    val infoMap = HashMap<String, String?>()
    val infoResult: String = DeviceInfoHolder.getInstance().encodedInfo
    infoMap["result"] = infoResult
    val length: String = DeviceInfoHolder.getInstance().infoSize
    infoMap["length"] = length
    Logger.debug("TestFutureCollectInfo", "==infoMap: ${infoMap.toString()}")
    callback(Result.success(infoMap))
  }
}
