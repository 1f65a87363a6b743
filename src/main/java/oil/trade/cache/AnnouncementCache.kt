/*
 * Keeps per-announcement flags and the last chat message in a preferences file. Announcement flags
 * are keyed by gid and read true until markAnnouncementRead stores false. The chat message is
 * keyed by the current uid, so each uid has its own entry.
 */
package oil.trade.cache

import app.util.AppContext
import org.veltarel.account.UserData
import com.alnobex.daldario.middleware.common.preference.BasePreferences

/**
 * Announcement cache for EvtaNix module
 */
class AnnouncementCache : BasePreferences(AppContext.get(), "EvtaNixAnnouncementCache") {
    /**
     * 获取公告是否未读（默认 true，标记已读后为 false）
     */
    fun isAnnouncementRead(gid: String?): Boolean {
        // A null gid is concatenated as the text null, so every null id shares one flag.
        return preferences.getBoolean("announcement_" + gid, true)
    }

    /**
     * 获取上一条聊天数据
     */
    fun getLastImtMessage(): String? {
        return preferences.getString(
            "imt" + UserData.getInstance(AppContext.get()).getUser().uid,
            ""
        )
    }

    /**
     * 标记这个ID为已读
     *
     * @param gid
     */
    fun markAnnouncementRead(gid: String?) {
        preferences.putBoolean("announcement_" + gid, false)
    }

    /**
     * 保存imt 聊天信息
     *
     */
    fun saveImtMessage(androidImtMessage: String?) {
        preferences.putString(
            "imt" + UserData.getInstance(AppContext.get()).getUser().uid,
            androidImtMessage ?: ""
        )
    }

    companion object {

    }
}
