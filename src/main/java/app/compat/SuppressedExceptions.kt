package app.compat

import app.platform.ThrowableHelper

class SuppressedExceptions : ThrowableHelper() {
    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        // Throwable.addSuppressed exists from API 19; older SDKs fall back to the base helper. Off
        // Android isSdkAtLeast is true, so the JVM method is used directly.
        if (isSdkAtLeast(SdkVersion.KITKAT)) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }

    /**
     * True if running on Android with a minimum major SDK level. Or true if not running on Android.
     */
    fun isSdkAtLeast(sdkVersion: Int): Boolean {
        val sdkInt = SdkVersion.SDK_INT
        // A null level means not Android, so every version check passes there.
        return sdkInt == null || sdkInt >= sdkVersion
    }

    object SdkVersion {
        const val KITKAT = 19

        /** The current major version of the SDK, e.g. 21 for the "L" release. Or `null` if not running on Android.  */
        @JvmField
        val SDK_INT: Int?

        init {
            SDK_INT = try {
                // Looked up by reflection so this class loads on a plain JVM, where
                // android.os.Build is absent.
                val sdkValue = Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null)
                (sdkValue as? Int)
                    ?.takeIf { it > 0 }
            } catch (e: Throwable) {
                // Any failure, including a missing class or field, is treated as not running on
                // Android.
                null // Failed to get SDK_INT. Not Android.
            }
        }
    }
}
