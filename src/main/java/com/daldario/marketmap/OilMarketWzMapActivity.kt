/*
 * Shows oil price markers on a map with a selector for oil kind, a selector for specification, and
 * main and region tabs. On the first resume the view model loads oil types, and the oil-type
 * observer picks the first type, sets typeCode and specification, and requests the price map. The
 * priceData observer then reloads province or city markers to match the current zoom, and the
 * markers observer hides the loading overlay and draws them. Tapping a marker asks the view model
 * for region company data, which the regionCompany observer shows in MapPopup. The handlers share
 * typeCode, specification, isMainMode, selectedOilType and the two scale flags, so each selection
 * clears markers, resets zoom and reloads in the same order.
 */
package com.daldario.marketmap

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.component.oiltitlebar.TitleActionBar
import com.nornelia.oilbasearchiteture.base.AbstractActivity
import com.daldario.marketmap.adapter.OilChangeRangeAdapter
import com.daldario.marketmap.model.MapOilType
import com.daldario.marketmap.viewmodle.MarketWzMapViewModel
import com.wz.location.map.MapView
import app.ids.ColorRes2
import at.DrawableRes2
import app.ids.IdRes2
import res.LayoutRes
import com.android.sdk.util.Logger
import ie.StatsTracker
import ko.StatusBarUtils
import com.android.sdk.util.ToastUtil
import le.KindPopup
import le.MapPopup
import le.SpecificationPopup
import org.ellalix.widget.LoadingView
import org.veltarel.resource.round.RoundButton
import org.veltarel.resource.round.RoundLinearLayout

class OilMarketWzMapActivity : AbstractActivity() {

    /**
     * 顶部标题
     */
    private lateinit var titleBar: TitleActionBar

    /**
     * 地图
     */
    private lateinit var mapView: MapView

    /**
     * 油种选择弹框
     */
    private lateinit var kindSelectLayout: RoundLinearLayout
    /**
     * Name label and arrow icon of the kind selector; the arrow switches between on, off and no_on
     * drawables to show the selector's state.
     */
    private lateinit var oilKindName: TextView
    private lateinit var kindSelectState: ImageView
    private var kindPopup: KindPopup? = null

    /**
     * 规格选择弹框
     */
    private lateinit var specificationSelectLayout: RoundLinearLayout
    private lateinit var specificationName: TextView
    private lateinit var specificationSelectState: ImageView
    private var specificationPopup: SpecificationPopup? = null

    /**
     * 地图标记信息弹框
     */
    private var mapPopup: MapPopup? = null

    /**
     * 页面加载框
     */
    private lateinit var loadingMapLayout: FrameLayout
    private lateinit var loadingMap: LoadingView

    private val viewModel by viewModels<MarketWzMapViewModel>()

    /**
     * Type code sent with every price request; updateOilType overwrites it, so the initial "4"
     * only matters until the first oil type arrives.
     */
    private var typeCode: String = "4"
    /**
     * Stays empty until a specification is chosen, and the title bar refresh does nothing while it
     * is empty.
     */
    private var specification: String = ""
    /**
     * Selects between mainSpecifications and regionSpecifications, and between the code pairs
     * "3"/"4" and "5"/"6" in updateOilType.
     */
    private var isMainMode: Boolean = true
    private var isFirstResume: Boolean = true
    /**
     * Set just before each programmatic zoom so the scale listener drops the next event; the
     * reload then comes from the priceData observer instead of the listener.
     */
    private var ignoreNextScale: Boolean = false
    /**
     * This starts as true, so the first scale event above ZOOM_MAX_PROVINCE reloads city
     * markers.
     */
    private var isScaleAboveMax = true
    /**
     * Kept so a tab switch can rebuild specifications for the same oil type, and so picking the
     * already selected kind in the popup is ignored.
     */
    private var selectedOilType: MapOilType? = null

    /**
     * initPopups and initLoadingViews must run before initObserver, because the observers write to
     * the selector views and the loading overlay.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.activity_oil_market_wz_map)
        initTitleBar()
        initMapPopup()
        initMap(savedInstanceState)
        initPopups()
        initTabs()
        initSpecificationList()
        initLoadingViews()
        initObserver()
    }

    /**
     * Dismisses any popup still showing, then tears down the activity and finally the map view.
     */
    override fun onDestroy() {
        if (kindPopup?.isShowing == true) {
            kindPopup?.dismiss()
        }
        if (specificationPopup?.isShowing == true) {
            specificationPopup?.dismiss()
        }
        if (mapPopup?.isShowing == true) {
            mapPopup?.dismiss()
        }
        super.onDestroy()
        mapView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    /**
     * Data is requested on the first resume, after the map view has resumed, and is not requested
     * again on later resumes.
     */
    override fun onResume() {
        super.onResume()
        mapView.onResume()
        if (isFirstResume) {
            loadInitialData()
            isFirstResume = false
        }
    }

    override fun onStart() {
        super.onStart()
        mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView.onStop()
    }

    @SuppressLint("SetTextI18n")
    fun initObserver() {
        // Each emission reselects the first oil type. A single type disables the kind selector. An
        // empty list only clears the popup and starts no price request.
        viewModel.oilTypes.observe(this) { oilTypes ->
            if (oilTypes.size == 1) {
                kindSelectLayout.isClickable = false
                kindSelectState.setImageResource(DrawableRes2.ic_polygon_no_on)
            } else {
                kindSelectLayout.isClickable = true
                kindSelectState.setImageResource(DrawableRes2.ic_polygon_on)
            }

            kindPopup?.setData(oilTypes)
            if (oilTypes.isNotEmpty()) {
                val defaultOilType = oilTypes[0]
                selectedOilType = defaultOilType
                val specifications = if (isMainMode)
                    defaultOilType.mainSpecifications
                else
                    defaultOilType.regionSpecifications
                updateOilType(defaultOilType, specifications)
            }
        }

        // The popup sits above the navigation bar with a 20dp margin, bottom-centred over the map.
        viewModel.regionCompany.observe(this) {
            Logger.debug("TestMarketMap", "==setMapMarket=regionCompanyModel=")
            mapPopup?.setRegionCompany(it, specification)
            val y = StatusBarUtils.getNavigationBarHeight(this) + ToastUtil.dp2px(this, 20f)
            mapPopup?.setTypeCode(typeCode)
            mapPopup?.showAtLocation(mapView, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, y)
            StatsTracker.trackRegionClick(
                typeCode,
                specificationName.text as String,
                it.regionName
            )
        }

        // Reloads markers for whatever zoom the map has now, so new prices land at province or
        // city level to match the view.
        viewModel.priceData.observe(this) {
            titleBar.setSubTitle("数据更新至：${it.updateTime}")
            val zoom = mapView.map.zoom // 获取当前缩放级别
            reloadForZoom(zoom)
        }

        // The overlay is hidden even when the list is null or empty, and in that case no markers
        // are drawn.
        viewModel.markers.observe(this) {
            hideLoading()
            if (!it.isNullOrEmpty()) {
                mapView.map.addMarkers(it)
            }
        }
    }

    private fun initMapPopup() {
        mapPopup = MapPopup(this@OilMarketWzMapActivity)
    }

    private fun initSpecificationList() {
        val rvChangeRangeList: RecyclerView = findViewById(IdRes2.rv_change_range_list)
        rvChangeRangeList.layoutManager = LinearLayoutManager(this@OilMarketWzMapActivity)
        val adapter = OilChangeRangeAdapter(this@OilMarketWzMapActivity)
        rvChangeRangeList.adapter = adapter
        // The range rows come from the view model once at creation and are not refreshed later.
        adapter.setData(viewModel.createChangeRanges())
    }

    /**
     * Main starts selected. Clicking the tab that is already active does nothing, because each
     * listener checks isMainMode first.
     */
    private fun initTabs() {
        val rbtMain: RoundButton = findViewById(IdRes2.rbt_main)
        val rbtRegion: RoundButton = findViewById(IdRes2.rbt_region)
        val viewMainBg: View = findViewById(IdRes2.view_main_bg)
        val viewRegionBg: View = findViewById(IdRes2.view_region_bg)

        viewMainBg.isSelected = true
        rbtMain.typeface = Typeface.DEFAULT_BOLD

        rbtMain.setOnClickListener {
            if (!isMainMode) {
                isMainMode = true
                viewRegionBg.isSelected = false
                viewMainBg.isSelected = true
                rbtMain.typeface = Typeface.DEFAULT_BOLD
                rbtMain.setTextColor(
                    ContextCompat.getColor(applicationContext, ColorRes2.oil_map_text_main_color)
                )
                rbtRegion.typeface = Typeface.DEFAULT
                rbtRegion.setTextColor(
                    ContextCompat.getColor(applicationContext, ColorRes2.oil_map_text_sub_color)
                )
                // Clears markers and zooms back to 3.5 with the scale event suppressed;
                // updateOilType then recomputes typeCode for main mode and requests prices again.
                ignoreNextScale = true
                mapView.clearMarkers()
                applyDefaultZoom()
                selectedOilType?.let { oilType ->
                    updateOilType(oilType, oilType.mainSpecifications)
                }
            }
        }

        rbtRegion.setOnClickListener {
            if (isMainMode) {
                isMainMode = false
                viewRegionBg.isSelected = true
                viewMainBg.isSelected = false
                rbtRegion.typeface = Typeface.DEFAULT_BOLD
                rbtRegion.setTextColor(
                    ContextCompat.getColor(applicationContext, ColorRes2.oil_map_text_main_color)
                )
                rbtMain.typeface = Typeface.DEFAULT
                rbtMain.setTextColor(
                    ContextCompat.getColor(applicationContext, ColorRes2.oil_map_text_sub_color)
                )
                mapView.clearMarkers()
                ignoreNextScale = true
                applyDefaultZoom()
                selectedOilType?.let { oilType ->
                    updateOilType(oilType, oilType.regionSpecifications)
                }
            }
        }
    }

    private fun initTitleBar() {
        titleBar = findViewById(IdRes2.titleBar)
        // Manual refresh: it shows loading, resets zoom and reloads prices, and the priceData
        // observer then requests the markers.
        titleBar.setOnRightMenuListener {
            if (!TextUtils.isEmpty(typeCode) && !TextUtils.isEmpty(specification)) {
                showLoading()
                mapView.clearMarkers()
                applyDefaultZoom()
                viewModel.loadPriceMap(typeCode, specification)
            }
        }
    }

    /**
     * Shows the overlay, which stays up until the markers observer fires. Zoom 4.0 requests
     * province markers and 6.0 requests city markers.
     */
    private fun reloadForZoom(zoom: Float) {
        showLoading()
        mapView.clearMarkers()
        // Exactly 5.5 counts as province level here, as it does in the scale listener.
        if (zoom <= ZOOM_MAX_PROVINCE) {
            Logger.debug("TestMarketMap", "==setMapMarket=111=$zoom")
            viewModel.refreshProvinceMarkers()
        } else {
            Logger.debug("TestMarketMap", "==setMapMarket=222=$zoom")
            viewModel.refreshCityMarkers()
        }
    }

    private fun initPopups() {
        // The popups drop 6dp below their anchor layouts.
        val gap = ToastUtil.dp2px(this, 6f)
        kindSelectLayout = findViewById(IdRes2.rll_oil_kind_select)
        oilKindName = findViewById(IdRes2.tv_oil_kind_name)
        kindSelectState = findViewById(IdRes2.iv_kind_select_state)
        // Position -1 or a null oil type closes the popup without a choice. In every case the
        // arrow goes back to the on icon.
        kindPopup = KindPopup(this@OilMarketWzMapActivity) { position, oilType ->
            if (position != -1 && oilType != null && selectedOilType != oilType) {
                selectedOilType = oilType
                oilKindName.text = oilType.name
                // The raw type number stays as typeCode only if the new type has no specifications
                // for the current mode; otherwise updateOilType replaces it.
                typeCode = oilType.type.toString()
                mapView.clearMarkers()
                ignoreNextScale = true
                applyDefaultZoom()
                if (isMainMode) {
                    updateOilType(oilType, oilType.mainSpecifications)
                } else {
                    updateOilType(oilType, oilType.regionSpecifications)
                }
            }
            kindSelectState.setImageResource(DrawableRes2.ic_polygon_on)
        }
        kindSelectLayout.setOnClickListener {
            kindSelectState.setImageResource(DrawableRes2.ic_polygon_off)
            kindPopup?.showAsDropDown(kindSelectLayout, 0, gap)
        }

        specificationSelectLayout = findViewById(IdRes2.rll_specification_select)
        specificationName = findViewById(IdRes2.tv_specification_name)
        specificationSelectState = findViewById(IdRes2.iv_specification_select_state)
        // A new specification keeps the current typeCode and only requests prices again; the oil
        // type and tab stay as they are.
        specificationPopup = SpecificationPopup(this@OilMarketWzMapActivity) { position, title ->
            if (position != -1 && title != null) {
                specificationName.text = title
                specification = title
                mapView.clearMarkers()
                ignoreNextScale = true
                applyDefaultZoom()
                viewModel.loadPriceMap(typeCode, specification)
                StatsTracker.trackSpecification(typeCode, specificationName.text as String)
            }
            specificationSelectState.setImageResource(DrawableRes2.ic_polygon_on)
        }
        specificationSelectLayout.setOnClickListener {
            specificationSelectState.setImageResource(DrawableRes2.ic_polygon_off)
            specificationPopup?.showAsDropDown(specificationSelectLayout, 0, gap)
        }
    }

    private fun initLoadingViews() {
        loadingMapLayout = findViewById(IdRes2.fl_loading_map)
        loadingMap = findViewById(IdRes2.loading_map)
    }

    private fun initMap(savedInstanceState: Bundle?) {
        mapView = findViewById(IdRes2.mv_market)
        // The map view receives onCreate with the saved state before any listener or map access.
        mapView.onCreate(savedInstanceState)
        // Province-level markers are shown at zoom levels below ZOOM_MAX_PROVINCE, and city-level
        // markers are shown above it. isScaleAboveMax records which side was loaded last, so
        // a reload happens only when a scale event crosses 5.5. Events that stay on the same side,
        // such as 4.0 then 4.8, do not trigger a request.
        mapView.setOnScaleMapScaleListener { scale ->
            if (ignoreNextScale) {
                ignoreNextScale = false
                return@setOnScaleMapScaleListener
            }
            Logger.debug("TestMarketMap", "==setOnScaleMapScaleListener==$scale")
            if (scale > ZOOM_MAX_PROVINCE) {
                // isScaleAboveMax is true while province markers are current and false after city
                // markers were requested. For example, after applyDefaultZoom, zooming to 6.0
                // reloads city markers once, and a later 7.0 does nothing.
                if (isScaleAboveMax) {
                    reloadForZoom(scale)
                    isScaleAboveMax = false
                }
            } else {
                if (!isScaleAboveMax) {
                    reloadForZoom(scale)
                    isScaleAboveMax = true
                }
            }
        }
        val map = mapView.map
        // The initial zoom is set without touching the scale flags, which already start at
        // province level.
        map.setMapReadyListener {
            resetMapZoom()
        }

        map.setOnMarkerClickListener { marker ->
            viewModel.selectRegionCompany(marker, mapView.map.zoom <= ZOOM_MAX_PROVINCE)
            false
        }
    }

    private fun hideLoading() {
        loadingMapLayout.visibility = View.GONE
        loadingMap.visibility = View.GONE
    }

    fun showLoading() {
        loadingMapLayout.visibility = View.VISIBLE
        loadingMap.visibility = View.VISIBLE
    }

    /**
     * Example: type 3 in region mode gives "5", and any other type in main mode gives "4". The
     * first specification becomes the selection and is requested at once. A null or empty list
     * changes nothing, not even the kind label.
     */
    private fun updateOilType(type: MapOilType, specifications: List<String>?) {
        if (!specifications.isNullOrEmpty()) {
            typeCode = when {
                type.type == 3 -> if (isMainMode) "3" else "5"
                else -> if (isMainMode) "4" else "6"
            }
            oilKindName.text = type.name
            // With only one specification the selector cannot be opened and shows the no_on arrow.
            if (specifications.size == 1) {
                specificationSelectLayout.isClickable = false
                specificationSelectState.setImageResource(DrawableRes2.ic_polygon_no_on)
            } else {
                specificationSelectLayout.isClickable = true
                specificationSelectState.setImageResource(DrawableRes2.ic_polygon_on)
            }
            specificationPopup?.setData(specifications)
            specification = specifications[0]
            specificationName.text = specification
            viewModel.loadPriceMap(typeCode, specification)
            StatsTracker.trackSpecification(typeCode, specificationName.text as String)
        }
    }

    private fun requestData() {
        viewModel.loadOilTypes()
    }

    /**
     * Unlike applyDefaultZoom, this leaves isScaleAboveMax alone and calls setMapZoom instead of
     * zoomTo.
     */
    private fun resetMapZoom() {
        mapView.setMapZoom(ZOOM_DEFAULT_PROVINCE)
    }

    private fun applyDefaultZoom() {
        // The flag is reset because 3.5 is province level, so the next scale event above 5.5
        // reloads city markers.
        isScaleAboveMax = true
        mapView.zoomTo(ZOOM_DEFAULT_PROVINCE)
    }

    private fun loadInitialData() {
        requestData()
    }

    companion object {
        /**
         * The default zoom falls inside the province range. Zoom values up to and including 5.5
         * count as province level.
         */
        const val ZOOM_DEFAULT_PROVINCE = 3.5f
        const val ZOOM_MAX_PROVINCE = 5.5f

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, OilMarketWzMapActivity::class.java)
            context.startActivity(intent)
        }
    }
}
