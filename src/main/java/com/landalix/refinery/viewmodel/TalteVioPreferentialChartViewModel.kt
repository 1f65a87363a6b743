/*
 * Loads refinery price history and discount info for a product and region, and turns the price
 * history into line-chart models. A reference date and dateType pick the range: setDateType
 * recomputes startDate and endDate, and setDate replaces the reference date and reapplies the
 * current dateType. Both dates are read by the requests when their task's create runs.
 * loadPriceDetails feeds buildChartData, which publishes through chartDataLiveData, and
 * loadDiscountInfo publishes through discountLiveData; both requests go through RequestTask and
 * addTask.
 */
package com.landalix.refinery.viewmodel

import com.landalix.refinery.model.RefineryPreferentialData
import com.fenrotix.apirefinery.model.TalteVioPriceDetailsModule
import com.fenrotix.apirefinery.model.RefineryDiscountInfoData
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
import gl.RequestTask
import org.veltarel.account.UserData
import org.veltarel.finace.module.DataDisplaysModel
import org.veltarel.finace.module.DataLineModel
import org.veltarel.net.CallRequest
import pd.ApiClient
import com.android.sdk.util.Logger
import java.util.Date

class TalteVioPreferentialChartViewModel : BaseViewModel() {

    /**
     * Reference date for the range; defaults to the moment the model is created.
     */
    private var date: Date = Date(System.currentTimeMillis())

    val chartDataLiveData = UnPeekLiveData<RefineryPreferentialData>()

    val loadingLiveData = UnPeekLiveData<Boolean>()

    private var dateType = 0
    /**
     * Initial values match updateWeekRange on the creation date, so the range agrees with dateType
     * 0 before any setter is called.
     */
    var startDate = DateUtils.getWeekAfter(date.time)
        private set
    var endDate = DateUtils.formatTime(date.time, "yyyy-MM-dd")
        private set

    val discountLiveData = UnPeekLiveData<RefineryDiscountInfoData>()

    fun setDate(date1: Date?) {
        // A null date keeps the old reference date but still recomputes the range with the current
        // dateType.
        if (date1 != null) {
            this.date = date1
        }
        setDateType(dateType)
    }


    fun setDateType(type: Int) {

        dateType = type

        // 0 selects the week range, 1 the month range, and 2 or any other value the year range;
        // endDate is always the reference date as yyyy-MM-dd.
        when (type) {
            0 -> {
                updateWeekRange(date)
            }
            1 -> {
                updateMonthRange(date)
            }
            2 -> {
                updateYearRange(date)
            }
            else -> {
                updateYearRange(date)
            }
        }

        Logger.log("TestChartDate", "==$startDate==$endDate")

    }


    private fun updateWeekRange(date: Date) {
        startDate = DateUtils.getWeekAfter(date.time)
        endDate = DateUtils.formatTime(date.time, "yyyy-MM-dd")
    }

    private fun updateMonthRange(date: Date) {
        startDate = DateUtils.getMonthAfter(date.time)
        endDate = DateUtils.formatTime(date.time, "yyyy-MM-dd")
    }

    private fun updateYearRange(date: Date) {
        startDate = DateUtils.getYearAfter(date.time)
        endDate = DateUtils.formatTime(date.time, "yyyy-MM-dd")
    }









    //获得价格明细
    fun loadPriceDetails(productCode: String?, regionCode: String?) {

        // The token is read when loadPriceDetails is called, while startDate and endDate are read
        // later, inside create.
        val token = UserData.getInstance(AppContextHolder.getContext()).accessToken
        val task = object : RequestTask<CallRequest<*>>() {

            public override fun create(): CallRequest<*> {
                return ApiClient.getPriceDetails(
                    token,
                    productCode,
                    regionCode,
                    startDate,
                    endDate,
                    object : ResultCallback<BaseObjectResponse<TalteVioPriceDetailsModule>> {
                        override fun onResult(result: ApiResult<BaseObjectResponse<TalteVioPriceDetailsModule>>) {
                            when (result) {
                                is SuccessResult -> {
                                    // loadingLiveData reports the request outcome: true on any
                                    // success, even when the body or historyQuotes is null and no
                                    // chart is built, and false on error or cancellation.
                                    loadingLiveData.value = true
                                    val stringBaseObjectResponse = result.data
                                    stringBaseObjectResponse?.data?.let {
                                        it.historyQuotes?.let { it1 ->
                                            buildChartData(
                                                it1
                                            )
                                        }
                                    }
                                }
                                is ErrorResult -> {
                                    loadingLiveData.value = false
                                }
                                is CancelledResult -> {
                                    loadingLiveData.value = false
                                }
                            }
                        }

                    })
            }


            public override fun cancel(request: CallRequest<*>?) {
                request?.cancel()
            }
        }
        addTask(task)
    }

    private fun buildChartData(priceDetailsList: ArrayList<TalteVioPriceDetailsModule>) {
        val charDataList = ArrayList<ArrayList<DataLineModel>>()
        val dataLineModelList = ArrayList<DataLineModel>()
        if (priceDetailsList.size > 0) {
            // Points are added in reverse order: with three entries, i = 0, 1, 2 reads indices 2,
            // 1, 0, so the last entry becomes the first point.
            val count = priceDetailsList.size - 1
            for (i in 0 until priceDetailsList.size) {
                val priceDetailsModel = priceDetailsList[count - i]
                val chartDataModel = DataLineModel()
                chartDataModel.x = priceDetailsModel.date
                val columnChartEntityMap: MutableMap<String, String> = HashMap()
                chartDataModel.columnChartEnetity = columnChartEntityMap
                // The key "value" matches displayModel.name below; a null spread is stored as an
                // empty string.
                columnChartEntityMap["value"] = priceDetailsModel.discountedPriceSpread ?: ""
                dataLineModelList.add(chartDataModel)
            }
            // An empty history adds no line, yet a RefineryPreferentialData with an empty chart
            // list is still published.
            charDataList.add(dataLineModelList)
        }
        val displayModel = DataDisplaysModel()
        displayModel.name = "value"
        val displayModels: ArrayList<DataDisplaysModel> = ArrayList()
        val displayColumnModels: ArrayList<DataDisplaysModel> = ArrayList()
        displayModels.add(displayModel)
        // The same DataDisplaysModel instance is put in both display lists; the unreversed history
        // list is passed along as well.
        displayColumnModels.add(displayModel)
        val preferentialData = RefineryPreferentialData(charDataList, displayModels, displayColumnModels,priceDetailsList)
        chartDataLiveData.value = preferentialData
    }


    //获取优惠列表
    fun loadDiscountInfo(productId: String?, regionCode: String?,type: String?) {
        val task = object : RequestTask<CallRequest<*>>() {
            public override fun create(): CallRequest<*> {
                // Both date arguments receive endDate, so startDate does not affect this request.
                return ApiClient.getDiscount(
                    productId,
                    regionCode,
                    endDate,
                    endDate,
                    type,null,
                    object : ResultCallback<BaseObjectResponse<RefineryDiscountInfoData?>?> {
                        override fun onResult(result: ApiResult<BaseObjectResponse<RefineryDiscountInfoData?>?>) {
                            when (result) {
                                is SuccessResult -> {
                                    val baseResponse = result.data
                                    // A success without data, an error or a cancellation leaves
                                    // discountLiveData unchanged.
                                    baseResponse?.data?.let {
                                        discountLiveData.value = it
                                    }
                                }
                                is ErrorResult -> {

                                }
                                is CancelledResult -> {

                                }
                            }
                        }
                    })
            }

            public override fun cancel(request: CallRequest<*>?) {
                request?.cancel()
            }
        }
        addTask(task)
    }
}
