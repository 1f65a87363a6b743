package com.landalix.hotnews

import androidx.lifecycle.MutableLiveData
import app.urls.ServerUrls
import com.daldario.oilnet.ResultCallback
import com.daldario.oilnet.model.BaseListResponse
import com.fenrotix.apirefinery.IOilCommonApi
import com.fenrotix.apirefinery.model.HotNewsItem
import com.veltarel.mvvm.BaseViewModel
import eh.ApiResult
import eh.SuccessResult
import org.veltarel.net.GRequest
import sd.sendTo

/**
 * The hot news card's items, from the oil server; a failed request hides the card.
 */
class HotNewsViewModel : BaseViewModel() {
    val hotNews = MutableLiveData<List<HotNewsItem>?>()

    fun refresh() {
        sendTo(ServerUrls.oilServerUrl, GRequest.getInstance().createService(IOilCommonApi::class.java).getHotNews(),
            object : ResultCallback<BaseListResponse<HotNewsItem>> {
                override fun onResult(result: ApiResult<BaseListResponse<HotNewsItem>>) {
                    hotNews.value = if (result is SuccessResult) result.data?.data else null
                }
            })
    }
}
