/*
 * Stores community screen state in the preferences file named "communityCache": a comment draft
 * map, one-time prompt flags and a refresh time. Each value is read with a default when its key is
 * absent. The companion's enabled flag lives only in memory and is shared by every instance.
 */
package community.cache

import android.text.TextUtils
import app.util.AppContext
import com.alnobex.daldario.middleware.common.preference.BasePreferences
import org.json.JSONException
import org.json.JSONObject

class CommunityCache : BasePreferences(AppContext.getContext(), "communityCache") {
    companion object {
        private var enabled1 = false
        fun isEnabled(): Boolean {
            return enabled1
        }

        fun setEnabled(enabled: Boolean) {
            enabled1 = enabled
        }
    }

    /**
     * Parses the comment_draft string as a JSON object that maps thread id to draft text. An empty
     * stored value returns an empty map. A JSONException is logged, and the map returns whatever
     * entries were read before it.
     */
    fun getDraftMap():MutableMap<String,String>{
        var map :MutableMap<String,String> = HashMap()

        try {
            val data = getCommentDraft();
            if (data!= null && !TextUtils.isEmpty(data)) {
                val jsonObj = JSONObject(data)
                if (jsonObj.length() > 0) {
                    val actIds = jsonObj.keys()
                    while (actIds.hasNext()) {
                        val threadId = actIds.next() as String
                        val draft = jsonObj.getString(threadId)
                        map[threadId] = draft
                    }
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return map
    }

    fun getCommentDraft():String?{
        return getPrefs().getString("comment_draft", "")
    }

    /**
     * This defaults to true until clearFirstShield stores false, so calls before that report the
     * first-time state.
     */
    fun isFirstShield():Boolean{
        return getPrefs().getBoolean("first_shield", true)
    }

    fun clearFirstShield() {
        getPrefs().putBoolean("first_shield", false)
    }

    fun isNotShowTips():Boolean {
        return getPrefs().getBoolean("NOT_SHOW_TIPS", false)
    }

    fun setNotShowTips() {
        getPrefs().putBoolean("NOT_SHOW_TIPS", true)
    }

    /**
     * 0 means no refresh time has been stored yet.
     */
    fun getLanreRoRefreshTime():Long{
        return getPrefs().getLong("trade_circle_refresh_time", 0L)
    }

    fun setLanreRoRefreshTime(refreshTime:Long) {
        getPrefs().putLong("trade_circle_refresh_time", refreshTime)
    }


    fun isCircleCommentPopupShown():Boolean {
        return getPrefs().getBoolean("circle_comment_popup_status", false)
    }

    fun markCircleCommentPopupShown() {
        getPrefs().putBoolean("circle_comment_popup_status", true)
    }

        fun isFirstCancelShield():Boolean{
        return getPrefs().getBoolean("first_cancel_shield", true)
    }

    fun clearFirstCancelShield() {
        getPrefs().putBoolean("first_cancel_shield", false)
    }

}
