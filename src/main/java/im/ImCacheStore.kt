/*
 * Stores customer-service chat state in the IMServiceCache preferences file. It keeps an unread
 * count per user uid, a single agreement flag with its text that no key ties to a user, and
 * integer marks keyed by uuid.
 */
package im

import org.veltarel.account.UserData
import com.alnobex.daldario.middleware.common.preference.BasePreferences
import app.util.AppContext

/**
 * Description: 客服消息相关信息存储
 */
class ImCacheStore :
    BasePreferences(AppContext.getContext(), IM_SERV_FILE) {

    companion object {
        private const val IM_SERV_FILE = "IMServiceCache"

        private const val PRE_IM_UNREAD_NUM = "im_unread_num"
        private const val IM_AGREEMENT = "im_agreement"
        private const val IM_AGREEMENT_CONTENT = "im_agreement_content"    //协议内容
    }

    /**
     * The key is the prefix joined directly to the current uid, e.g. uid 42 gives
     * "im_unread_num42"; it returns 0 until a value is set.
     */
    fun getUnreadNum(): Int {
        val uid = UserData.getInstance(AppContext.getContext()).getUser().uid
        return prefs.getInt("$PRE_IM_UNREAD_NUM$uid", 0)
    }

    fun setUnreadNum(unreadNum: Int) {
        val uid = UserData.getInstance(AppContext.getContext()).getUser().uid
        prefs.putInt("$PRE_IM_UNREAD_NUM$uid", unreadNum)
    }

    fun isAgreed(): Boolean {
        return prefs.getBoolean(IM_AGREEMENT, false)
    }

    fun getAgreementContent(): String? {
        return prefs.getString(IM_AGREEMENT_CONTENT, "")
    }

    /**
     * The uuid itself is the key; it reads 0 until markByUuid stores 1 for it.
     */
    fun getCountByUuid(uuid: String): Int {
        return prefs.getInt(uuid, 0)
    }

    fun rejectAgreement() {
        prefs.putBoolean(IM_AGREEMENT, false)
    }

    fun acceptAgreement() {
        prefs.putBoolean(IM_AGREEMENT, true)
    }

    fun setAgreementContent(content: String) {
        prefs.putString(IM_AGREEMENT_CONTENT, content)
    }

    fun markByUuid(uuid: String) {
        prefs.putInt(uuid, 1)
    }
}
