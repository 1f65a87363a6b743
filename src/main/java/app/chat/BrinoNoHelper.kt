/*
 * Decides whether to show a reminder to turn on push notifications. shouldShowRemind checks the
 * seven-day interval only while notifications are off. isRemindDue compares the time since
 * PushOpenTipCache's last show time with seven days, using string-based arithmetic from
 * NumberFormatter. clearRemindRecord calls recordShowTime on the same cache, which resets the
 * interval that isRemindDue measures.
 */
package app.chat

import android.content.Context
import com.android.sdk.util.Logger
import app.util.NotificationUtils
import app.util.NumberFormatter
import push.PushOpenTipCache

/**
 * 推送提醒检查工具类
 * 用于检查是否需要显示推送提醒
 */
class BrinoNoHelper {

    companion object {

        /**
         * 检查是否需要显示7天提醒弹框
         * @return true表示需要显示提醒，false表示不需要显示
         */
        fun isRemindDue(): Boolean {
            var needShow = true
            val lastShowTime = PushOpenTipCache.getInstance().getLastShowTime()
            // A last show time of zero or less counts as never shown, so the reminder stays due.
            if (lastShowTime > 0) {
                val currencyTime = System.currentTimeMillis().toString()
                val lastShowTimeStr = lastShowTime.toString()
                // Elapsed milliseconds as a decimal string. For example, now 1000000000 and last
                // 400000000 give 600000000, which is below 604800000, so the reminder is not due.
                val calculateTime = NumberFormatter.subtract(currencyTime, lastShowTimeStr)
                // 一天的毫秒数乘以7天
                val remindTime = NumberFormatter.multiply("86400000", 7.toString())
                Logger.d("TestBrinoNo", "==$calculateTime==$remindTime=")
                if (NumberFormatter.parseLong(calculateTime) < NumberFormatter.parseLong(remindTime)) {
                    needShow = false
                }
            }
            Logger.d("TestBrinoNo", "==3333==$needShow")
            return needShow
        }

        /**
         * 检查是否需要显示推送提醒（结合通知开关状态）
         * @param context Context上下文
         * @return true表示需要显示提醒，false表示不需要显示
         */
        fun shouldShowRemind(context: Context): Boolean {
            // 如果通知未开启，检查是否过了提醒间隔
            if (!NotificationUtils.isNotificationEnabled(context)) {
                return isRemindDue()
            }
            // With notifications enabled, the reminder is never needed, whatever the elapsed time.
            return false
        }

        fun clearRemindRecord() {
            PushOpenTipCache.getInstance().recordShowTime()
        }
    }
}
