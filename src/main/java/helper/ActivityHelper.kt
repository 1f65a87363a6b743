package helper

import android.app.Activity
import android.content.Intent
import app.support.WeChatHelper
import com.alnobex.daldario.MainActivity
import util.KeyboardUtil

/**
 * What the module screens do with their activity: the title bar's right menu and the customer
 * service contact (the WeChat service dialog), opening a link, going home, closing the screen and
 * hiding the keyboard.
 */
class ActivityHelper(private val activity: Activity) {

    companion object {
        @JvmStatic
        fun openUrl(activity: Activity?, url: String?) {
            if (activity != null && url != null) {
                WeChatHelper.openUrl(activity, url)
            }
        }

        @JvmStatic
        fun contactCustomerService(activity: Activity?) {
            WeChatHelper.showServiceDialog(activity)
        }

        @JvmStatic
        fun openCustomerService(activity: Activity?) = contactCustomerService(activity)

        @JvmStatic
        fun handleRightMenu(activity: Activity?) = contactCustomerService(activity)

        @JvmStatic
        fun onRightMenuClick(activity: Activity?) = contactCustomerService(activity)

        @JvmStatic
        fun openMenu(activity: Activity?) = contactCustomerService(activity)

        @JvmStatic
        fun start(activity: Activity?) = contactCustomerService(activity)

        @JvmStatic
        fun handleTitleMenu(activity: Activity?) = contactCustomerService(activity)

        @JvmStatic
        fun startComplaintsReport(activity: Activity?) = contactCustomerService(activity)

        /** Back to the main screen, closing the screens above it. */
        @JvmStatic
        fun goHome(activity: Activity?) {
            activity ?: return
            val intent = Intent(activity, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            activity.startActivity(intent)
            activity.finish()
        }

        @JvmStatic
        fun finishActivity(activity: Activity?) {
            activity?.finish()
        }

        @JvmStatic
        fun hideKeyboard(activity: Activity?) {
            KeyboardUtil.hideKeyboard(activity)
        }

        @JvmStatic
        fun open(activity: Activity?) = hideKeyboard(activity)
    }
}
