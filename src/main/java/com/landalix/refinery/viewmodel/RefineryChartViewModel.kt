/*
 * Fetches refinery price details for a chart and exposes them through one LiveData. refreshData
 * queues a ChartDataTask, whose create() calls either the history or the quote endpoint with the
 * same query, and both callbacks route into onPriceResult. A success result is posted whole, while
 * a parsed result only has its detail fields copied onto its history quotes. buildDateRange
 * derives the start and end strings for a tab index.
 */
package com.landalix.refinery.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenrotix.apirefinery.model.TalteVioPriceDetailsModule
import com.daldario.oilnet.model.BaseObjectResponse
import com.veltarel.mvvm.BaseViewModel
import eh.ApiResult
import eh.ParsedResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import app.net2.AppContextHolder
import app.util.DateUtils
import gl.RequestTask
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import pd.ApiClient
import com.android.sdk.util.Logger
import java.util.Date

class RefineryChartViewModel : BaseViewModel() {

    /**
     * Renames the JVM getter of the delegated property so it does not share a signature with the
     * getLiveData() function; the MutableLiveData is created on first access.
     */
    @get:JvmName("lazyLiveData")
    private val liveData by lazy {
        MutableLiveData<ApiResult<BaseObjectResponse<TalteVioPriceDetailsModule>>>()
    }

    /**
     * All arguments pass through unchanged, and the access token is read from UserData when the
     * task is built, not when the request is created.
     */
    fun refreshData(
        refineryId: String?,
        productId: String?,
        cityName: String?,
        province: String?,
        startDate: String?,
        endDate: String?,
        isHistory: Boolean
    ) {
        Logger.debug("TestDetail", "==refreshData=33=$isHistory")
        addTask(
            ChartDataTask(
                isHistory,
                UserData.getInstance(AppContextHolder.getContext()).accessToken,
                refineryId,
                productId,
                cityName,
                province,
                startDate,
                endDate,
                this
            )
        )
    }

    /**
     * Both chart callbacks end here. A SuccessResult is stored whole in liveData, and a
     * ParsedResult only fills in its history quotes without posting anything. Any other result,
     * including null, is ignored.
     */
    private fun onPriceResult(result: ApiResult<BaseObjectResponse<TalteVioPriceDetailsModule>>?) {
        if (result is SuccessResult) {
            liveData.value = result
        } else if (result is ParsedResult) {
            val data = result.data?.data
            propagateDetails(data)
        }
    }

    // Copies the parent's company, standard, name and subscription onto every history quote.
    private fun propagateDetails(data: TalteVioPriceDetailsModule?) {
        // A null module or a null historyQuotes list leaves everything untouched, and an empty
        // list makes the loop a no-op.
        data ?: return
        val historyQuotes = data.historyQuotes ?: return
        historyQuotes.forEach {
            it.outCompany = data.company
            it.outStandard = data.standard
            it.name = data.name
            it.subscribe = data.subscribe
        }

    }

    /**
     * Tab 0 gives a year range and tab 1 a week range; any other value, e.g. 2 or -1, falls to
     * buildDayRange. Each result is a two-element list of start and end.
     */
    fun buildDateRange(date: Date, tab: Int): List<String> {
        return when (tab) {
            0 -> buildYearRange(date)
            1 -> buildWeekRange(date)
            else -> buildDayRange(date)
        }
    }

    private fun buildWeekRange(date: Date): List<String> {
        val startTime = DateUtils.weekStart(date.time)
        // The end is the given date itself formatted as yyyy-MM-dd, the same in all three
        // builders; only the start differs.
        val endTime = DateUtils.format(date.time, "yyyy-MM-dd")
        return arrayListOf<String>(startTime, endTime)
    }

    private fun buildYearRange(date: Date): List<String> {
        val startTime = DateUtils.yearStart(date.time)
        val endTime = DateUtils.format(date.time, "yyyy-MM-dd")
        return arrayListOf<String>(startTime, endTime)
    }

    private fun buildDayRange(date: Date): List<String> {
        val startTime = DateUtils.dayStart(date.time)
        val endTime = DateUtils.format(date.time, "yyyy-MM-dd")
        return arrayListOf<String>(startTime, endTime)
    }

    fun getLiveData(): MutableLiveData<ApiResult<BaseObjectResponse<TalteVioPriceDetailsModule>>> {
        return liveData
    }

    /**
     * Returns the same instance as getLiveData(), so observers of either see the same updates.
     */
    fun getPriceLiveData(): MutableLiveData<ApiResult<BaseObjectResponse<TalteVioPriceDetailsModule>>> {
        return getLiveData()
    }

    private class HistoryCallback(private val model: RefineryChartViewModel) :
        ResultCallback<BaseObjectResponse<TalteVioPriceDetailsModule>> {
        override fun onResult(result: ApiResult<BaseObjectResponse<TalteVioPriceDetailsModule>>) {
            model.onPriceResult(result)
        }
    }

    /**
     * Keeps the query until create() runs. The isHistory flag alone picks the endpoint, and the
     * matching callback type follows it.
     */
    private class ChartDataTask(
        private val isHistory: Boolean,
        private val accessToken: String?,
        private val refineryId: String?,
        private val productId: String?,
        private val cityName: String?,
        private val province: String?,
        private val startDate: String?,
        private val endDate: String?,
        private val model: RefineryChartViewModel
    ) : RequestTask<CallRequest<*>>() {

        override fun create(): CallRequest<*> {
            return if (isHistory) {
                ApiClient.getChartHistory(
                    accessToken,
                    refineryId,
                    productId,
                    cityName,
                    province,
                    startDate,
                    endDate,
                    HistoryCallback(model)
                )
            } else {
                ApiClient.getChartQuote(
                    accessToken,
                    refineryId,
                    productId,
                    cityName,
                    province,
                    startDate,
                    endDate,
                    QuoteCallback(model)
                )
            }
        }

        override fun cancelRequest(request: CallRequest<*>?) {
            request?.cancel()
        }
    }

    /**
     * Forwards exactly as HistoryCallback does, so quote and history replies share one handling
     * path and one LiveData.
     */
    private class QuoteCallback(private val model: RefineryChartViewModel) :
        ResultCallback<BaseObjectResponse<TalteVioPriceDetailsModule>> {
        override fun onResult(result: ApiResult<BaseObjectResponse<TalteVioPriceDetailsModule>>) {
            model.onPriceResult(result)
        }
    }

}
