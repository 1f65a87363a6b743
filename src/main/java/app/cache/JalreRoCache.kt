/*
 * Stores small display states in the jalreRoCache preferences file. The guess result and the
 * refinery VIP date use keys ending in the current user's uid, so each account keeps its own
 * values. The push prompt count and the theme guide flag use fixed keys that all users on the
 * device share.
 */
package app.cache

import android.text.TextUtils
import app.util.AppContext
import app.util.DateUtils
import com.alnobex.daldario.middleware.common.preference.BasePreferences
import org.veltarel.account.UserData
import java.util.Date

class JalreRoCache : BasePreferences(AppContext.getContext(), "jalreRoCache") {

    //竞猜结果
    var guessResult: String
        get() {
            return prefs.getString("guess_result${UserData.getInstance(AppContext.getContext()).user.uid}", "")
        }
        set(value) {
            prefs.putString("guess_result${UserData.getInstance(AppContext.getContext()).user.uid}", value)
        }

    //炼厂VIP是否弹出中
    fun isRefineryVipPending(): Boolean {
        val lastHint = prefs.getString("refinery_vip${UserData.getInstance(AppContext.getContext()).user.uid}", "")
        // True at most once per calendar day for each uid: it compares today's yyyy-MM-dd text
        // with the date that markRefineryVip last stored.
        return !TextUtils.equals(DateUtils.formatDate(Date(System.currentTimeMillis()), "yyyy-MM-dd"), lastHint)
    }
    //用户当前已弹出炼厂vip
    fun markRefineryVip() {
        prefs.putString("refinery_vip${UserData.getInstance(AppContext.getContext()).user.uid}",
                DateUtils.formatDate(Date(System.currentTimeMillis()), "yyyy-MM-dd"))
    }

    //推送开关开启弹窗弹起次数
    fun increasePushOpenShow() {
        val showNum = getPushOpenShow()
        prefs.putInt("push_open_show", showNum + 1)
    }

    /**
     * The count starts at 1, so the first increasePushOpenShow stores 2.
     */
    fun getPushOpenShow(): Int = prefs.getInt("push_open_show", 1)

    //是否需要展示主题换肤指引
    fun isThemeGuideShown() = prefs.getBoolean("theme_guide_show", true)


    //隐藏主题换肤指引
    fun hideThemeGuide() {
        prefs.putBoolean("theme_guide_show", false)
    }



    companion object
}
