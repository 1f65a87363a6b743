package app.personal

import app.net2.AppContextHolder
import app.urls.ServerUrls
import app.util.AppContext
import com.daldario.personaldetail.model.IndustryModelInfo
import headers.RequestHeaders
import params.RequestParams

/**
 * The industries a user can pick for the profile, from the server (old request layer).
 */
object IndustryService {
    fun requestIndustryList(listener: AppContextHolder.RequestListener<IndustryModelInfo>) {
        val context = AppContext.getContext()
        val params = RequestParams("industry/list")
        AppContextHolder.getInstance(context).sendGet(0, ServerUrls.baseServerUrl,
            RequestHeaders.getInstance(context).getHeadersFromRequest(params), params, IndustryModelInfo::class.java, listener)
    }
}
