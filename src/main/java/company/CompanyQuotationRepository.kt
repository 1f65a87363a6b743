/*
 * Sends the company quotation requests: each public method asks the lazily created
 * CompanyQuotationApi service for a CallRequest, hands it to executeRequest and returns that same
 * request to the caller. executeRequest puts headers from RequestHeaders and the oilServerUrl
 * address on the request before passing it with the listener to ApiRequest.sendRequest, so every
 * method shares one header and URL path. The only shared state is the service instance, built once
 * on first access. Results reach the caller through the ApiCallback listener, and the returned
 * CallRequest is the one already handed to executeRequest.
 */
package company

import app.urls.ServerUrls
import app.util.AppContext
import com.fenrotix.companyquotation.model.CompanyData
import com.fenrotix.companyquotation.model.CompanyDetailData
import com.fenrotix.companyquotation.model.UserQuotationProductData
import com.fenrotix.companyquotation.model.UserSearchServiceStatus
import com.daldario.oilnet.model.BaseObjectResponse
import headers.ApiCallback
import headers.ApiRequest
import headers.RequestHeaders
import org.veltarel.net.CallRequest
import org.veltarel.net.GRequest

object CompanyQuotationRepository {
    /**
     * Built on the first read of companyQuotationApi, so GRequest is not asked for the service
     * until the first request is made.
     */
    private val companyApiLazy: Lazy<CompanyQuotationApi> = lazy {
        GRequest.getInstance().createService(CompanyQuotationApi::class.java)
    }

    /**
     * Delegates to companyApiLazy; every read after the first returns the same service instance.
     */
    private val companyQuotationApi: CompanyQuotationApi by companyApiLazy

    /**
     * Passes the filter strings to the search endpoint unchanged; apply runs executeRequest on the
     * new request and still returns it, so the caller gets a request that has already been handed
     * on for sending.
     */
    fun searchCompanies(
        accessToken: String,
        page: String,
        industry: String,
        regCaptialType: String,
        area: String,
        regTermType: String,
        contactWay: String,
        listener: ApiCallback<BaseObjectResponse<CompanyData>>
    ): CallRequest<BaseObjectResponse<CompanyData>> {
        return companyQuotationApi.searchCompanies(
            accessToken,
            page,
            industry,
            regCaptialType,
            area,
            regTermType,
            contactWay
        ).apply {
            executeRequest(this, listener)
        }
    }

    /**
     * 获取商家详情
     * @param accessToken 访问令牌
     * @param id 商家ID
     */
    fun getCompanyDetail(
        accessToken: String,
        id: String,
        listener: ApiCallback<BaseObjectResponse<CompanyDetailData>>
    ): CallRequest<BaseObjectResponse<CompanyDetailData>> {
        // apply keeps the CallRequest as the return value while executeRequest sets its headers
        // and URL and sends it.
        return companyQuotationApi.getCompanyDetail(accessToken, id).apply {
            executeRequest(this, listener)
        }
    }

    /**
     * 获取查询服务状态
     * @param accessToken 访问令牌
     */
    fun getSearchServiceStatus(
        accessToken: String,
        listener: ApiCallback<BaseObjectResponse<UserSearchServiceStatus>>
    ): CallRequest<BaseObjectResponse<UserSearchServiceStatus>> {
        return companyQuotationApi.getSearchServiceStatus(accessToken).apply {
            executeRequest(this, listener)
        }
    }

    /**
     * 添加报价
     * @param accessToken 访问令牌
     * @param userName 用户名称
     * @param position 用户职务
     * @param company 用户所在公司
     * @param phone 用户手机号
     * @param vxNum 用户微信号
     * @param companyAdd 用户公司地址
     * @param productionJsonArray 提供的产品，必须是json数组的字符串格式
     */
    fun addQuotation(
        accessToken: String,
        userName: String,
        position: String,
        company: String,
        phone: String,
        vxNum: String,
        companyAdd: String,
        productionJsonArray: String,
        listener: ApiCallback<BaseObjectResponse<Any>>
    ): CallRequest<BaseObjectResponse<Any>> {
        // productionJsonArray goes out as the production parameter without any check here, so the
        // caller must already supply a JSON array string.
        return companyQuotationApi.addQuotation(
            accessToken,
            userName,
            position,
            company,
            phone,
            vxNum,
            companyAdd,
            productionJsonArray
        ).apply {
            executeRequest(this, listener)
        }
    }

    /**
     * 修改报价
     * @param accessToken 访问令牌
     * @param id 报价ID
     * @param userName 用户名称
     * @param position 用户职务
     * @param company 用户所在公司
     * @param phone 用户手机号
     * @param vxNum 用户微信号
     * @param companyAdd 用户公司地址
     * @param productionJsonArray 提供的产品
     */
    fun updateQuotation(
        accessToken: String,
        id: String,
        userName: String,
        position: String,
        company: String,
        phone: String,
        vxNum: String,
        companyAdd: String,
        productionJsonArray: String,
        listener: ApiCallback<BaseObjectResponse<Any>>
    ): CallRequest<BaseObjectResponse<Any>> {
        // Takes the same fields as addQuotation plus the quotation id, and sends them to the edit
        // endpoint.
        return companyQuotationApi.updateQuotation(
            accessToken,
            id,
            userName,
            position,
            company,
            phone,
            vxNum,
            companyAdd,
            productionJsonArray
        ).apply {
            executeRequest(this, listener)
        }
    }

    /**
     * 查询报价信息
     * @param accessToken 访问令牌
     */
    fun getQuotationProducts(
        accessToken: String,
        listener: ApiCallback<BaseObjectResponse<UserQuotationProductData>>
    ): CallRequest<BaseObjectResponse<UserQuotationProductData>> {
        return companyQuotationApi.getQuotationProducts(accessToken).apply {
            executeRequest(this, listener)
        }
    }

    /**
     * 提交联系信息给服务器
     * @param accessToken 访问令牌
     * @param contact 联系方式
     */
    fun sendContactBack(
        accessToken: String,
        contact: String,
        listener: ApiCallback<BaseObjectResponse<Any>>?
    ): CallRequest<BaseObjectResponse<Any>> {
        // The listener may be null here; executeRequest accepts a nullable listener and passes it
        // to ApiRequest.sendRequest as it is.
        return companyQuotationApi.sendContactBack(accessToken, contact).apply {
            executeRequest(this, listener)
        }
    }

    /**
     * Generic over the response type so every method can share it; headers and URL must be on
     * requestConfig before sendRequest hands the request on, which is why the steps run in this
     * order.
     */
    private fun <T> executeRequest(request: CallRequest<T>, listener: ApiCallback<T>?) {
        // The headers are chosen by the request's rtp value and built with the application
        // context.
        val headers = RequestHeaders.getInstance(AppContext.getContext()).getHeaders(request.requestConfig.rtp)
        request.requestConfig.headers = headers
        // Replaces whatever URL the request config held with oilServerUrl, so every request from
        // this repository goes to that server.
        request.requestConfig.url =ServerUrls.oilServerUrl
        ApiRequest.sendRequest(request, listener)
    }

}
