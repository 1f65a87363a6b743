package newsapi

import app.urls.ServerUrls
import com.daldario.oilnet.ResultCallback
import com.fenrotix.apinews.INewsServerApi
import org.veltarel.net.CallRequest
import org.veltarel.net.GRequest
import sd.sendTo

/** The fuel-oil market news of the oil server: a page of the list, one article by its id. */
object NewsApi {
    private val api: INewsServerApi by lazy { GRequest.getInstance().createService(INewsServerApi::class.java) }

    @JvmStatic
    fun getFuelOilList(pageNum: String, pageSize: String, callback: ResultCallback<*>): CallRequest<*> =
        sendTo(ServerUrls.oilServerUrl, api.getFuelOilList(pageNum, pageSize), callback)

    @JvmStatic
    fun getFuelOilDetail(id: String, callback: ResultCallback<*>): CallRequest<*> =
        sendTo(ServerUrls.oilServerUrl, api.getFuelOilDetail(id), callback)
}
