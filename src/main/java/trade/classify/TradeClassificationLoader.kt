/*
 * Requests the trade classification list through TradeServices and passes it to the constructor
 * callback. The request handle is kept so the caller can cancel the call.
 */
package trade.classify

import app.trade.api.TradeServices
import com.fenrotix.apitrade.model.TradeClassificationData
import com.daldario.oilnet.model.BaseListResponse
import headers.ApiCallback
import headers.ApiResponse
import headers.ApiSuccessResponse
import org.veltarel.net.CallRequest

/**
 * 交易分类数据加载器
 */
class TradeClassificationLoader(val callBack:(List<TradeClassificationData>)->Unit) {

    private var request: CallRequest<*>? = null

    fun loadClassifications(){
        // Each load replaces the stored handle, so cancelRequest reaches only the latest request;
        // called before any load, it does nothing.
        request = TradeServices.getTradeClassifications(object :ApiCallback<BaseListResponse<TradeClassificationData>>{
            override fun onResult(result: ApiResponse<BaseListResponse<TradeClassificationData>>) {
                // The callback runs only on a success response whose body and inner list are
                // non-null; errors and null data produce no call at all.
                if (result is ApiSuccessResponse){
                    result.data?.data?.let {
                        callBack(result.data!!.data!!)
                    }
                }
            }
        })
    }

    fun cancelRequest(){
        request?.cancel()
    }
}
