package app.util

import android.app.ActivityManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.text.TextUtils
import com.android.sdk.util.ToastUtil

/**
 * Copies text to the clipboard (with an optional toast) and asks the activity manager what runs.
 */
object ClipboardUtils {

    /** Puts the text on the clipboard; false when there is no text or no clipboard. */
    @JvmStatic
    @JvmOverloads
    fun copyText(context: Context?, text: String?, tip: String? = null): Boolean {
        if (context == null || text == null) {
            return false
        }
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            ?: return false
        clipboard.setPrimaryClip(ClipData.newPlainText("label", text))
        if (!TextUtils.isEmpty(tip)) {
            ToastUtil.show(context, tip)
        }
        return true
    }

    @JvmStatic
    @JvmOverloads
    fun copy(context: Context?, text: String?, tip: String? = null): Boolean = copyText(context, text, tip)

    @JvmStatic
    fun copyToClipboard(context: Context?, content: String?, tips: String?): Boolean =
        copyText(context, content, tips)

    /** True when a task of this app has the given activity at its base or on top. */
    @JvmStatic
    fun isActivityInStack(context: Context, cls: Class<*>): Boolean {
        val name = ComponentName(context, cls)
        return runningTasks(context).any { it.baseActivity == name || it.topActivity == name }
    }

    /** True when a task's top activity is the named class. */
    @JvmStatic
    fun isActivityRunning(context: Context, className: String?): Boolean {
        if (TextUtils.isEmpty(className)) {
            return false
        }
        return runningTasks(context).any { it.topActivity?.className == className }
    }

    /** True when a task's top or base activity belongs to the package. */
    @JvmStatic
    fun isAppRunning(context: Context, packageName: String): Boolean {
        return runningTasks(context).any {
            it.topActivity?.packageName == packageName || it.baseActivity?.packageName == packageName
        }
    }

    @Suppress("DEPRECATION")
    private fun runningTasks(context: Context): List<ActivityManager.RunningTaskInfo> {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return emptyList()
        return am.getRunningTasks(100) ?: emptyList()
    }
}
