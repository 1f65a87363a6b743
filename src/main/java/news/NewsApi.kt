/*
 * Declares two POST endpoints, one for a paged news list and one for a single news detail by id.
 * Each returns a CallRequest that the caller configures and sends itself.
 */
package news

import com.fenrotix.apinews.model.NewsFuelOilData
import com.fenrotix.apinews.model.NewsFuelOilDetailData
import com.daldario.oilnet.crypto.impl.OilServerNetCrypto
import com.daldario.oilnet.model.BaseListResponse
import com.daldario.oilnet.model.BaseObjectResponse
import org.veltarel.net.CallRequest
import org.veltarel.net.annotation.CRYPTO
import org.veltarel.net.annotation.POST
import org.veltarel.net.annotation.Param

/**
 * The CRYPTO annotation on the interface names OilServerNetCrypto for its endpoints.
 */
@CRYPTO(OilServerNetCrypto::class)
interface NewsApi {
    @POST("consultOilMarket/list")
    fun getNewsList(@Param("pageNum") pageNum: String, @Param("pageSize") pageSize: String): CallRequest<BaseListResponse<NewsFuelOilData>>

    @POST("consultOilMarket/selectById")
    fun getNewsDetail(@Param("id") id: String): CallRequest<BaseObjectResponse<NewsFuelOilDetailData>>
}
