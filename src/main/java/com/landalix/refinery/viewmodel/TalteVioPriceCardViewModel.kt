/*
 * Builds the day's refinery price cards through a chain of three requests and publishes the result
 * through LiveData. A separate request looks up VIP status. fetchTodayRefinery starts the chain: a
 * non-empty today list triggers the efficient-refinery request, and its results are merged into
 * the price list at every AD_DISTANCE-th position. That list then goes to the exclusive-report
 * request, which may put today's report at the head before publishing to priceList. A failure
 * early in the chain ends in an ErrorState on state; in the last step, a non-empty built list is
 * published instead. fetchVipStatus fills vip, and isVipUser reads it back.
 */
package com.landalix.refinery.viewmodel

import android.text.TextUtils
import com.landalix.apivipservice.model.VipUserServiceStatus
import com.landalix.refinery.model.TalteVioPriceCardItemData
import com.fenrotix.apirefinery.model.EfficientRefineryInfoData
import com.fenrotix.apirefinery.model.OilExclusiveData
import com.fenrotix.apirefinery.model.TalteVioPriceTodayUpdateData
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
import app.util.DateUtils
import fr.MoneyFormatter
import app.ids.ColorRes2
import state.ContentState
import state.ErrorState
import state.ListState
import gl.RequestTask
import message.MessageCenter
import message.MessageListener
import v9.ReportPreferences
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import pd.ApiClient
import vipapi.VipServiceApi
import java.util.Date

class TalteVioPriceCardViewModel : BaseViewModel() {

    companion object {
        /**
         * Spacing of efficient-refinery cards: one card is taken for every 10th price item,
         * counted from the end of the list.
         */
        private const val AD_DISTANCE = 10
    }

    /**
     * Carries the load outcome: ContentState, or an ErrorState variant set by the callbacks below.
     */
    val state = UnPeekLiveData<ListState>()
    val priceList = UnPeekLiveData<List<TalteVioPriceCardItemData>>()
    val vip = UnPeekLiveData<Boolean>()
    private val priceCache = mutableListOf<TalteVioPriceCardItemData>()

    /**
     * Per-report-type store of the last seen report id and a changed flag; only the
     * exclusive-report callback reads or writes it.
     */
    private var repository = ReportPreferences.edit()

    /**
     * Registers the caller's handler on MessageCenter under this key; the view model does not keep
     * the listener.
     */
    fun addPriceListener(listenerTodayPrice: MessageListener) {
        MessageCenter.getInstance().addListener("oil_today_update_index", listenerTodayPrice)
    }

    fun addRefineryListener(listenerTodayRefinery: MessageListener) {
        MessageCenter.getInstance().addListener("oil_today_update_refinery", listenerTodayRefinery)
    }

    /**
     * Expects the list returned by buildPriceList; the callback inserts into this same list and
     * publishes it, so the caller's list is modified.
     */
    fun fetchExclusiveReport(buildRefineryPriceList: MutableList<TalteVioPriceCardItemData>) {
        addTask(ExclusiveReportRequest(buildRefineryPriceList, this))
    }

    class ExclusiveReportRequest(
        private val buildRefineryPriceList: MutableList<TalteVioPriceCardItemData>,
        private val viewModel: TalteVioPriceCardViewModel
    ) : RequestTask<CallRequest<*>>() {

        /**
         * Holds the same list instance as the request so that the insert and the publish act on
         * one list.
         */
        class ExclusiveReportCallback(
            private val buildRefineryPriceList: MutableList<TalteVioPriceCardItemData>,
            private val viewModel: TalteVioPriceCardViewModel
        ) : ResultCallback<BaseListResponse<OilExclusiveData>> {

            override fun onResult(result: ApiResult<BaseListResponse<OilExclusiveData>>) {
                when (result) {
                    is SuccessResult -> {
                        // Set only when today's report card was inserted; otherwise the fallback
                        // below publishes the list or reports an error.
                        var success = false
                        result.data?.let {
                            it.data?.let { exclusiveDataList ->
                                run loop@{
                                    // return@loop leaves the forEach at the first type-3 report,
                                    // whether or not it is from today, so later type-3 entries are
                                    // never checked.
                                    exclusiveDataList.forEach { exclusiveData ->
                                        // 只处理第一条类型为 3 的报告
                                        if (exclusiveData.reportType == 3) {
                                            val time = MoneyFormatter.toSeconds(exclusiveData.reportTime)
                                            // time is in seconds and is scaled to milliseconds for
                                            // Date; zero or negative times are skipped.
                                            if (time > 0 && DateUtils.isToday(Date(time * 1000))) {
                                                // Kind 2 wraps the report and goes at index 0, so
                                                // the report heads the list, ahead of any price
                                                // cards.
                                                buildRefineryPriceList.add(
                                                    0,
                                                    TalteVioPriceCardItemData(2, null, null, exclusiveData)
                                                )
                                                viewModel.priceList.value = buildRefineryPriceList

                                                // True when the stored id for this type differs from
                                                // the report's id, e.g. stored "41" and id 42 gives
                                                // true, while stored "42" gives false.
                                                val reportUpdated = viewModel.repository.getLastId(exclusiveData.reportType) != exclusiveData.id.toString()
                                                viewModel.repository.setChanged(exclusiveData.reportType, reportUpdated)
                                                success = true
                                            }
                                            return@loop
                                        }
                                    }
                                }
                            }
                        }
                        // No qualifying report: an empty built list becomes an error, and a
                        // non-empty one is still shown.
                        if (!success) {
                            if (buildRefineryPriceList.isNotEmpty()) {
                                viewModel.priceList.value = buildRefineryPriceList
                            } else {
                                viewModel.state.value = ErrorState()
                            }
                        }

                    }
                    is CancelledResult -> {
                        // A cancelled or failed report request takes the same fallback as a
                        // success with no report.
                        if (buildRefineryPriceList.isNotEmpty()) {
                            viewModel.priceList.value = buildRefineryPriceList
                        } else {
                            viewModel.state.value = ErrorState()
                        }
                    }
                    is ErrorResult -> {
                        if (buildRefineryPriceList.isNotEmpty()) {
                            viewModel.priceList.value = buildRefineryPriceList
                        } else {
                            viewModel.state.value = ErrorState()
                        }
                    }
                    else -> {
                    }
                }
            }
        }


        /**
         * Each execute builds a fresh callback around the same list and view model.
         */
        override fun execute(): CallRequest<*> {
            return ApiClient.fetchExclusiveReport(ExclusiveReportCallback(buildRefineryPriceList, viewModel))
        }

        /**
         * The request may be null, and then there is nothing to cancel.
         */
        override fun cancel(request: CallRequest<*>?) {
            request?.cancel()
        }

    }

    /**
     * Entry point of the chain: today's updates, then efficient infos, then the exclusive report.
     */
    fun fetchTodayRefinery() {
        addTask(object : RequestTask<CallRequest<*>>() {
            override fun execute(): CallRequest<*> {
                return ApiClient.fetchTodayRefinery(TodayRefineryCallback(this@TalteVioPriceCardViewModel))
            }

            override fun cancel(request: CallRequest<*>?) {
                request?.cancel()
            }

        })
    }

    class TodayRefineryCallback(private val viewModel: TalteVioPriceCardViewModel) : ResultCallback<BaseListResponse<TalteVioPriceTodayUpdateData>> {
        override fun onResult(result: ApiResult<BaseListResponse<TalteVioPriceTodayUpdateData>>) {
            when (result) {
                is SuccessResult -> {
                    val dataList = result.data?.data
                    if (!dataList.isNullOrEmpty()) {
                        // Queues the next request; ContentState is set right away, before any
                        // price list has been published.
                        viewModel.fetchEfficientInfo(dataList)
                        viewModel.state.value = ContentState()
                    } else {
                        // An empty day shows code 1024 with the empty icon and a button for past
                        // prices; the message says no refinery has quoted today.
                        viewModel.state.value = ErrorState(
                            code = 1024,
                            msg = "当日炼厂未出价",
                            iconRes = ColorRes2.common_ic_wuneirong_empty,
                            buttonText = "点击查看历史报价"
                        )
                    }
                }
                is CancelledResult -> {
                    // Cancelled and failed requests both end in a plain ErrorState.
                    viewModel.state.value = ErrorState()
                }
                is ErrorResult -> {
                    viewModel.state.value = ErrorState()
                }
                else -> {

                }
            }
        }
    }

    /**
     * todayUpdates is passed to the callback so the list can be built once the infos arrive.
     */
    private fun fetchEfficientInfo(todayUpdates: List<TalteVioPriceTodayUpdateData>) {
        addTask(object : RequestTask<CallRequest<*>>() {
            override fun execute(): CallRequest<*> {
                return ApiClient.fetchEfficientRefinery(EfficientRefineryCallback(this@TalteVioPriceCardViewModel, todayUpdates))
            }

            override fun cancel(request: CallRequest<*>?) {
                request?.cancel()
            }
        })
    }

    class EfficientRefineryCallback(
        private val viewModel: TalteVioPriceCardViewModel,
        private val todayUpdates: List<TalteVioPriceTodayUpdateData>
    ) : ResultCallback<BaseListResponse<EfficientRefineryInfoData>> {
        override fun onResult(result: ApiResult<BaseListResponse<EfficientRefineryInfoData>>) {
            when (result) {
                is SuccessResult -> {
                    // A null body or list passes null, and buildPriceList then adds no efficient
                    // cards.
                    val buildRefineryPriceList = viewModel.buildPriceList(todayUpdates, result.data?.data)
                    viewModel.fetchExclusiveReport(buildRefineryPriceList)
                }
                is ErrorResult -> {
                    // An error or a cancel is reported as no network, and the exclusive-report
                    // step is not reached.
                    viewModel.state.value = ErrorState(isNoNet = true)
                }
                is CancelledResult -> {
                    viewModel.state.value = ErrorState(isNoNet = true)
                }
                else -> {
                }
            }
        }
    }

    //组装报价列表,每10条穿插一条炼厂信息
    private fun buildPriceList(
        todayUpdates: List<TalteVioPriceTodayUpdateData>,
        efficientInfos: MutableList<EfficientRefineryInfoData>?
    ): MutableList<TalteVioPriceCardItemData> {
        // Kind 0 cards wrap each today update, in the order received.
        val list = mutableListOf<TalteVioPriceCardItemData>()
        // With no updates, an empty list is returned.
        if (todayUpdates.size > 0) {
            priceCache.clear()
            todayUpdates.forEach {
                list.add(TalteVioPriceCardItemData(0, it, null, null))
            }
            val adList = mutableListOf<TalteVioPriceCardItemData>()
            // count starts at 1 over the reversed list, so the 10th, 20th, … items from the end
            // qualify. With 25 updates, these are original indices 15 and 5.
            var count = 1
            list.reversed().forEach {
                if (count % AD_DISTANCE == 0 && efficientInfos != null && efficientInfos.size > 0) {
                    // Consumes infos from the front, which changes the caller's list; once it is
                    // empty, no more cards are made.
                    val efficient = efficientInfos.removeAt(0)
                    // Copies the chosen price item's seconds timestamp onto the info as
                    // milliseconds.
                    val time = it.priceData!!.timestamp * 1000
                    efficient.timestamp = time
                    adList.add(TalteVioPriceCardItemData(1, null, efficient, null))
                }
                count++
            }

            // Without efficient cards, the plain price list is returned.
            if (adList.size > 0) {
                return interleave(list, adList, AD_DISTANCE)
            }
        }
        return list
    }

    /**
     * Inserts list2's items counting back from the end: the first goes at lastIndex -
     * (insertionPosition - 1), and each next one insertionPosition places earlier. Descending
     * indices keep the earlier targets valid. For 25 items with step 10, inserts go at 15 and 5,
     * so each card lands just before the price item whose time it carries. The next index would be
     * -5, so the loop stops.
     */
    private fun <T> interleave(list: List<T>, list2: List<T>, insertionPosition: Int): MutableList<T> {
        val result = list.toMutableList()
        // An empty input or a non-positive step returns an unchanged copy.
        if (result.isEmpty() || list2.isEmpty()) return result
        if (insertionPosition <= 0) return result
        val spaces = insertionPosition - 1
        var insertPos = list.lastIndex - spaces
        var i = 0
        while (i < list2.size && insertPos >= 0) {
            result.add(insertPos, list2.get(i))
            insertPos -= spaces + 1
            ++i
        }
        //穿插位置的个数小于 第二个集合的长度,则把剩下的元素放到首部
        while (i < list2.size) {
            // Each leftover item goes to index 0, so leftovers end up first, in reverse of their
            // order in list2.
            result.add(0, list2.get(i))
            ++i
        }
        return result
    }


    fun fetchVipStatus() {
        addTask(object : RequestTask<CallRequest<*>>() {

            // The token is read when this task object is constructed, during fetchVipStatus, not
            // when execute runs.
            private val userToken = UserData.getInstance(AppContextHolder.getContext()).accessToken

            override fun execute(): CallRequest<*> {
                return VipServiceApi.queryVipStatus(userToken, VipStatusCallback(this@TalteVioPriceCardViewModel))
            }

            override fun cancel(request: CallRequest<*>?) {
                request?.cancel()
            }
        })
    }

    class VipStatusCallback(private val viewModel: TalteVioPriceCardViewModel) : ResultCallback<BaseObjectResponse<VipUserServiceStatus>> {
        override fun onResult(result: ApiResult<BaseObjectResponse<VipUserServiceStatus>>) {
            when (result) {
                is SuccessResult -> {
                    // Only subStatus "1" means VIP; a missing body or any other value gives false,
                    // and TextUtils.equals accepts nulls.
                    val isVip = result.data?.data?.let { data ->
                        TextUtils.equals(data.subStatus, "1")
                    } ?: false
                    viewModel.vip.value = isVip
                }
                is ErrorResult -> {
                    // A failed or cancelled lookup counts as non-VIP.
                    viewModel.vip.value = false
                }
                is CancelledResult -> {
                    viewModel.vip.value = false
                }
                else -> {

                }
            }
        }
    }

    /**
     * Returns false while no VIP result has arrived yet.
     */
    fun isVipUser(): Boolean = vip.value == true


}
