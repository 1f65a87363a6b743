/*
 * Stores, per user id, whether a merchant opening application failed review, in the
 * "OilApplyMerchantCache" preferences file. A shared instance is created on first use with the
 * application context. Reads default to false until setAuditFailed writes a value for that user.
 */
package merchant

import android.content.Context
import app.util.AppContext
import com.alnobex.daldario.middleware.common.preference.BasePreferences
import share.InstanceHolder

/**
 *
 * 编辑开通商户状态缓存
 *
 */
class OilApplyMerchantCache(context: Context, fileName: String) : BasePreferences(context, fileName) {

    companion object {

        private val instanceHolder = object : InstanceHolder<OilApplyMerchantCache>() {
            override fun create(): OilApplyMerchantCache {
                return OilApplyMerchantCache(AppContext.getAppContext(), "OilApplyMerchantCache")
            }
        }

        val instance: OilApplyMerchantCache
            get() = instanceHolder.get()

        // 审核失败记录
        private const val KEY_ADUIT_FAIL_STATUS = "audit_fail_status"
    }
    /**
     * 是否审核失败
     */
    fun isAuditFailed(uid:String) :Boolean {
        // The key is the base key joined directly to the uid. For example, uid "42" reads
        // "audit_fail_status42", so each user keeps a separate flag.
        return preferences().getBoolean(KEY_ADUIT_FAIL_STATUS+uid, false)
    }

    /**
     * 设置是否审核失败
     */
    fun setAuditFailed(uid:String, isFailed :Boolean) {
        preferences().putBoolean(KEY_ADUIT_FAIL_STATUS+uid, isFailed)
    }
}
