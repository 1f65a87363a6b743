/*
 * Holds one global flag in a preferences file that decides whether contact phone info should still
 * be shown; it reads true until hideContactPhone stores false.
 */
package oil.trade.cache

import app.util.AppContext
import com.alnobex.daldario.middleware.common.preference.BasePreferences

/**
 * Contact phone cache for EvtaNix module
 */
class ContactPhoneCache : BasePreferences(AppContext.get(), "EvtaNixContactPhoneCache") {

    /**
     * 联系人手机号信息是否还需要显示（默认 true）
     */
    val isContactPhoneShown: Boolean
        get() = preferences.getBoolean("contact_phone_", true)

    /**
     * 手机号信息显示过后，就不再显示了
     */
    fun hideContactPhone() {
        preferences.putBoolean("contact_phone_", false)
    }

    companion object {

    }
}
