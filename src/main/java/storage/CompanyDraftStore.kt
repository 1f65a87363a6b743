package storage

import android.text.TextUtils
import app.util.AppContext
import app.util.GsonHolder
import com.alnobex.daldario.middleware.common.preference.BasePreferences
import com.jalvonix.company.cache.model.CompanySearchDraft

/**
 * The company search's last filters (region, industry, capital, establishing time, contact), kept
 * as JSON between visits.
 */
class CompanyDraftStore : BasePreferences(AppContext.get(), "CompanySearchCache") {

    /** The saved filters, or null when none were saved. */
    fun load(): CompanySearchDraft? {
        val json = preferences.getString(SEARCH_DRAFT, "")
        if (TextUtils.isEmpty(json)) return null
        return GsonHolder.get().fromJson(json, CompanySearchDraft::class.java)
    }

    fun save(draftJson: String) {
        preferences.putString(SEARCH_DRAFT, draftJson)
    }

    companion object {
        private const val SEARCH_DRAFT = "c_company_search_draft"
    }
}
