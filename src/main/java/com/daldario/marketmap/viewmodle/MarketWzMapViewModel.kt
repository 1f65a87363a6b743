/*
 * Holds the price-map state for a map screen and turns it into marker icons. Price data arrives
 * via loadPriceMap and PriceResultCallback into priceData; refreshProvinceMarkers or
 * refreshCityMarkers then make one marker per province or per city by filling a shared layout,
 * drawing it to a bitmap and publishing the list through markers. The provinceRunning and
 * cityRunning flags mark which level is being built, and starting one level clears the other's
 * flag so that loop stops; cityBuildId also discards stale city builds. Each build stamps a fresh
 * UUID on every model, and selectRegionCompany matches a tapped marker's id against those stamps
 * to publish regionCompany.
 */
package com.daldario.marketmap.viewmodle

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.daldario.marketmap.model.ChangeRangeModel
import com.daldario.marketmap.model.MapOilType
import com.daldario.marketmap.model.MapPriceData
import com.daldario.marketmap.model.OilMapMarkerCityModel
import com.daldario.marketmap.model.OilMapMarkerCompanyModel
import com.daldario.marketmap.model.OilMapMarkerProvinceModel
import com.daldario.marketmap.model.OilMapMarkerRegionCompanyModel
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import api.MarketApi
import marker.MarkerUtils
import app.util.AppContext
import com.android.sdk.util.NumberUtils as NumberParser
import com.android.sdk.util.ToastUtil
import layout.CityMarkerLayout
import layout.ProvinceMarkerLayout
import thread.ThreadManager
import org.veltarel.net.CallRequest
import gl.RequestTask
import maps.LatLng
import maps.MapMarker
import maps.MarkerOptions
import java.util.UUID

class MarketWzMapViewModel : BaseViewModel() {

    //系列
    val oilTypes = UnPeekLiveData<List<MapOilType>>()

    //金额数据
    val priceData = UnPeekLiveData<MapPriceData>()

    //地图标记
    val markers = UnPeekLiveData<List<MarkerOptions>>()

    //城市列表,无层级，方便计算城市标记
    var cityMarkers = ArrayList<OilMapMarkerCityModel>()

    //采集某个省或某个城市的地区公司列表
    val regionCompany = UnPeekLiveData<OilMapMarkerRegionCompanyModel>()

    //地图标注使用的布局
    val cityMarkerLayout = CityMarkerLayout(AppContext.getAppContext())
    /**
     * Both layouts are single shared instances, refilled for every marker, which is why
     * createMarkerOptions is synchronized.
     */
    val provinceMarkerLayout = ProvinceMarkerLayout(AppContext.getAppContext())

    /**
     * Written on the calling thread by the refresh methods and read inside build loops, so a
     * cleared flag stops a build already under way.
     */
    @Volatile
    var provinceRunning : Boolean = false
    /**
     * Set by refreshCityMarkers and cleared by postCityMarkers, by an empty city build or by
     * refreshProvinceMarkers, which cancels an unfinished city loop.
     */
    @Volatile
    var cityRunning : Boolean = false
    /**
     * Bumped once per city refresh; a build compares its captured id with this value and drops its
     * work when a newer refresh has started.
     */
    @Volatile
    private var cityBuildId = 0

    companion object{

        /**
         * 构建地图标注
         */
        fun buildCityMarkers(model : MarketWzMapViewModel, buildId : Int){
            // Snapshot taken under the model's lock, the same lock loadPriceMap and
            // selectRegionCompany use, so collection and clearing never interleave; the copy holds
            // the same model objects, so ids stamped below are seen through cityMarkers too.
            val cities = synchronized(model) {
                if(model.cityMarkers.isEmpty()){
                    model.collectCities()
                }
                ArrayList(model.cityMarkers)
            }
            if(cities.isEmpty()){
                // Only the current build may clear the flag; a stale build returning here must not
                // cancel a newer one that is still running.
                if(buildId == model.cityBuildId){
                    model.cityRunning = false
                }
                return
            }
            // Province refresh may have cleared the flag before this background work started.
            if(!model.cityRunning){
                return
            }

            //标记
            val markerOptions = arrayListOf<MarkerOptions>()

            //标注
            for (city in cities) {

                //标注构建已被取消
                if(!model.cityRunning || buildId != model.cityBuildId){
                    break
                }
                // The id links the model to its marker, and selectRegionCompany finds the tapped
                // city by comparing marker.id with it; a new id is issued on every build.
                val uuid = UUID.randomUUID().toString()
                city.id = uuid

                //构建标注
                val markerOption = model.createMarkerOptions(
                    city.price,
                    city.upAndDownAmount,
                    city.city,
                    city.latitude,
                    city.longitude,
                    city.id
                )
                markerOptions.add(markerOption)
            }

            //渲染
            ThreadManager.getInstance().postMain {
                // Re-checked when the posted block runs, since a newer refresh may have started
                // while markers were being drawn.
                if(buildId == model.cityBuildId){
                    postCityMarkers(model,markerOptions)
                }
            }
        }

        fun postCityMarkers(model : MarketWzMapViewModel, markerOptions: ArrayList<MarkerOptions>){
            // Publishes only while the city build is still active, then clears the flag so
            // refreshCityMarkers will accept the next call.
            if (model.cityRunning){
                model.markers.value = markerOptions
                model.cityRunning = false
            }
        }

        /**
         * 构建省市区级别的地图标注
         */
        fun buildProvinceMarkers(list: List<OilMapMarkerProvinceModel>, model : MarketWzMapViewModel) {

            //标记
            val markerOptions = arrayListOf<MarkerOptions>()

            //标注
            for (province in list) {

                //标注构建已被取消
                if(!model.provinceRunning){
                    // Unlike the city build there is no build id, so only the flag cancels;
                    // refreshCityMarkers clears it.
                    break
                }
                val uuid = UUID.randomUUID().toString()
                // Stamped so that selectRegionCompany with isProvince true can find this province
                // by marker id.
                province.id = uuid

                //构建标注
                val markerOption = model.createMarkerOptions(
                    province.price,
                    province.upAndDownAmount,
                    province.province,
                    province.latitude,
                    province.longitude,
                    province.id
                )
                markerOptions.add(markerOption)
            }

            //渲染
            ThreadManager.getInstance().postMain {
                postProvinceMarkers(model,markerOptions)
            }
        }

        fun postProvinceMarkers(model : MarketWzMapViewModel, markerOptions: ArrayList<MarkerOptions>){
            // A province build cancelled before the posted block runs is dropped instead of
            // replacing the current markers.
            if (!model.provinceRunning){
                return
            }
            model.markers.value = markerOptions
            model.provinceRunning = false
        }
    }


    /**
     * 绘制屏幕外view
     */
    fun renderMarkerBitmap(
        markerView: View, markerViewWidth: Int, markerViewHeight: Int,
        context: Context
    ): Bitmap {
        // Measuring with EXACTLY specs forces the view to the bitmap size, and layout at the
        // origin makes it draw over the whole bitmap.
        val mbitmap = Bitmap.createBitmap(markerViewWidth, markerViewHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(mbitmap)
        val width = View.MeasureSpec.makeMeasureSpec(markerViewWidth, View.MeasureSpec.EXACTLY)
        val height = View.MeasureSpec.makeMeasureSpec(markerViewHeight, View.MeasureSpec.EXACTLY)
        markerView.measure(width, height)
        markerView.layout(0, 0, markerViewWidth, markerViewHeight)
        markerView.draw(canvas)
        return mbitmap
    }

    /**
     * Synchronized because both branches mutate a shared layout and then draw it; two overlapping
     * calls could draw one region's text into another's bitmap.
     */
    @SuppressLint("SetTextI18n")
    @Synchronized
    fun createMarkerOptions(
        price: String, upAndDownAmount: String, regionName: String,
        latitude: String, longitude: String,
        markerId: String
    ): MarkerOptions {
        val markerWidth: Int
        val markerHeight: Int
        val markerLayout: View
        // Names longer than five characters use the wider layout: a six-character name gets 160dp
        // by 86dp, a five-character one 126dp by 86dp.
        if (regionName.length > 5) {
            markerWidth = ToastUtil.dpToPx(AppContext.getAppContext(), 160f)
            markerHeight = ToastUtil.dpToPx(AppContext.getAppContext(), 86f)
            markerLayout = provinceMarkerLayout.root
            provinceMarkerLayout.root.background =
                MarkerUtils.getBackground(upAndDownAmount, regionName)
            provinceMarkerLayout.nameView.text = regionName
            provinceMarkerLayout.priceView.text = "$price ${MarkerUtils.getChangeText(upAndDownAmount)}"
        } else {
            markerWidth = ToastUtil.dpToPx(AppContext.getAppContext(), 126f)
            markerHeight = ToastUtil.dpToPx(AppContext.getAppContext(), 86f)
            markerLayout = cityMarkerLayout.root
            cityMarkerLayout.root.background =
                MarkerUtils.getBackground(upAndDownAmount, regionName)
            cityMarkerLayout.nameView.text = regionName
            cityMarkerLayout.priceView.text = "$price ${MarkerUtils.getChangeText(upAndDownAmount)}"
        }
        // The marker starts hidden with empty title and snippet; its id is the stamp given to the
        // model, which ties a tapped marker back to its data.
        val markerOptions = MarkerOptions()
        markerOptions.setTitle("")
        markerOptions.setSnippet("")
        markerOptions.setVisible(false)
        markerOptions.setMarkerId(markerId)
        markerOptions.setPosition(
            LatLng(
                NumberParser.parseDouble(latitude),
                NumberParser.parseDouble(longitude)
            )
        )
        markerOptions.setIcon(
            renderMarkerBitmap(
                markerLayout,
                markerWidth,
                markerHeight,
                AppContext.getAppContext()
            )
        )
        return markerOptions
    }

    /**
     * 采集至市级数据列表
     */
    fun collectCities(){
        // Flattens every province's cityList into cityMarkers; a province without cities adds
        // nothing. It appends rather than replaces, and callers run it only when the list is empty
        // and under the lock.
        val data = priceData.value?.mapVo
        if(data.isNullOrEmpty()){
            return
        }
        data.forEach foreach@{
            val list = it.cityList
            if(null != list){
                cityMarkers.addAll(list)
            }
        }
    }

    /**
     * 采集地区公司
     */
    fun selectRegionCompany(marker : MapMarker?,isProvince: Boolean){
        // A missing marker or position leaves regionCompany unchanged.
        if(marker == null || marker.position == null){
            return
        }

        //汇总列表
        val companies= ArrayList<OilMapMarkerCompanyModel>()

        //省内
        if(isProvince){

            //金额数据
            val data = priceData.value?.mapVo
            if(data.isNullOrEmpty()){
                return
            }

            var provinceModel : OilMapMarkerProvinceModel? = null

            // Finds the first province whose stamped id matches the tapped marker and gathers the
            // refinery lists of all its cities into one list.
            for (province in data) {
                if(marker.id != province.id){
                    continue
                }
                provinceModel = province

                val cityData = province.cityList

                //市级
                cityData?.forEach innerForeach@{cityModel->

                    //地区公司列表
                    val refineryData = cityModel.refineryList
                    //加入汇总列表
                    if(null != refineryData){
                        companies.addAll(refineryData)
                    }
                }
                break
            }
            // Nothing is published when no province matched or its cities have no companies, so
            // observers keep the previous value.
            if(null != provinceModel && companies.isNotEmpty()){
                val regionCompanyResult = OilMapMarkerRegionCompanyModel(
                    provinceModel?.price,
                    provinceModel?.upAndDownAmount,
                    provinceModel?.province,
                    companies
                )
                regionCompany.value = regionCompanyResult
            }
        }else{ //市级 cityMarkers

            //采集一次
            val cities = synchronized(this) {
                if(cityMarkers.isEmpty()){
                    collectCities()
                }
                ArrayList(cityMarkers)
            }
            if(cities.isEmpty()){
                return
            }
            var cityModel : OilMapMarkerCityModel? = null

            //遍历市级，寻找点击的市级地图标注id对应的数据列表
            for (city in cities) {
                // Matches only if this city's model was stamped with the tapped marker's id by
                // buildCityMarkers.
                if(marker.id != city.id){
                    continue
                }
                cityModel  = city
                val refineryData = cityModel?.refineryList
                //加入汇总列表
                if(null != refineryData){
                    companies.addAll(refineryData)
                }
                break
            }

            if(null != cityModel && companies.isNotEmpty()){
                val regionCompanyResult = OilMapMarkerRegionCompanyModel(
                    cityModel?.price,
                    cityModel?.upAndDownAmount,
                    cityModel?.city,
                    companies
                )
                regionCompany.value = regionCompanyResult
            }
        }
    }

    fun loadPriceMap(type: String, specification: String) {
        // Clearing makes the next city build or city tap collect again from the newly loaded
        // priceData.
        synchronized(this) {
            cityMarkers.clear()
        }
        startRequest(PriceRequestTask(type,specification,this))
    }

    fun createChangeRanges(): List<ChangeRangeModel> {
        val list = arrayListOf<ChangeRangeModel>()
        // Each pair is a label and a value that lies inside the labelled range, for example 16
        // inside 1~50 and -51 below -50.
        list.add(ChangeRangeModel(">50", "51"))
        list.add(ChangeRangeModel("1~50", "16"))
        list.add(ChangeRangeModel("0", "0"))
        list.add(ChangeRangeModel("-1~-50", "-2"))
        list.add(ChangeRangeModel("<-50", "-51"))
        return list
    }

    /**
     * 刷新市级地图标注
     */
    @SuppressLint("SetTextI18n")
    fun refreshCityMarkers(){
        //防止连续刷新已经可用的市级标注
        if(cityRunning){
            // A second call while a city build is active is ignored instead of starting a
            // duplicate.
            return
        }
        // Clearing the province flag stops an unfinished province loop and blocks its post, so
        // only city markers get published.
        provinceRunning = false
        cityRunning = true
        val buildId = ++cityBuildId
        ThreadManager.getInstance().runOnBackground {
            // Skips the build if another refresh has already bumped the id before this block runs.
            if(buildId == cityBuildId){
                buildCityMarkers(this, buildId)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun refreshProvinceMarkers() {
        if(provinceRunning){
            return
        }
        // Clearing the city flag stops a city loop at its next iteration and blocks its post, so
        // the two levels never overwrite each other.
        cityRunning = false
        provinceRunning = true
        // Without price data provinceRunning is cleared again, so a later province refresh can
        // build.
        val data = priceData.value?.mapVo ?: run {
            provinceRunning = false
            return
        }
        ThreadManager.getInstance().postMain {
            buildProvinceMarkers(data,this)
        }
    }

    //请求所有类型的油
    fun loadOilTypes() {
        // The request is built by create with OilTypeResultCallback, which writes the result into
        // oilTypes.
        startRequest(object : RequestTask<CallRequest<*>>() {
            override fun create(): CallRequest<*> {
                return MarketApi.oilNet.fetchOilTypes(
                    OilTypeResultCallback(
                        this@MarketWzMapViewModel
                    )
                )
            }

            override fun cancel(request: CallRequest<*>?) {
            }
        })
    }
}
