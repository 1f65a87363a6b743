/*
 * Stores one quotation draft as a JSON string in a preferences file under a single key that is not
 * tied to a user. saveQuotationDraft writes the raw string, and quotationDraft parses it back with
 * the shared Gson into UserQuotationProductData.
 */
package company.quotation.cache

import android.text.TextUtils
import app.util.AppContext
import app.util.GsonHolder
import com.fenrotix.companyquotation.model.UserQuotationProductData
import com.alnobex.daldario.middleware.common.preference.BasePreferences

/**
 * User quotation cache for CompanyQuotation module
 */
class CompanyQuotationCache :
    BasePreferences(AppContext.get(), "CompanyQuotationCache") {
    /**
     * 获取上次的草稿信息
     */
    val quotationDraft: UserQuotationProductData?
        get() {
            val json = preferences.getString(
                QUOTATION_DRAFT,
                ""
            )
            // A missing key comes back as the empty default, so having no saved draft yields null
            // instead of reaching the parse.
            if (TextUtils.isEmpty(json)) return null

            return GsonHolder.get()
                .fromJson(json, UserQuotationProductData::class.java)
        }

    /**
     * 缓存上次的草稿信息
     *
     * @param publishRequestModelJsonStr 保存的json string
     */
    fun saveQuotationDraft(publishRequestModelJsonStr: String) {
        preferences.putString(
            QUOTATION_DRAFT, publishRequestModelJsonStr
        )
    }

    companion object {
        /**
         * 缓存草稿所用的key
         */
        private const val QUOTATION_DRAFT = "c_quotation_draft"
    }
}
