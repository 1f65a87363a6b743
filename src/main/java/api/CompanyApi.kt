package api

import app.urls.ServerUrls
import com.daldario.oilnet.ResultCallback
import com.fenrotix.companyquotation.ICompanyQuotationApi
import org.veltarel.net.CallRequest
import org.veltarel.net.GRequest
import sd.sendTo

/** 企业查询：the company search, its detail and the user's search service status, sent to the oil server. */
object CompanyApi {
    private val api: ICompanyQuotationApi by lazy { GRequest.getInstance().createService(ICompanyQuotationApi::class.java) }

    fun getCompanyDetail(accessToken: String, id: String, callback: ResultCallback<*>): CallRequest<*> =
        sendTo(ServerUrls.oilServerUrl, api.companyDetail(accessToken, id), callback)

    fun searchCompanyList(accessToken: String, page: String, industry: String, regCapitalType: String, area: String,
                          regTermType: String, contactWay: String, callback: ResultCallback<*>): CallRequest<*> =
        sendTo(ServerUrls.oilServerUrl, api.searchCompany(accessToken, page, industry, regCapitalType, area, regTermType, contactWay), callback)

    fun getSearchServiceStatus(accessToken: String, callback: ResultCallback<*>): CallRequest<*> =
        sendTo(ServerUrls.oilServerUrl, api.queryUserSearchServiceStatus(accessToken), callback)
}
