package com.landalix.hotnews

import androidx.lifecycle.MutableLiveData
import com.daldario.oilnet.ResultCallback
import com.daldario.oilnet.model.BaseListResponse
import com.fenrotix.apirefinery.model.HotNewsItem
import com.veltarel.mvvm.BaseViewModel
import eh.ApiResult
import eh.SuccessResult
import sd.noEndpoint

/**
 * The hot news card's items. The code names no path for the hot news list, so the request fails at
 * once and the card stays hidden.
 */
class HotNewsViewModel : BaseViewModel() {
    val hotNews = MutableLiveData<List<HotNewsItem>?>()

    fun refresh() {
        noEndpoint<Any>(object : ResultCallback<BaseListResponse<HotNewsItem>> {
            override fun onResult(result: ApiResult<BaseListResponse<HotNewsItem>>) {
                hotNews.value = if (result is SuccessResult) result.data?.data else null
            }
        })
    }
}
