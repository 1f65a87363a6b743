/*
 * Loads the community feed page by page and publishes each page, its plate header and a list state
 * to observers. loadData starts a load: for the first page of type 1 it fetches ads first, then
 * queues a CircleRequest whose CircleCallback routes the outcome to handleResult,
 * handleCircleResponse, showError or showNetworkError. loadedCount, topCount and the ad list are
 * shared across pages and are reset only when that first page loads, so ad placement on later
 * pages depends on earlier calls. The type value picks the endpoint in CircleRequest and also
 * shapes the empty and error states.
 */
package com.daldario.community.vm

import android.text.TextUtils
import com.daldario.apicommunityserver.model.CommunityAdvertisingData
import com.daldario.apicommunityserver.model.CommunityTopPlate
import com.daldario.apicommunityserver.model.LanreRoDataModel
import com.daldario.apicommunityserver.model.LanreRoModule
import com.daldario.oilnet.model.BaseListResponse
import com.daldario.oilnet.model.BaseObjectResponse
import com.veltarel.mvvm.livedata.UnPeekLiveData
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import eh.ParsedResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import app.net2.AppContextHolder
import app.community.CommentTreeHelper
import state.ContentState
import state.EmptyState
import state.ErrorState
import state.NoMoreDataState
import state.ListState
import gl.RequestTask
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import api.CircleApi
import com.android.sdk.util.Logger
import commonres.R

class CommunityListViewModel : CommunityOperateViewModel() {
    /**
     * Latest non-empty page set by handleResult, with any ads not yet placed inserted into its
     * list; each page replaces the previous value.
     */
    val circleData = UnPeekLiveData<LanreRoDataModel>()
    /*** top圈子板块的数据*/
    val topPlate = UnPeekLiveData<CommunityTopPlate>()
    /**
     * Load state for the list, set by every response path: content, empty, no more data or error.
     */
    val stateLiveData = UnPeekLiveData<ListState>()

    /**
     * Running total of feed items received since the last first-page reset; used to place ads
     * whose position lies on an earlier page.
     */
    private var loadedCount = 0
    /**
     * Number of top posts prepended so far; added to each ad's position so that ads are counted
     * from after the pinned posts.
     */
    private var topCount = 0
    /**
     * Ads fetched for the first page of type 1; each keeps its isAddShow flag across pages, so it
     * is inserted at most once.
     */
    val advertisements: MutableList<CommunityAdvertisingData> = ArrayList()

    companion object {

    }

    /**
     * An empty messageId with type 1 starts a fresh first page: counters and ads are reset and the
     * ad list is fetched first. The feed request is sent whatever the ad result is, so a failed or
     * cancelled ad fetch only means no ads. Any other call is treated as a later page and keeps
     * the earlier counters.
     */
    fun loadData(messageId: String, type: Int, plateId: String = "") {
        if (TextUtils.isEmpty(messageId) && type == 1) {
            loadedCount = 0
            topCount = 0
            advertisements.clear()
            requestAdvertisingList(object : ResultCallback<BaseListResponse<CommunityAdvertisingData>> {
                override fun onResult(it: ApiResult<BaseListResponse<CommunityAdvertisingData>>) {
                    when (it) {
                        is SuccessResult -> {
                            // A null body adds no ads, but the feed still loads.
                            it.data()?.data?.let { it1 ->
                                advertisements.addAll(
                                        it1
                                )
                            }
                            requestData(messageId, type, plateId)
                        }
                        is ErrorResult -> requestData(messageId, type, plateId)
                        is CancelledResult -> requestData(messageId, type, plateId)
                    }
                }
            })
        } else {
            requestData(messageId, type, plateId)
        }
    }

    /**
     * Inserts each ad not yet shown at its configured position. offsetIndex shifts later inserts
     * by the ads already added to this page. Each ad is marked shown only once inserted, so one
     * that cannot be placed yet is retried on later pages.
     */
    private fun insertAdvertisements(list: ArrayList<LanreRoModule>) {
        var offsetIndex = 0
        advertisements.forEach { item ->
            if (!item.isAddShow) {
                val advData = LanreRoModule()
                advData.id = "adv_${item.id}"
                advData.advId = item.id.toString()
                advData.advUrl = item.url
                advData.advTitle = item.title
                advData.advPromotionId = item.advPromotionId
                advData.actionType = item.actionType
                advData.androidAction = item.androidAction
                advData.flutterAction = item.flutterAction
                advData.h5url = item.h5url
                Logger.log("TestCircleAdv", "===${item.advPromotionId}")

                //广告类型
                advData.message_type = 9
                advData.face = item.avatar
                advData.nick = item.nickName
                advData.content = item.content
                advData.images = item.imagesList

                // Position counted past the pinned posts: with number 5 and 2 top posts,
                // realNumber is 7.
                val realNumber = item.number + topCount

                Logger.log("TestCircleAdv", "=00=$topCount==$realNumber")
                //用数量插入-- 如果集合的数量已足够已知插入的位置
                if (list.size >= realNumber) {
                    // The list already reaches realNumber, so the ad goes there, shifted by the
                    // ads added earlier in this pass. With realNumber 7, one ad already added and
                    // a list now of 11, it lands at index 8.
                    val insertIndex = realNumber + offsetIndex
                    if (insertIndex > list.size) {
                        return@forEach
                    }
                    list.add(insertIndex, advData)
                    item.isAddShow = true
                    offsetIndex += 1
                }
                //用加载的数量插入-- 已知道是往后加载，及时先前加载了数量已超出index值
                else {
                    // Everything loaded so far has not yet reached the ad's position, so the ad
                    // waits for a later page.
                    if (loadedCount < realNumber) return@forEach
                    // Counts back from the end of this page by the remainder of loadedCount over
                    // realNumber: with loadedCount 25, realNumber 7 and a page of 5, 25 % 7 is 4
                    // and the index is 1.
                    val insertIndex = list.size - (loadedCount % realNumber)
                    if (insertIndex > list.size) {
                        return@forEach
                    }
                    list.add(insertIndex + offsetIndex, advData)
                    item.isAddShow = true
                    offsetIndex += 1
                }
            }
        }
    }

    /**
     * Queues the ad fetch; its outcome goes to the given callback.
     */
    fun requestAdvertisingList(callback: ResultCallback<BaseListResponse<CommunityAdvertisingData>>) {
        addTask(AdvertisingRequest(callback))
    }

    /**
     * Handles a ParsedResult. It guarantees a non-null list, prepends top posts for type 1, then
     * fills in each item's plate id and rendered content.
     */
    private fun handleCircleResponse(type: Int, response: BaseObjectResponse<LanreRoDataModel>?) {
        if (response?.data != null) {
            if (response.data.list == null) {
                response.data.list = ArrayList()
            }
            if (type == 1) {
                insertTopModules(response)
            }
            prepareModules(response)
        }
    }

    /**
     * Each item's plate id comes from the response's plate. It is then overridden by the item's
     * own first plate, if the item has any.
     */
    private fun prepareModules(response: BaseObjectResponse<LanreRoDataModel>) {
        response.data.list.forEach {
            val plate = response.data.plate
            if (plate != null) {
                it.customPlateId = plate.id.toString()
            }
            val plateArray = it.plates
            if (plateArray != null && plateArray.size > 0) {
                it.customPlateId = plateArray[0].id.toString()
            }

            //生成表达式
            it.contentExpression = CommentTreeHelper.renderExpression(it.content)
        }
    }

    /**
     * Top posts are flagged, given icon type 1 and moved to the front of the list. The last one
     * with overTime set is marked isLastTop. topCount grows by their number, which later shifts ad
     * positions.
     */
    private fun insertTopModules(response: BaseObjectResponse<LanreRoDataModel>) {
        if (response.data.top != null) {
            topCount += response.data.top.size
            var lastTop: LanreRoModule? = null
            response.data.top.forEach {
                it.isTop = true
                it.currentIconTypecode = 1
                if (it.overTime) {
                    lastTop = it
                }
            }
            lastTop?.isLastTop = true
            response.data.list.addAll(0, response.data.top)
        }
    }

    /**
     * Queues one feed request. The callback carries messageId and type, so the result is handled
     * with the same paging context.
     */
    private fun requestData(messageId: String, type: Int, plateId: String) {
        addTask(
                CircleRequest(
                        type,
                        messageId,
                        CircleCallback(this, messageId, type),
                        plateId
                )
        )
    }

    private fun handleResult(
            messageId: String,
            result: SuccessResult<BaseObjectResponse<LanreRoDataModel>>,
            type: Int
    ) {
        // Only type 3 publishes the response's plate, even when its list is empty.
        if (type == 3) {
            result.data()?.data?.let {
                topPlate.value = it.plate
            }
        }

        val datas = result.data()?.data
        if (datas != null) {
            // An empty first page shows the empty state; an empty later page (non-empty messageId)
            // sets NoMoreDataState to end loading more.
            if (datas.list.isNullOrEmpty()) {
                if (TextUtils.isEmpty(messageId)) {
                    showEmptyState(type)
                } else {
                    stateLiveData.value = NoMoreDataState()
                }
            } else {
                // Counted before ads are inserted, so loadedCount holds feed items only.
                loadedCount += datas.list.size

                if (advertisements.isNotEmpty()) {
                    insertAdvertisements(datas.list)
                }

                circleData.value = datas
                //关闭loading
                stateLiveData.value = ContentState()
            }
        } else if (circleData.value != null) {
            stateLiveData.value = NoMoreDataState()
        } else {
            showEmptyState(type)
        }
    }

    /**
     * Types 1 and 3 use the default empty view; every other type shows a custom empty text.
     */
    private fun showEmptyState(type: Int) {
        if (type != 1 && type != 3){
            stateLiveData.value =
                    EmptyState(emptyText = "您尚未关注任何人")
        }else{
            stateLiveData.value =
                    EmptyState()
        }
    }

    private fun showNetworkError() {
        stateLiveData.value = ErrorState(
                msg = AppContextHolder.getAppContext().resources.getString(R.string.network_fail)
        )
    }

    /**
     * A missing code becomes -1 and a missing message becomes an empty string. For type 3, code
     * 2020 gets an error view without the top view and with the empty-content icon. Every other
     * case builds ErrorState with true as its third argument.
     */
    private fun showError(type: Int, error: ErrorResult<BaseObjectResponse<LanreRoDataModel>>) {
        val errorCode = error.code() ?: -1
        val errorMessage = error.message() ?: ""
        if (type == 3) {
            if (errorCode == 2020) {
                stateLiveData.value =
                        ErrorState(
                                code = errorCode,
                                msg = errorMessage,
                                showToptView = false,
                                iconRes = R.drawable.common_ic_wuneirong_empty
                        )
            } else {
                stateLiveData.value = ErrorState(errorCode, errorMessage, true)
            }
        } else {
            stateLiveData.value = ErrorState(errorCode, errorMessage, true)
        }
    }

    class CircleCallback(
            private val viewModel: CommunityListViewModel,
            private val messageId: String,
            private val type: Int

    ) : ResultCallback<BaseObjectResponse<LanreRoDataModel>> {
        /**
         * Routes each result kind: success to handleResult, parsed data to handleCircleResponse,
         * errors to showError and cancellation to the network-failure message.
         */
        override fun onResult(it: ApiResult<BaseObjectResponse<LanreRoDataModel>>) {
            when (it) {
                is SuccessResult -> {
                    viewModel.handleResult(messageId, it, type)
                }
                is ParsedResult -> {
                    viewModel.handleCircleResponse(type, it.data())
                }
                is ErrorResult -> {
                    viewModel.showError(type, it)

                }
                is CancelledResult -> {
                    viewModel.showNetworkError()
                }
            }
        }
    }


    class CircleRequest(
            private val type: Int,
            private val messageId: String,
            private val callback: CircleCallback,
            val plateId: String
    ) : RequestTask<CallRequest<*>>() {

        /**
         * Cancelling the task cancels the underlying call if one was created.
         */
        override fun onCancel(request: CallRequest<*>?) {
            request?.cancel()
        }

        /**
         * Type 1 and any unknown type load the main list with the access token, and type 2 loads
         * the top list. Type 3 loads a plate's list for the current user's uid, without the token.
         */
        override fun createRequest(): CallRequest<*> {
            val accessToken = UserData.getInstance(AppContextHolder.getAppContext()).accessToken
            return when (type) {
                1 -> CircleApi.getCircleList(
                        messageId,
                        accessToken,
                        callback
                )
                2 -> {
                    CircleApi.getTopCircleList(
                            messageId,
                            accessToken,
                            callback
                    )
                }
                3 -> {
                    CircleApi.getUserCircleList(
                            plateId,
                            messageId,
                            UserData.getInstance(AppContextHolder.getAppContext()).user.uid,
                            callback
                    )
                }
                else -> CircleApi.getCircleList(
                        messageId,
                        accessToken,
                        callback
                )
            }
        }
    }

    class AdvertisingRequest(private val callback: ResultCallback<BaseListResponse<CommunityAdvertisingData>>) :
            RequestTask<CallRequest<*>>() {

        override fun onCancel(request: CallRequest<*>?) {
            request?.cancel()
        }

        /**
         * The ad list is requested without user credentials.
         */
        override fun createRequest(): CallRequest<*> {
            return CircleApi.getAdvertisingList(
                    callback
            )
        }
    }
}
