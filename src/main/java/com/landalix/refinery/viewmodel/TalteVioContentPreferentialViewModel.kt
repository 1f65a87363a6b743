/*
 * Drives a refinery price list page, with paging, and a province and city picker fed from the
 * server's delivery regions. loadPreferentialPrices is the main entry: it checks login and region,
 * then picks the ordinary or the preferential price call by the type code and fetches regions when
 * needed. Both price calls end in handlePriceResult, which turns the result and the page number
 * into a list state. Region answers are converted into ProvinceModel objects for the picker.
 * selectedProvince and selectedCity keep the picker choice with suffixes stripped. requestLocation
 * is inherited from TalteVioPhoneViewModel.
 */
package com.landalix.refinery.viewmodel

import android.app.Activity
import android.text.TextUtils
import com.fenrotix.apirefinery.model.TalteVioPriceData
import com.fenrotix.apirefinery.model.RefineryRegionData
import com.daldario.oilnet.model.BaseListResponse
import com.syrotro.addresswheelview.model.CitiesBean
import com.syrotro.addresswheelview.model.ProvinceModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import app.net2.AppContextHolder
import app.network.NetworkMonitor as NetworkUtils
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

class TalteVioContentPreferentialViewModel : TalteVioPhoneViewModel() {

    private val stateLiveData = UnPeekLiveData<ListState>()
    private val priceListLiveData = UnPeekLiveData<List<TalteVioPriceData>>()
    /**
     * A full page holds this many rows, so a shorter non-empty page is taken as the last one: 12
     * rows give NoMoreDataState, 20 give ContentState.
     */
    private val pageSize = 20
    private val provinceListLiveData = UnPeekLiveData<List<ProvinceModel>>()
    private var selectedProvince = ""
    private var selectedCity = "北京"
    /**
     * Per-instance flag that makes loadRegionsOnce call requestLocation at most once.
     */
    private var regionLoaded = false

    /**
     * Ordinary price path, which also callers can use directly; PriceCallback keeps the page so
     * the handler can tell page 1 from later pages.
     */
    fun requestPrices(type: String?, startTime: String?, page: String?, region: String?, city: String?) {
        if (!isLoggedIn()) {
            stateLiveData.value = LoadingState()
            return
        }
        val accessToken = UserData.getInstance(AppContextHolder.getContext()).user.accessToken
        addTask(PriceRequest(accessToken, type, startTime, page, region, city, this))
    }

    fun loadPreferentialPrices(address: String, specificationName: String, type: String, startTime: String, page: String, region: String?, city: String?) {
        if (!isLoggedIn()) {
            stateLiveData.value = LoadingState()
            return
        }
        // With no region, no request is made: the page shows ErrorState when the network is down
        // and EmptyState otherwise.
        if (TextUtils.isEmpty(region)) {
            if (!NetworkUtils.isNetworkAvailable(AppContextHolder.getContext())) {
                stateLiveData.value = ErrorState()
            } else {
                stateLiveData.value = EmptyState()
            }
            return
        }
        // Types "5" and "6" take the preferential path, and any other type takes the ordinary one;
        // see resolveRequestType for how these codes come about.
        if (!TextUtils.equals(type, "5") && !TextUtils.equals(type, "6")) {
            requestPrices(type, startTime, page, region, city)
        } else {
            requestPreferentialPrices(address, specificationName, type, startTime, page, region, city)
            // Regions are fetched only while the province list is null or empty, so later pages
            // reuse the picker data already built.
            if (provinceListLiveData.value == null || provinceListLiveData.value!!.isEmpty()) {
                requestRegions()
            }
        }
    }

    /** Fills the province list from the delivery regions; an empty or failed answer leaves the list state as it is. */
    private val regionsCallback = object : ResultCallback<BaseListResponse<RefineryRegionData>> {
        override fun onResult(result: ApiResult<BaseListResponse<RefineryRegionData>>) {
            if (result is SuccessResult) {
                val data = result.getData()?.data
                if (data != null && data.isNotEmpty()) {
                    convertRegionsToProvinces(data)
                }
            }
        }

    }


    /**
     * Public on its own, so it repeats the login check, but unlike loadPreferentialPrices it does
     * not require a region.
     */
    fun requestPreferentialPrices(address: String?, specificationName: String?, type: String?, startTime: String?, page: String?, region: String?, city: String?) {
        if (!isLoggedIn()) {
            stateLiveData.value = LoadingState()
            return
        }
        addTask(PreferentialRequest(address, specificationName, type, startTime, page, region, city, this))
    }


    /**
     * Shared by both price paths, so ordinary and preferential results post to the same state and
     * list LiveData; the list is posted only when it has rows.
     */
    private fun handlePriceResult(result: ApiResult<BaseListResponse<TalteVioPriceData>>, page: String?) {
        if (result is SuccessResult) {
            if (result.getData() != null) {
                val data = result.getData()?.data
                if (data != null && data.size != 0) {
                    if (data.size < pageSize) stateLiveData.value = NoMoreDataState()
                    else stateLiveData.value = ContentState()
                    priceListLiveData.value = data
                    return
                }
                // page must parse as an integer on this path. With no rows, page 1 gives
                // EmptyState with its fixed message, and page 2 or later gives NoMoreDataState.
                if (Integer.parseInt(page) == 1) stateLiveData.value = EmptyState("未查询到相关数据")
                else stateLiveData.value = NoMoreDataState()
                return
            }
            // A success with a null body is shown like an error.
            stateLiveData.value = ErrorState()
        } else if (result is CancelledResult) {
            stateLiveData.value = ErrorState()
        } else if (result is ErrorResult) {
            stateLiveData.value = ErrorState()
        }
    }


    /**
     * Only types "5" and "6" trigger requestLocation, and only on the first such call.
     */
    fun loadRegionsOnce(activity: Activity, requestType: String) {
        if ((TextUtils.equals(requestType, "5") ||
                TextUtils.equals(requestType, "6"))
        ) {
            if (!regionLoaded) {
                requestLocation(activity)
                // The flag is set after the call returns, so if requestLocation throws, the next
                // call tries again.
                regionLoaded = true
            }
        }
    }

    fun updateArea(province: String?, city: String?) {
        // An empty or null argument keeps the previous value, so callers can update just one of
        // the two.
        if (!TextUtils.isEmpty(province)) {
            selectedProvince = province!!
        }
        if (!TextUtils.isEmpty(city)) {
            selectedCity = city!!
        }
        // Runs on every call, even when neither argument changed; replace removes every occurrence
        // of the character, not just a trailing one.
        selectedProvince = selectedProvince.replace("省", "")
        selectedCity = selectedCity.replace("市", "")
    }

    fun getSelectedProvince(): String {
        return selectedProvince
    }
    fun getSelectedCity(): String {
        return selectedCity
    }

    /**
     * Defaults to regionsCallback, which fills the picker; a caller may pass its own callback, or
     * null, to handle regions elsewhere.
     */
    fun requestRegions(callback: ResultCallback<BaseListResponse<RefineryRegionData>>? = regionsCallback) {
        addTask(RegionRequest(callback))
    }

    class RegionRequest : RequestTask<CallRequest<*>> {
        private val callback: ResultCallback<BaseListResponse<RefineryRegionData>>?

        constructor(callback: ResultCallback<BaseListResponse<RefineryRegionData>>?) {
            this.callback = callback
        }

        override fun createRequest(): CallRequest<*> {
            // The callback is passed through unchanged, null included.
            return ApiClient.getRefineryRegions(callback)
        }

        override fun cancelRequest(request: CallRequest<*>?) {
            request?.cancel()
        }
    }

    private fun convertRegionsToProvinces(list: List<RefineryRegionData>) {
        val provinces = ArrayList<ProvinceModel>();
        for(refineryRegionData in list) {
            var provinceModel = ProvinceModel();
            provinceModel.setProvince(refineryRegionData.name)

            // A region with null or empty cities still becomes a province, with setCities never
            // called.
            if (refineryRegionData.cities != null && refineryRegionData.cities.size > 0) {
                var citiesList = ArrayList<CitiesBean>();
                for(refineryCity in refineryRegionData.cities) {
                    var citiesBean = CitiesBean();
                    citiesBean.setCity(refineryCity.name)
                    citiesList.add(citiesBean)
                }
                provinceModel.setCities(citiesList)
            }
            provinces.add(provinceModel)
        }
        // Replaces the whole list, so a second region answer overwrites the first instead of
        // adding to it.
        provinceListLiveData.value = provinces
    }

    // Maps the source type and region type to the request type code.
    fun resolveRequestType(sourceType: Int, regionType: Int): String {
        // Worked cases: (3, 8) gives "3", (3, 1) gives "5", (2, 8) gives "4", (2, 1) gives "6".
        // Only the last digit of the pair decides whether regionType is 8, which yields "3" or
        // "4".
        val type = when(sourceType) {
            3 ->
                when(regionType){
                    8 -> "3"
                    else -> "5"
                }
            else ->
                when(regionType){
                    8 -> "4"
                    else -> "6"
                }
        }
        return type
    }

    fun getStateLiveData(): UnPeekLiveData<ListState> = stateLiveData

    fun getPriceListLiveData(): UnPeekLiveData<List<TalteVioPriceData>> = priceListLiveData

    fun getProvinceListLiveData(): UnPeekLiveData<List<ProvinceModel>> = provinceListLiveData

    fun isLoggedIn(): Boolean {
        val accessToken = UserData.getInstance(AppContextHolder.getContext()).user.accessToken
        return !TextUtils.isEmpty(accessToken)
    }

    class PriceRequest constructor(
            private val accessToken: String,
            private val type: String?,
            private val startTime: String?,
            private val page: String?,
            private val region: String?,
            private val city: String?,
            private val viewModel: TalteVioContentPreferentialViewModel
    ) : RequestTask<CallRequest<*>>() {
        override fun createRequest(): CallRequest<*> {
            // A new PriceCallback is made for each request, holding the page that this request
            // asked for.
            return ApiClient.getRefineryPrices(accessToken, type, startTime, startTime, page, region, city, PriceCallback(viewModel, page))
        }

        override fun cancelRequest(request: CallRequest<*>?) {
            request?.cancel()
        }
    }


    class PreferentialRequest constructor(
            private val address: String?,
            private val specificationName: String?,
            private val type: String?,
            private val startTime: String?,
            private val page: String?,
            private val region: String?,
            private val city: String?,
            private val viewModel: TalteVioContentPreferentialViewModel
    ) : RequestTask<CallRequest<*>>() {
        override fun createRequest(): CallRequest<*> {
            // Uses the same page-aware handling as PriceRequest, through PreferentialCallback.
            return ApiClient.getPreferentialPrices(address, specificationName, type, startTime, startTime, page, region, city, PreferentialCallback(viewModel, page))
        }

        override fun cancelRequest(request: CallRequest<*>?) {
            request?.cancel()
        }
    }

    class PriceCallback(
        private val viewModel: TalteVioContentPreferentialViewModel,
        private val page: String?
    ) : ResultCallback<BaseListResponse<TalteVioPriceData>> {

        override fun onResult(result: ApiResult<BaseListResponse<TalteVioPriceData>>) {
            // Hands off to handlePriceResult together with the page captured when the request was
            // built.
            viewModel.handlePriceResult(result, page)
        }
    }


    class PreferentialCallback(
        private val viewModel: TalteVioContentPreferentialViewModel,
        private val page: String?
    ) : ResultCallback<BaseListResponse<TalteVioPriceData>> {

        override fun onResult(result: ApiResult<BaseListResponse<TalteVioPriceData>>) {
            viewModel.handlePriceResult(result, page)
        }
    }
}
