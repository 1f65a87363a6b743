package apputil

import android.content.Context
import android.content.pm.PackageManager

object PackageUtils {

    /** Whether an app with this package name is installed on the device. */
    @JvmStatic
    fun isAppInstalled(context: Context, packageName: String): Boolean {
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
