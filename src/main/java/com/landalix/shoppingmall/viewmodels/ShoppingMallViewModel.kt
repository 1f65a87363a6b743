/*
 * Runs a paged commodity list for a shop and also loads the mall screen's filter options, tags and
 * user agreement text. The query state is shopId, categoryId, typeId, sortType and page. The
 * setters and reload reset page to 1, and loadNextPage raises it. Each load queues a
 * LoadCommoditiesRequest, which reads page and pageSize from the view model when its call is
 * built. On success, handleCommodities chooses among empty, content and no-more-data states, and
 * on failure the callback rolls page back. Filters, tags and the agreement each load through their
 * own task and callback, and those callbacks ignore errors.
 */
package com.landalix.shoppingmall.viewmodels

import com.api.apishoppingmall.model.ShopMallFiltrateModel
import com.api.apishoppingmall.model.ShopSpecificationData
import com.api.apishoppingmall.model.ShoppingMallCommodity
import com.api.apishoppingmall.model.ShoppingMallData
import com.fenrotix.apitrade.model.AgreementData
import com.daldario.oilnet.model.BaseListResponse
import com.daldario.oilnet.model.BaseObjectResponse
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import app.net2.AppContextHolder
import com.android.sdk.util.ToastUtil
import state.ContentState
import state.EmptyState
import state.ErrorState
import state.NoMoreDataState
import state.ListState
import state.LoadingState
import gl.RequestTask
import pd.ApiClient
import org.veltarel.net.CallRequest
import qd.TradeApiHolder as AgreementApi

open class ShoppingMallViewModel : BaseViewModel() {

    val listState = UnPeekLiveData<ListState>()
    val commodities = UnPeekLiveData<List<ShoppingMallCommodity>>()
    /**
     * 1-based. It is raised before a next-page request and lowered again when a page after the
     * first fails, so it always names the last page requested.
     */
    private var page = 1
    /**
     * Also the threshold for the end of the list: a page with fewer than 20 items is taken as the
     * last page.
     */
    private val pageSize = 20
    /**
     * Changed only by setShopId. reload and loadNextPage reuse the stored value.
     */
    private var shopId = ""
    private var categoryId :Int? = null
    private var typeId :Int? = null
    /**
     * No code in this class reassigns it, so each request sends 1.
     */
    private var sortType = 1
    //条件筛选列表
    private val filtrates = mutableListOf<ShopMallFiltrateModel>()
    //用户协议
    val agreementContent = UnPeekLiveData<String>()

    val tags = UnPeekLiveData<List<String>>()

    /**
     * The getter builds a new list on each access. Its ids are strings "1" to "3", while sortType
     * is an Int.
     */
    val sortOptions: List<ShopSpecificationData>
        get() {
            val list = ArrayList<ShopSpecificationData>()
            list.add(ShopSpecificationData("1", "最新"))
            list.add(ShopSpecificationData("2", "销量"))
            list.add(ShopSpecificationData("3", "价格"))
            return list
        }

    /**
     * Posts only the current page, not a running total, so observers must append when isFirstPage
     * is false. For example, page 1 empty gives EmptyState, page 3 empty gives NoMoreDataState, 20
     * items give ContentState, and 7 items give NoMoreDataState.
     */
    private fun handleCommodities(list: List<ShoppingMallCommodity>?) {
        if (list.isNullOrEmpty()) {
            if (page == 1) {
                listState.value = EmptyState()
            } else {
                listState.value = NoMoreDataState()
            }
        } else {
            // The items are posted before listState, so a list observer runs before the matching
            // state arrives.
            commodities.value = list
            if (list.size >= pageSize) {
                listState.value = ContentState()
            } else {
                listState.value = NoMoreDataState()
            }
        }
    }

    /**
     * The page is raised before the request. If the load fails, the callback lowers it again so
     * that a retry asks for the same page.
     */
    fun loadNextPage() {
        page++
        loadCommodities(shopId, categoryId,typeId,sortType)
    }

    /**
     * Resets only the page number. The old commodities stay in the live data until the first page
     * arrives.
     */
    fun reload() {
        page = 1
        loadCommodities(shopId, categoryId, typeId,sortType)
    }

    /**
     * Unlike setTypeId and setCategoryId, this does not post LoadingState first.
     */
    fun setShopId(shopId: String) {
        this.shopId = shopId
        reload()
    }

    fun setTypeId(typeId: Int) {
        listState.value = LoadingState()
        this.typeId = typeId
        reload()
    }

    /**
     * Null is stored as given and sent to the request as is.
     */
    fun setCategoryId(categoryId: Int?) {
        listState.value = LoadingState()
        this.categoryId = categoryId
        reload()
    }

    /**
     * Arguments passed here do not update the stored fields, so a later reload or loadNextPage
     * goes back to the stored filters.
     */
    fun loadCommodities(shopId: String, categoryId: Int?,typeId:Int?, sortType: Int) {
        add(LoadCommoditiesRequest(shopId, categoryId,typeId, sortType, this))
    }

    class LoadCommoditiesRequest(
        private val shopId: String,
        private val categoryId: Int?,
        private val typeId: Int?,
        private val sortType: Int,
        private val model: ShoppingMallViewModel
    ) : RequestTask<CallRequest<*>>() {

        /**
         * page and pageSize are read from the model when the call is built, not when the task is
         * created; the second argument is always null.
         */
        override fun createCall(): CallRequest<*> {
            return ApiClient.getCommodities(
                shopId,
                null,
                categoryId,
                typeId,
                sortType,
                model.page,
                model.pageSize,
                LoadCommoditiesCallback(model)
            )
        }

        override fun cancelCall(request: CallRequest<*>?) {
            request?.cancel()
        }

        class LoadCommoditiesCallback(private val model: ShoppingMallViewModel) :
            ResultCallback<BaseObjectResponse<ShoppingMallData>> {

            override fun onResult(result: ApiResult<BaseObjectResponse<ShoppingMallData>>) {
                when (result) {
                    is SuccessResult -> {
                        model.handleCommodities(result.data?.data?.list)
                    }
                    is ErrorResult -> {
                        // When a later page fails, the page is rolled back, for example from 3 to
                        // 2, so the next loadNextPage asks for page 3 again. The error state then
                        // has isFirst false. A failure on page 1 gives isFirst true instead.
                        if (model.page > 1) {
                            model.page--
                            ToastUtil.show(AppContextHolder.getAppContext(), "加载失败,请检查网络后重试")
                            model.setListLoading(false)
                        } else {
                            model.setListLoading(true)
                        }
                    }
                    is CancelledResult -> {
                        // Cancellation is handled the same way as an error, including the rollback
                        // and the toast.
                        if (model.page > 1) {
                            model.page--
                            ToastUtil.show(AppContextHolder.getAppContext(), "加载失败,请检查网络后重试")
                            model.setListLoading(false)
                        } else {
                            model.setListLoading(true)
                        }
                    }

                }
            }

        }

    }

    private fun setListLoading(isFirst: Boolean) {
        listState.value = ErrorState(showRefresh = true, isFirst = isFirst)
    }
    /**
     * Returns the same backing list, so anyone holding it sees the entries change when a later
     * filter load replaces them.
     */
    fun getFiltrateList():List<ShopMallFiltrateModel>{
        return filtrates
    }
    fun loadFiltrateList() {
        add(object :RequestTask<CallRequest<*>>(){
            override fun createCall(): CallRequest<*> {
                return ApiClient.getFiltrates(LoadFiltratesCallback(this@ShoppingMallViewModel))
            }

            override fun cancelCall(request: CallRequest<*>?) {
                request?.cancel()

            }

        })
    }
    class LoadFiltratesCallback(private val model: ShoppingMallViewModel):ResultCallback<BaseListResponse<ShopMallFiltrateModel>>{
        override fun onResult(result: ApiResult<BaseListResponse<ShopMallFiltrateModel>>) {
            when(result){
                is ErrorResult->{

                }
                is CancelledResult->{
                }
                is SuccessResult->{
                    // The list is replaced only when data is non-null. No live data is updated, so
                    // readers see the new entries only on their next read.
                    result.data?.data?.let {
                        model.filtrates.clear()
                        model.filtrates.addAll(it)
                    }
                }

            }

        }

    }

    fun loadAgreement() {
        add(object :RequestTask<CallRequest<*>>(){
            override fun createCall(): CallRequest<*> {
                // The agreement is fetched by a fixed title string.
                return AgreementApi.getAgreement("口袋原油“商城”用户使用协议", AgreementCallback(this@ShoppingMallViewModel))
            }

            override fun cancelCall(request: CallRequest<*>?) {
                request?.cancel()
            }

        })
    }

    class AgreementCallback(private val model: ShoppingMallViewModel) : ResultCallback<BaseObjectResponse<AgreementData>> {

        override fun onResult(result: ApiResult<BaseObjectResponse<AgreementData>>) {
            when(result){
                is ErrorResult->{

                }
                is SuccessResult->{
                    // Only the first entry's jsonContent is used. An empty list or null content
                    // leaves agreementContent unchanged.
                    result.data?.data?.list?.let {
                        if (it.isNotEmpty()){
                            it[0].jsonContent?.let { content->
                                model.agreementContent.value = content
                            }
                        }
                    }
                }

            }
        }

    }
    /**
     * Lets observers of commodities decide whether to replace the shown list or append to it.
     */
    fun isFirstPage() = page == 1

    fun loadTags() {
        add(object : RequestTask<CallRequest<*>>(){
            override fun cancelCall(request: CallRequest<*>?) {
                request?.cancel()
            }

            override fun createCall(): CallRequest<*> {
                return ApiClient.getTags(LoadTagsCallback(this@ShoppingMallViewModel))
            }

        })
    }

    class LoadTagsCallback(private val model: ShoppingMallViewModel) :
        ResultCallback<BaseListResponse<String>> {

        override fun onResult(result: ApiResult<BaseListResponse<String>>) {
            when(result){
                is SuccessResult->{
                    // Tags are posted only when non-null, and failures leave the previous tags in
                    // place.
                    result.data?.data?.let { tags ->
                        model.tags.value = tags
                    }
                }
                is ErrorResult->{

                }
                is CancelledResult ->{

                }
            }
        }

    }
}
