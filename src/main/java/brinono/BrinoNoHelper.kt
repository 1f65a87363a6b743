/*
 * Decides when to remind the user to turn on push notifications and shows the reminder dialog,
 * with timestamps kept in BrinoNoCache. isRemindIntervalPassed enforces at least one day since the
 * last show time. isRemindDue enforces a configured number of days since the last home show time.
 * showRemindIfNeeded applies both checks while notifications are disabled, records both
 * timestamps, then shows the dialog. showRemindDialogIfNeeded applies only the one-day check and
 * records only the show time.
 */
package brinono

import android.content.Context
import androidx.fragment.app.FragmentManager
import app.brinono.BrinoNoCache
import app.util.NotificationUtils
import app.util.NumberFormatter
import com.landalix.pushswitchremind.PushSwitchRemindDialogFragment
import com.android.sdk.util.Logger

class BrinoNoHelper {

    companion object {
        /**
         *
         *@description 距离上一次弹框超过一天
         */
        fun isRemindIntervalPassed(): Boolean {
            // A value of zero or less means nothing has been recorded, so the reminder is allowed
            // at once.
            val lastShowTime = BrinoNoCache.getInstance().getLastShowTime()
            if (lastShowTime > 0) {
                // The elapsed milliseconds are computed as a string difference and then parsed
                // back to a long.
                val delay = NumberFormatter.parseLong(NumberFormatter.subtract(System.currentTimeMillis().toString(), lastShowTime.toString()))
                Logger.debug("TestBrinoNo","==1111=="+delay)

                // 24 * 3600 * 1000 = 86,400,000 ms. For example, 86,399,999 ms elapsed returns
                // false and 86,400,000 returns true.
                if (delay < 24 * 3600 * 1000L) {
                    return false
                }
            } else {
                return true
            }
            return true
        }

        /**
         *
         *@description 判断本次是否需要弹窗，配置的时间内未弹窗再次弹窗
         */
        fun isRemindDue(): Boolean {
            var isOpenRemind = false
            val brinoNoCache = BrinoNoCache.getInstance()
            // The interval counts days. A value of zero or less leaves the result false.
            val intervalTime = brinoNoCache.getIntervalTime()
            val lastHomeShowTime = brinoNoCache.getLastHomeShowTime()

            if (lastHomeShowTime > 0) {
                if (intervalTime > 0) {
                    val delay = NumberFormatter.subtract(System.currentTimeMillis().toString(), lastHomeShowTime.toString())
                    // An interval of 3 gives 259,200,000 ms, so the dialog becomes due once that
                    // much time has passed since the last home show.
                    val targetDelay = NumberFormatter.multiply("86400000", intervalTime.toString())
                    Logger.debug("TestBrinoNo","=="+delay+"=="+targetDelay+"=")
                    if (NumberFormatter.parseLong(delay) >= NumberFormatter.parseLong(targetDelay)) {
                        isOpenRemind = true
                    }
                }
            } else {
                // The first call with no home timestamp only seeds it with the current time and
                // returns false. Counting of the interval starts from that moment.
                brinoNoCache.recordHomeShowTime()
            }
            Logger.debug("TestBrinoNo","==3333=="+isOpenRemind)
            return isOpenRemind

        }

        fun shouldShowRemind(context: Context): Boolean {
            return !NotificationUtils.isEnabled(context) && isRemindIntervalPassed()
        }

        fun showRemindIfNeeded(context: Context, fragmentManager: FragmentManager) {
            if (!NotificationUtils.isEnabled(context)) {
                // The checks run in this order so that isRemindDue, which can write the home
                // timestamp, is only reached after the one-day check passes.
                if (!isRemindIntervalPassed()) return
                if (!isRemindDue()) return
                val iBrinoNoCache = BrinoNoCache.getInstance()
                // Both timestamps are recorded before the dialog is shown, which restarts both the
                // one-day window and the configured-day window.
                iBrinoNoCache.recordShowTime()
                iBrinoNoCache.recordHomeShowTime()

                PushSwitchRemindDialogFragment.showDialog(fragmentManager)
            }

        }

        fun showRemindDialogIfNeeded(context: Context, fragmentManager: FragmentManager) {
            if (shouldShowRemind(context)) {
                // Only the show time is updated here, so the configured-day window of isRemindDue
                // keeps running from its previous start.
                BrinoNoCache.getInstance().recordShowTime()
                PushSwitchRemindDialogFragment.showDialog(fragmentManager)
            }
        }

    }

}
