/*
 * Loads a paged list of business cards filtered by province, city and company type, together with
 * the company-type options and a collected flag from checkCollected. Each filter setter stores its
 * value and calls reloadPage, which resets pageNum to 1 and calls loadBusinessCards; loadNextPage
 * advances pageNum instead. Every list request is a BusinessCardListTask handed to addTask. Its
 * callback writes the page and a list state through the inherited dataLiveData and statusLiveData,
 * and sends failures to the inherited onLoadError. pageNum and pageSize also come from the base
 * class, with pageSize fixed at 15 here.
 */
package com.landalix.businesscard.vm

import android.text.TextUtils
import com.fenrotix.apirefinery.model.BusinessCardData
import com.fenrotix.apirefinery.model.CompanyKindData
import com.daldario.oilnet.model.BaseListResponse
import com.daldario.oilnet.model.BaseObjectResponse
import com.veltarel.mvvm.BaseListUIStatusViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import app.net2.AppContextHolder
import state.ContentState
import state.EmptyState
import state.NoMoreState
import gl.RequestTask
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import pd.ApiClient

class BusinessCardViewModel : BaseListUIStatusViewModel<BusinessCardData>(AppContextHolder.getAppContext()) {

    /**
     * Filter values passed to every list request; setRegion and formatRegion store an empty string
     * for 全国 and 不限.
     */
    var province = ""
        private set

    var city = ""
        private set
    var type = ""
        private set

    private val companyKindsLiveData = UnPeekLiveData<List<CompanyKindData>>()

    /**
     * Result of checkCollected; it stays unset until a successful reply with a non-null value
     * arrives.
     */
    private val collectedLiveData = UnPeekLiveData<Boolean>()

    val companyKinds: UnPeekLiveData<List<CompanyKindData>>
        get() = companyKindsLiveData

    val collectedState: UnPeekLiveData<Boolean>
        get() = collectedLiveData

    init {
        // Each page requests 15 cards, and a reply shorter than that ends paging.
        pageSize = 15
    }

    fun setRegion(province: String, city: String) {
        // “全国”和“不限”表示不按该项筛选
        if (TextUtils.equals("全国", province)) {
            this.province = ""
        } else {
            this.province = province
        }

        if (TextUtils.equals("不限", city)) {
            this.city = ""
        } else {
            this.city = city
        }
        reloadPage()
    }

    /**
     * Clears the filters and goes back to the first page without sending a request.
     */
    fun reset() {
        pageNum = 1
        province = ""
        city = ""
        type = ""
    }

    /**
     * Uses the token captured when checkCollected ran, not one read at request time.
     */
    private class CheckCollectTask(private val accessToken: String, private val model: BusinessCardViewModel) : RequestTask<CallRequest<*>>() {
        override fun createRequest(): CallRequest<*> {
            return ApiClient.checkCollected(accessToken, CheckCollectCallback(model))
        }

        override fun cancelRequest(request: CallRequest<*>?) {
            request?.cancel()
        }
    }

    private class CheckCollectCallback(private val model: BusinessCardViewModel) : ResultCallback<BaseObjectResponse<Boolean>> {
        override fun onResult(result: ApiResult<BaseObjectResponse<Boolean>>) {
            // Only a successful reply with non-null data updates the flag; errors and
            // cancellations leave it unchanged.
            when (result) {
                is SuccessResult -> {
                    result.data?.data?.let {
                        model.collectedState.value = it
                    }
                }
                is ErrorResult -> {

                }
                is CancelledResult -> {

                }
            }
        }
    }

    fun checkCollected() {
        val accessToken = UserData.getInstance(AppContextHolder.getAppContext()).user.accessToken
        addTask(CheckCollectTask(accessToken, this))
    }

    /**
     * The filters are fixed at construction, but pageNum and pageSize are read from the model when
     * createRequest runs, so later changes to either are picked up.
     */
    private class BusinessCardListTask(private val province: String,
                                       private val city: String,
                                       private val type: String,
                                       private val model: BusinessCardViewModel) : RequestTask<CallRequest<*>>() {
        override fun createRequest(): CallRequest<*> {
            return ApiClient.getBusinessCardList(province, city, type,
                    model.pageNum.toString(), model.pageSize.toString(), BusinessCardListCallback(model))
        }

        override fun cancelRequest(request: CallRequest<*>?) {
            request?.cancel()
        }
    }

    private class BusinessCardListCallback(private val model: BusinessCardViewModel) : ResultCallback<BaseListResponse<BusinessCardData>> {
        override fun onResult(result: ApiResult<BaseListResponse<BusinessCardData>>) {
            when (result) {
                is SuccessResult -> {
                    val data = result.data?.data
                    if (data.isNullOrEmpty()) {
                        // An empty first page shows the empty view; an empty later page means the
                        // previous page was the last.
                        if (model.pageNum > 1) {
                            model.statusLiveData.value = NoMoreState()
                        } else {
                            model.statusLiveData.value = EmptyState()
                        }

                    } else {
                        // Publishes this page's items on their own, not a list merged with earlier
                        // pages.
                        model.dataLiveData.value = data
                        // Example: page 3 returning 9 of 15 sets NoMoreState, while a full 15 keep
                        // ContentState so another page can be requested.
                        if (data.size < model.pageSize) {
                            model.statusLiveData.value = NoMoreState()
                        } else {
                            model.statusLiveData.value = ContentState()
                        }
                    }
                }
                is ErrorResult -> {
                    model.onLoadError(result.message, result.code)
                }
                is CancelledResult -> {
                    model.onLoadError(result.message, result.code)
                }
            }
        }
    }

    /**
     * Applies the same 全国/不限 mapping as setRegion but does not reload, and returns a label: (全国,
     * 不限) gives 全国, and (A, B) gives "A B".
     */
    fun formatRegion(province: String, city: String): String {
        val regionSb = StringBuilder()
        if (TextUtils.equals("全国", province)) {
            this.province = ""
            regionSb.append("全国")
        } else {
            this.province = province
            regionSb.append(province)
        }

        if (TextUtils.equals("不限", city)) {
            this.city = ""
            regionSb.append("")
        } else {
            regionSb.append(" ").append(city)
            this.city = city
        }
        return regionSb.toString()
    }

    /**
     * Stores the filters so that loadNextPage and reloadPage reuse them, then queues a request for
     * the current pageNum.
     */
    fun loadBusinessCards(province: String, city: String, type: String) {
        this.province = province
        this.city = city
        this.type = type
        addTask(BusinessCardListTask(province, city, type, this))
    }

    fun loadNextPage() {
        // Advanced before the request, so createRequest reads the new page number.
        pageNum++
        loadBusinessCards(province, city, type)
    }

    fun reloadPage() {
        pageNum = 1
        loadBusinessCards(province, city, type)
    }

    fun setType(type: String) {
        this.type = type
        reloadPage()
    }

    private class CompanyKindCallback(private val model: BusinessCardViewModel) : ResultCallback<BaseListResponse<CompanyKindData>> {
        override fun onResult(result: ApiResult<BaseListResponse<CompanyKindData>>) {
            when (result) {
                is SuccessResult -> {
                    val data = result.data?.data
                    if (data != null) {
                        // Puts an entry with an empty id labelled 全部 first, matching the empty
                        // type that reset gives; the list from the reply must be mutable.
                        data.add(0, CompanyKindData("", "全部"))
                        model.companyKinds.value = data
                    }
                }
                is ErrorResult -> {
                }
                is CancelledResult -> {
                }
            }
        }
    }

    fun loadCompanyKinds() {
        addTask(object : RequestTask<CallRequest<*>>() {
            override fun createRequest(): CallRequest<*> {
                return ApiClient.getCompanyKinds(CompanyKindCallback(this@BusinessCardViewModel))
            }

            override fun cancelRequest(request: CallRequest<*>?) {
                request?.cancel()
            }
        })
    }

    /**
     * A null value, before any successful check, counts as not collected.
     */
    fun isCollected(): Boolean {
        return collectedLiveData.value == true
    }
}
