/*
 * Drives a refinery price screen. loadData checks the login token and city, then sends type codes
 * "5" and "6" to the region price request, which also fetches the region tree while
 * provinceLiveData is empty, and sends other codes to the plain price request. Both price requests
 * end in handlePriceResult, which posts a ListState to stateLiveData and the page rows to
 * priceLiveData. Separate loaders fill demandDynamicsLiveData and efficientInfoLiveData. Each
 * request is queued through addTask as a RequestTask whose onCancel cancels the CallRequest;
 * saveRegionSelection keeps city and province in step with the chosen region.
 */
package com.landalix.refinery.viewmodel

import android.app.Activity
import android.text.TextUtils
import com.alnobex.daldario.middleware.common.preference.Preferences
import com.fenrotix.apirefinery.model.DemandDynamicsData
import com.fenrotix.apirefinery.model.EfficientRefineryInfoData
import com.fenrotix.apirefinery.model.TalteVioPriceData
import com.fenrotix.apirefinery.model.RefineryRegionData
import com.daldario.oilnet.model.BaseListResponse
import com.daldario.oilnet.model.BaseObjectResponse
import com.syrotro.addresswheelview.model.CitiesBean
import com.syrotro.addresswheelview.model.ProvinceModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import app.net2.AppContextHolder
import app.network.NetworkMonitor as NetworkUtil
import com.android.sdk.util.ToastUtil
import state.ContentState
import state.EmptyState
import state.ErrorState
import state.NoMoreDataState
import state.ListState
import state.LoadingState
import gl.RequestTask
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import pd.ApiClient
import com.android.sdk.util.Logger
import z6.DebugFlags

class TalteVioContentViewModel : TalteVioPhoneViewModel() {
    val stateLiveData = UnPeekLiveData<ListState>()

    val priceLiveData: UnPeekLiveData<List<TalteVioPriceData>> = UnPeekLiveData()

    val efficientInfoLiveData = UnPeekLiveData<EfficientRefineryInfoData>()

    /**
     * Row count below which handlePriceResult treats a page as the last one; the shown requests do
     * not send it to the server.
     */
    val pageSize = 20

    /**
     * Set once requestLocation has run, so location is requested at most once per view model
     * instance.
     */
    private var regionsInitialized = false

    val provinceLiveData = UnPeekLiveData<List<ProvinceModel>>()

    /**
     * Default city until saveRegionSelection receives a non-empty city name.
     */
    var city = "北京"

    var province = ""

    //需求动态
    val demandDynamicsLiveData = UnPeekLiveData<List<DemandDynamicsData>>()
    /**
     * Only the region-based codes "5" and "6" call requestLocation, and only on the first such
     * call; other codes and later calls do nothing.
     */
    fun onRegionTypeSelected(activity: Activity, requestType: String) {
        if ((TextUtils.equals(requestType, "5") || TextUtils.equals(requestType, "6")) && !regionsInitialized) {
            requestLocation(activity)
            regionsInitialized = true
        }
    }

    fun loadData(
            address: String,
            specificationName: String,
            type: String,
            startTime: String,
            page: String,
            cityId: String?,
            regionId: String?
    ) {
        // Without an access token the screen stays in LoadingState and no request is queued.
        val isLogin = isLoggedIn()
        if (!isLogin) {
            stateLiveData.value = LoadingState()
            return
        } else {
            // A null or empty cityId sends no request: the state is ErrorState when offline and
            // EmptyState when online.
            if (TextUtils.isEmpty(cityId)) {
                if (!NetworkUtil.isConnected(AppContextHolder.context)) {
                    stateLiveData.value = ErrorState()
                } else {
                    stateLiveData.value = EmptyState()
                }
                return
            }
            // These codes come from getTypeCode; "5" and "6" use the region endpoint, which also
            // takes address and specificationName, and "3", "4" or any other code use
            // requestPriceList.
            if (TextUtils.equals(type, "5") || TextUtils.equals(type, "6")) {
                requestRegionPriceList(address, specificationName, type, startTime, page, cityId, regionId)
                // The region tree is fetched only while provinceLiveData holds nothing. An empty
                // or failed response only logs and leaves it empty, so the next load tries again.
                if (provinceLiveData.value.isNullOrEmpty()) {
                    requestRegions(object : ResultCallback<BaseListResponse<RefineryRegionData>> {
                        override fun onResult(result: ApiResult<BaseListResponse<RefineryRegionData>>) {
                            if (result is SuccessResult) {
                                val data = result.data?.data
                                if (data.isNullOrEmpty()) {
                                    Logger.log("TestError", "region list empty")
                                } else {
                                    convertRegionsToProvinces(data)
                                }
                            } else if (result is ErrorResult) {
                                Logger.log("TestError", "region list error " + result.errorCode)
                            } else if (result is CancelledResult) {
                                Logger.log("TestError", "region list cancelled")
                            }
                        }
                    })
                }
            } else {
                requestPriceList(type, startTime, page, cityId, regionId)
            }
        }
    }

    /**
     * Maps a price response to a list state. An empty first page means "no data"; an empty later
     * page, or a short page, sets NoMoreDataState, which here stands for the end of the list.
     */
    private fun handlePriceResult(
            result: ApiResult<BaseListResponse<TalteVioPriceData>>,
            page: String,
    ) {
        if (result is SuccessResult) {
            val data = result.data
            // A success with no response body is shown as an error.
            if (data == null) {
                stateLiveData.value = ErrorState()
            } else {
                if (data.data == null || data.data!!.size == 0) {
                    // The page string is parsed here, so a non-numeric page throws
                    // NumberFormatException.
                    if (Integer.parseInt(page) == 1) {
                        stateLiveData.value = EmptyState("未查询到相关数据")
                    } else {
                        stateLiveData.value = NoMoreDataState()
                    }
                } else {
                    // For example, with pageSize 20, a page of 7 rows sets NoMoreDataState and a page
                    // of 20 sets ContentState. priceLiveData gets the rows in both cases.
                    stateLiveData.value =
                            if (data.data!!.size < pageSize) NoMoreDataState() else ContentState()
                    // The value is replaced with this page's rows; nothing here merges them with
                    // earlier pages.
                    priceLiveData.value = data.data
                }
            }
        } else if (result is ErrorResult) {
            // A missing error code becomes -1.
            stateLiveData.value = ErrorState(result.errorCode ?: -1)
        } else if (result is CancelledResult) {
            // A cancelled request shows ErrorState with no code.
            stateLiveData.value = ErrorState()
        }
    }

    /**
     * Reads the token from UserData on each call; a null or empty token counts as logged out.
     */
    private fun isLoggedIn(): Boolean {
        val accessToken =
                UserData.getInstance(AppContextHolder.context).user.accessToken
        return !TextUtils.isEmpty(accessToken)
    }

    private fun requestPriceList(
            type: String,
            startTime: String,
            page: String,
            cityId: String?,
            regionId: String?,
    ) {
        val isLogin = isLoggedIn()
        if (!isLogin) {
            stateLiveData.value = LoadingState()
            return
        }
        // The token is read when the task is queued and captured by createRequest.
        val accessToken =
                UserData.getInstance(AppContextHolder.context).user.accessToken
        addTask(object : RequestTask<CallRequest<*>>() {
            override fun createRequest(): CallRequest<*> {
                // startTime fills two argument positions, so both carry the same value.
                return ApiClient.getPriceList(
                        accessToken,
                        type,
                        startTime,
                        startTime,
                        page,
                        cityId,
                        regionId,
                        object : ResultCallback<BaseListResponse<TalteVioPriceData>> {
                            override fun onResult(result: ApiResult<BaseListResponse<TalteVioPriceData>>) {
                                // page is captured so handlePriceResult can tell the first page
                                // from later ones.
                                handlePriceResult(result, page)
                            }
                        },
                )
            }

            // The request may be null, so cancel is called only when one exists.
            override fun onCancel(request: CallRequest<*>?) {
                request?.cancel()
            }
        })
    }

    /**
     * Same flow as requestPriceList, with address and specificationName added to the request.
     */
    private fun requestRegionPriceList(
            address: String,
            specificationName: String,
            type: String,
            startTime: String,
            page: String,
            cityId: String?,
            regionId: String?,
    ) {
        val isLogin = isLoggedIn()
        if (!isLogin) {
            stateLiveData.value = LoadingState()
            return
        }
        val accessToken =
                UserData.getInstance(AppContextHolder.context).user.accessToken
        addTask(object : RequestTask<CallRequest<*>>() {
            override fun createRequest(): CallRequest<*> {
                return ApiClient.getRegionPriceList(
                        accessToken,
                        address,
                        specificationName,
                        type,
                        startTime,
                        startTime,
                        page,
                        cityId,
                        regionId,
                        object : ResultCallback<BaseListResponse<TalteVioPriceData>> {
                            override fun onResult(result: ApiResult<BaseListResponse<TalteVioPriceData>>) {
                                handlePriceResult(result, page)
                            }
                        },
                )
            }

            override fun onCancel(request: CallRequest<*>?) {
                request?.cancel()
            }
        })
    }

    /**
     * 需求动态
     */
    fun loadDemandDynamics() {
        // Login is read from Preferences here rather than from the token; when it is false,
        // nothing is posted to demandDynamicsLiveData at all.
        val isLogin = Preferences.getInstance(
                AppContextHolder.context
        ).isLogin()
        if (!isLogin) return
        addTask(object : RequestTask<CallRequest<*>>() {
            override fun createRequest(): CallRequest<*> {
                return ApiClient.getDemandDynamics(
                        object : ResultCallback<BaseListResponse<DemandDynamicsData>> {
                            override fun onResult(result: ApiResult<BaseListResponse<DemandDynamicsData>>) {
                                // Every outcome posts a list: the rows when there are any,
                                // otherwise an empty ArrayList, so observers get a value on
                                // failure too.
                                if (result is SuccessResult) {
                                    if (result.data != null) {
                                        val data = result.data!!.data
                                        if (data != null && data.isNotEmpty()) {
                                            demandDynamicsLiveData.value = data
                                            return
                                        }
                                    }
                                    demandDynamicsLiveData.value = ArrayList()
                                } else if (result is ErrorResult) {
                                    demandDynamicsLiveData.value = ArrayList()
                                } else if (result is CancelledResult) {
                                    demandDynamicsLiveData.value = ArrayList()
                                }
                            }
                        })
            }

            override fun onCancel(request: CallRequest<*>?) {
                request?.cancel()
            }
        })
    }

    /**
     * 炼厂效率
     */
    fun loadEfficientInfo(type: String, startTime: String, cityId: String?, regionId: String?) {
        // An empty cityId posts a default EfficientRefineryInfoData without sending a request.
        if (TextUtils.isEmpty(cityId)){
            efficientInfoLiveData.value = EfficientRefineryInfoData()
            return
        }
        addTask(object : RequestTask<CallRequest<*>>() {
            override fun createRequest(): CallRequest<*> {
                // As with the price list, startTime is passed in two positions.
                return ApiClient.getEfficientInfo(
                    type,
                    startTime,
                    startTime,
                    cityId,
                    regionId,
                    "1",
                    object : ResultCallback<BaseObjectResponse<EfficientRefineryInfoData>> {
                        override fun onResult(result: ApiResult<BaseObjectResponse<EfficientRefineryInfoData>>) {
                            // A success with a null body posts nothing, so the previous value
                            // stays. An error or cancellation only shows a toast and leaves the
                            // LiveData unchanged.
                            if (result is SuccessResult) {
                                val data = result.data?.data
                                data?.let {
                                    efficientInfoLiveData.value = it
                                }
                            } else if (result is ErrorResult) {
                                Logger.log("TestError","==33=" + result.errorCode)
                                ToastUtil.show(AppContextHolder.context, "获取炼厂信息数据失败")
                            } else if (result is CancelledResult) {
                                ToastUtil.show(AppContextHolder.context, "当前网络状态异常，请检查网络状态后重试")

                            }
                        }
                    })
            }

            override fun onCancel(request: CallRequest<*>?) {
                request?.cancel()
            }
        })
    }

    /**
     * Builds one ProvinceModel per region, in order, copying names only. For example, a region
     * with two cities yields one ProvinceModel holding two CitiesBean. When a region's cities are
     * null or empty, the model's cities field is not set.
     */
    private fun convertRegionsToProvinces(regionData: List<RefineryRegionData>) {
        val provinces = mutableListOf<ProvinceModel>()

        regionData.forEach { region ->
            val province = ProvinceModel().apply {
                this.province = region.name
                region.cities?.let { refineryCities ->
                    if (refineryCities.isNotEmpty()) {
                        val cities = mutableListOf<CitiesBean>()
                        refineryCities.forEach { refineryCity ->
                            val city = CitiesBean().apply {
                                this.city = refineryCity.name
                            }
                            cities.add(city)
                        }
                        this.cities = cities
                    }
                }
            }
            provinces.add(province)
        }
        provinceLiveData.value = provinces
    }

    /**
     * The callback is passed straight through, so results are handled by the caller's callback in
     * loadData.
     */
    private fun requestRegions(callback: ResultCallback<BaseListResponse<RefineryRegionData>>) {
        addTask(object : RequestTask<CallRequest<*>>() {
            override fun createRequest(): CallRequest<*> {
                return ApiClient.getRegions(callback)
            }

            override fun onCancel(request: CallRequest<*>?) {
                request?.cancel()
            }
        })
    }

    /**
     * A null or empty argument keeps the current value. DebugFlags get the names before stripping;
     * the fields then lose every "省" and "市", not only a trailing one. For example, "山东省" and
     * "济南市" are stored in DebugFlags as given, and the fields become "山东" and "济南".
     */
    fun saveRegionSelection(provinceName: String?, cityName: String?) {
        provinceName?.takeIf { it.isNotEmpty() }?.let { province = it }
        cityName?.takeIf { it.isNotEmpty() }?.let { city = it }
        val selectedProvince = province
        DebugFlags.PROVINCE = province
        DebugFlags.CITY = city
        province = selectedProvince.replace("省", "")
        city = city.replace("市", "")
    }

    // Maps the tab tag and view type to the request type code
    fun getTypeCode(typeTag: Int, viewType: Int): String {
        return when (typeTag) {
            3 -> {
                if (viewType == 8) {
                    "3"
                } else {
                    "5"
                }
            }
            else -> {
                if (viewType == 8) {
                    "4"
                } else {
                    "6"
                }
            }
        }
    }
}
