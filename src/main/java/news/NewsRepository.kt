/*
 * Builds news requests from NewsApi, fills in headers and the base URL, then sends them through
 * ApiRequest with the caller's callback. The request object is returned to the caller after it has
 * been sent. The service proxy is created once and shared by both fetch methods.
 */
package news

import app.urls.ServerUrls
import app.util.AppContext
import com.fenrotix.apinews.model.NewsFuelOilData
import com.fenrotix.apinews.model.NewsFuelOilDetailData
import com.daldario.oilnet.model.BaseListResponse
import com.daldario.oilnet.model.BaseObjectResponse
import headers.ApiCallback
import headers.ApiRequest
import headers.RequestHeaders
import org.veltarel.net.CallRequest
import org.veltarel.net.GRequest

object NewsRepository {
    /**
     * Created lazily, so GRequest is only asked for the service when the first news request is
     * made.
     */
    private val serviceLazy = lazy { GRequest.getInstance().createService(NewsApi::class.java) }
    private val iNewsServerApi get() = serviceLazy.value

    fun fetchNewsList(pageNum: String, pageSize: String, listener: ApiCallback<BaseListResponse<NewsFuelOilData>>): CallRequest<BaseListResponse<NewsFuelOilData>> {
        val request = iNewsServerApi.getNewsList(pageNum, pageSize)
        sendRequest(request, listener)
        return request
    }

    fun fetchNewsDetail(id: String, listener: ApiCallback<BaseObjectResponse<NewsFuelOilDetailData>>): CallRequest<BaseObjectResponse<NewsFuelOilDetailData>> {
        val request = iNewsServerApi.getNewsDetail(id)
        sendRequest(request, listener)
        return request
    }

    /**
     * Headers are looked up by the request's rtp value. Headers and URL are written into
     * requestConfig before ApiRequest.sendRequest is called, so this order has to hold.
     */
    private fun <T> sendRequest(request: CallRequest<T>, listener: ApiCallback<T>) {
        val map = RequestHeaders.getInstance(AppContext.getContext()).getHeaders(request.requestConfig.rtp)
        request.requestConfig.headers = map
        request.requestConfig.url = ServerUrls.oilServerUrl
        ApiRequest.sendRequest(request, listener)
    }
}
