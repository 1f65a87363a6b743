/*
 * Picks the random source by platform level: defaultRandom returns a ThreadLocalRandomSource on
 * API 24 or later, and also when the level cannot be read. Otherwise it defers to the parent
 * class. SdkVersion reads the level once.
 */
package app.compat2

import app.compat.SuppressedExceptions
import threadlocal.ThreadLocalRandomSource
import random.AbstractRandom

open class VersionedFactory : SuppressedExceptions() {

    private fun isSdkAtLeast2(apiLevel: Int): Boolean {
        // Example: level 23 against apiLevel 24 gives false, while a null level gives true.
        return SdkVersion.sdkVersion.let { it == null || it >= apiLevel }
    }
    override fun defaultRandom(): AbstractRandom {
        return if (isSdkAtLeast2(24)) ThreadLocalRandomSource() else super.defaultRandom()
    }
    object SdkVersion {
        // Android SDK level read by reflection once; null when unavailable or not positive
        @JvmField
        val sdkVersion: Int? = run {
            val sdkInt = try {
                Class.forName("android.os.Build\$VERSION")
                    .getField("SDK_INT")
                    .get(null) as? Int
            } catch (t: Throwable) {
                null
            }
            val value = sdkInt ?: return@run null
            if (value <= 0) return@run null
            value
        }
    }
}
