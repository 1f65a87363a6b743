/*
 * Shows a popup for picking a province and then a city, with a tab strip and a pager whose pages
 * are a province grid and a city grid added later, plus a search list that replaces the pager
 * while a query is shown. Province data reaches the popup in one of two ways: setProvinceData, or
 * preload(), which loads asynchronously and is ignored once the popup is dismissed. Tapping a
 * province fills the city page and switches to it, and the tab labels follow the choices made.
 * Confirm, or a tap on a search result, passes the province and city to resultCallBack and
 * dismisses the popup; dismissing also resets the window alpha changed by showAtLocation.
 */
package com.syrotro.regionselector

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.component.tab.TabScrollButton
import com.syrotro.addresswheelview.model.CitiesBean
import com.syrotro.addresswheelview.model.ProvinceModel
import com.veltarel.mvvm.BaseMvvmAdapter
import com.veltarel.searchactionview.SearchActionView
import app.net2.AppContextHolder
import util.KeyboardUtil
import com.android.sdk.util.ToastUtil
import concurrent.AppExecutors
import org.ellalix.widget.IconFontCommonTextView
import org.ellalix.widget.ViewPagerFix
import org.veltarel.resource.round.RoundButton
import org.veltarel.resource.round.RoundConstraintLayout
import org.veltarel.resource.round.RoundFrameLayout
import qh.R
import app.address.WindowUtil
import sh.RegionSearchHelper
import com.android.sdk.util.Logger
import xt.ColorUtil

/**
 * All views are looked up from the inflated layout in init, so the popup's views exist as soon as
 * it is constructed.
 */
@SuppressLint("InflateParams")
class RegionSelectorPopupWindow(
    private val context: Context,
    private val preloadData: Boolean,
    private val excludeNationwide: Boolean,
    private val resultCallBack: (String, String) -> Unit
) : PopupWindow() {

    /**
     * The same list object is handed to pageAdapter, so adding a view here and calling
     * notifyDataSetChanged adds a pager page; it holds the province page from initViews and at
     * most one city page from showCities.
     */
    private val pageViews = mutableListOf<View>()
    /**
     * Tab labels: the province alone, or the province followed by either the "城市" placeholder or a
     * city name.
     */
    private val selectedNames = mutableListOf<String>()

    private val contentPager: ViewPagerFix
    private val provinceAdapter = RegionContentProvinceAdapter(context)
    private val cityAdapter = RegionContentCityAdapter(context)
    private val searchAdapter = RegionSearchListAdapter(context)
    private val searchList: RecyclerView
    private val closeView: IconFontCommonTextView
    private val confirmButton: RoundButton

    /**
     * These are assigned in init before initViews and bindListeners run, because both use them.
     */
    private val pageAdapter: RegionContentPageAdapter
    private val regionTab: TabScrollButton
    private val searchView: SearchActionView

    /**
     * The last values given to showWithSelection, kept so that asynchronously loaded data can
     * restore the same choice.
     */
    private var selectedProvince: String = ""
    private var selectedCity: String = ""

    private lateinit var tvSelectRegionTip: TextView

    /**
     * Set on dismiss and cleared by showWithSelection; the async load checks it both before and
     * after posting, so late data is not applied to a closed popup.
     */
    private var dismissed = false

    /**
     * The properties declared above are initialized before this block runs, so pageViews and the
     * adapters exist when the page adapter and initViews use them.
     */
    init {
        val root = LayoutInflater.from(context)
            .inflate(R.layout.layout_popup_region, null)
        contentView = root

        // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT layout constants, so the popup is full
        // width and as tall as its content.
        width = -1
        height = -2
        // A non-null background is what lets isOutsideTouchable dismiss the popup on outside
        // touches.
        setBackgroundDrawable(BitmapDrawable())
        isFocusable = true
        isOutsideTouchable = true

        // 关闭按钮
        closeView = contentView.findViewById(R.id.tv_close_region)
        closeView.setOnClickListener { onCloseClick() }
        // 选项卡 (省/市)
        regionTab = contentView.findViewById(R.id.tsb_region_tab)
        // 内容分页器
        contentPager = contentView.findViewById(R.id.vp_region_content)
        // 确认按钮
        confirmButton = contentView.findViewById(R.id.rbt_confirm_region)
        // 分页适配器绑定分页器和页面列表
        pageAdapter = RegionContentPageAdapter(contentPager, pageViews)
        // 搜索结果列表
        searchList = contentView.findViewById(R.id.rv_search_region)

        //地区搜索
        searchView = contentView.findViewById(R.id.et_search)
        // Both submitting and typing run a search; clearing the text is the only way shown here
        // that brings the pager back.
        searchView.setSearchListener(object :SearchActionView.SearchActionListener{
            override fun onSearch(s: String?) {
                if (s != null) {
                    searchRegions(s)
                }
            }

            override fun onTextChanged(sequence: CharSequence?) {
                Logger.log("TestSearch","==000=onTextChange=="+sequence)

                // An empty or null query hides the search list and shows the pager again; setting
                // the text to "" after a search-result tap takes this path.
                if (TextUtils.isEmpty(sequence)){
                    contentPager.visibility=View.VISIBLE
                    searchList.visibility=View.GONE
                }else{
                    searchRegions(sequence.toString())
                }
            }

            override fun onEmptyStateChanged(empty: Boolean) {

            }
        })

        // 初始化
        initViews()
        // 绑定事件
        bindListeners()
    }

    /**
     * 加载省份下拉框的数据
     */
    fun setProvinceData(provinceData: List<ProvinceModel>) {
        // The adapter gets the filtered list, and the restore uses the same list without any
        // stored selection.
        val filtered = filterProvinces(provinceData)
        provinceAdapter.setData(filtered)
        restoreSelection(filtered)
    }

    /**
     * 初始化界面
     */
    fun initViews() {
        //背景色
        contentView.findViewById<RoundConstraintLayout>(R.id.rcl_region_content)
            .setBackgroundColor(
                ColorUtil.getColor(
                    context,
                    R.color.sk_card_color
                )
            )

        contentView.findViewById<RoundFrameLayout>(R.id.rfl_search)
            .setBackgroundColor(
                ColorUtil.getColor(
                    context,
                    R.color.sk_card_infor
                )
            )

        tvSelectRegionTip = contentView.findViewById<TextView>(R.id.tv_select_region_tip)
        tvSelectRegionTip.setHintTextColor(
            ColorUtil.getColor(
                context,
                R.color.sk_light_text
            )
        )
        tvSelectRegionTip.setTextColor(ColorUtil.getColor(context, R.color.sk_main_text))

        //添加一个省份列表页
        val provinceContentRv = RecyclerView(context)
        // Three columns of province cells; the city page in showCities uses the same layout.
        val gridLayoutManager = GridLayoutManager(provinceContentRv.context, 3)
        provinceContentRv.layoutManager = gridLayoutManager
        provinceContentRv.adapter = provinceAdapter
        // Called once from init, so this is the only page at first, and showCities relies on that
        // count being 1.
        pageViews.add(provinceContentRv)
        contentPager.setAdapter(pageAdapter)

        //选项卡点击事件
        regionTab.setOnCheckedChangeListener { position, item ->
            contentPager.setCurrentItem(position)
        }
        //分页切换时同步选项卡
        contentPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // The tab follows the pager when the user swipes, and the tab's own listener moves the
            // pager, which keeps the two in step both ways.
            override fun onPageSelected(position: Int) {
                regionTab.setPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        searchList.layoutManager = LinearLayoutManager(context)
        searchList.adapter = searchAdapter
    }

    /**
     * 根据 excludeNationwide 过滤省份列表
     */
    private fun filterProvinces(provinceList: List<ProvinceModel>): List<ProvinceModel> {
        // Only the first entry is checked, so for ["全国","北京","天津"] the result is ["北京","天津"]; a
        // "全国" entry in any other position stays in the list.
        if (provinceList.isNullOrEmpty() || !excludeNationwide) return provinceList

        val model = provinceList.first()
        if (TextUtils.equals(model.province, "全国")) {
            // subList returns a view of the input list, not a copy.
            return provinceList.subList(1, provinceList.size)
        }

        return provinceList
    }
    /**
     * 搜索
     */
    private fun searchRegions(query:String){
        Logger.log("TestSearch", "==000==" +query)
        // Searches what the province adapter holds, which is the filtered list, so a removed "全国"
        // entry cannot match.
        RegionSearchHelper.search(provinceAdapter.data, query,
            object : RegionSearchHelper.SearchCallback {
                override fun onProvinceMatched(
                    provinceModel: ProvinceModel,
                    citiesBean: CitiesBean
                ) {
                    // The pager is hidden only inside these callbacks, so a query with no callback
                    // leaves the current view as it is.
                    contentPager.visibility= View.GONE
                    searchList.visibility= View.VISIBLE

                    // A province match supplies a single CitiesBean, which is wrapped so the
                    // adapter shows one row.
                    val list=mutableListOf<CitiesBean>()
                    list.add(citiesBean)
                    searchAdapter.setProvinceName(provinceModel.province)
                    searchAdapter.setData(list)
                    Logger.log("TestSearch", "==222==" + provinceModel.province)
                }

                override fun onCitiesMatched(
                    provinceModel: ProvinceModel,
                    citiesBeans: MutableList<CitiesBean>
                ) {
                    contentPager.visibility= View.GONE
                    searchList.visibility= View.VISIBLE

                    searchAdapter.setProvinceName(provinceModel.province)
                    searchAdapter.setData(citiesBeans)
                    Logger.log("TestSearch", "==111==" + provinceModel.province)

                }
            })
    }

    /**
     * 选项卡数据 及 省列表和市列表的选中状态
     */
    private fun restoreSelection(
        provinceList: List<ProvinceModel>,
        provinceValue: String = "",
        cityValue: String = ""
    ) {
        // With no provinces there is nothing to select, and the tabs keep their previous labels.
        if (provinceList.isEmpty()) return

        // Defaults to the first province and to no city (-1) when no value matches.
        val defaultFirstModel = provinceList[0]
        var citiesBeans: MutableList<CitiesBean> = defaultFirstModel.cities
        selectedNames.clear()

        var provinceSelectIndex = 0
        var citySelectIndex = -1
        //如果外部设置了值 需要找到用户的选择
        if (!TextUtils.isEmpty(provinceValue)) {
            for (i in provinceList.indices) {
                // Matching is by substring: a stored "广东省" selects the province "广东", and the
                // first province whose name fits wins.
                if (provinceValue.contains(provinceList[i].province)) {
                    provinceSelectIndex = i
                    break
                }
            }
            //如果传入了市
            if (!TextUtils.isEmpty(cityValue) && provinceSelectIndex > 0) {
                // A city is looked up only when the matched province index is above 0, so a match
                // at index 0, like no match, leaves citySelectIndex at -1.
                citiesBeans = provinceList[provinceSelectIndex].cities
                if (!citiesBeans.isNullOrEmpty()) {
                    citiesBeans.also { cities ->
                        for (i in cities.indices) {
                            if (cityValue.contains(cities[i].city)) {
                                citySelectIndex = i
                                break
                            }
                        }
                    }
                }
            }
        }
        Logger.log("TestShow", "===" + provinceSelectIndex + "=="+citySelectIndex)

        // Restoring always returns to the province page and to the first tab.
        contentPager.currentItem = 0
        provinceAdapter.setSelectedPosition(provinceSelectIndex)
        cityAdapter.setSelectedPosition(citySelectIndex)

        // The tabs show just the province unless a city was found, in which case the city label
        // follows it and the city page is filled.
        selectedNames.add(provinceList[provinceSelectIndex].province)
        //填充市列表
        if (citySelectIndex > -1) {
            selectedNames.add(citiesBeans.get(citySelectIndex).city)
            showCities(citiesBeans)
        }
        regionTab.setPosition(0)
        regionTab.setContentList(selectedNames)
        regionTab.refreshTabs()
    }

    /**加载数据并转显
     * @param anchor            显示为下拉框时，作为该下拉框的位移参考
     * @param gravity
     * @param x
     * @param y
     * @param province          选中的省
     * @param city              选中的市
     */
    fun showWithSelection(
        anchor: View?, gravity: Int, x: Int, y: Int,
        province: String,
        city: String
    ) {

        // Without loaded data the popup is not shown; a toast is shown instead.
        val provinceData = provinceAdapter.data
        if (provinceData.isNullOrEmpty()) {
            ToastUtil.show(
                AppContextHolder.get(),
                "地区数据中加载中，请稍后重试..."
            )
            return
        }

        dismissed = false
        // The popup is shown first and the selection is restored afterwards, on views that are
        // already attached.
        showAtLocation(anchor, gravity, x, y)
        selectedProvince = province
        this.selectedCity = city

        //菜单下拉时恢复选中状态
        restoreSelection(provinceData, province, city)
    }
    /***
     * 绑定市列表
     *
     * @param cities
     */
    fun showCities(cities: MutableList<CitiesBean>?) {
        // Null or empty lists leave the city page and its data unchanged.
        if (cities.isNullOrEmpty()) return
        //添加一个市列表页
        if (pageViews.size == 1) {
            // The city page is created only once, when the province page is the only page; later
            // calls just replace the adapter data.
            val cityContentRv = RecyclerView(context)
            val gridLayoutManager = GridLayoutManager(cityContentRv.getContext(), 3)
            cityContentRv.setLayoutManager(gridLayoutManager)
            cityContentRv.setAdapter(cityAdapter)
            pageViews.add(cityContentRv)
            pageAdapter.notifyDataSetChanged()
        }
        cityAdapter.setData(cities)
    }

    /**
     * 显示弹窗并添加遮罩层
     *
     * @param anchor
     * @param gravity
     * @param x
     * @param y
     */
    override fun showAtLocation(
        anchor: View?,
        gravity: Int,
        x: Int,
        y: Int
    ) {
        // Each show sets the input modes again, so the keyboard for the search field does not
        // resize the layout behind the popup.
        applySearchTextColor()
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        // INPUT_METHOD_NEEDED lets the popup's search field bring up the soft keyboard.
        inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        super.showAtLocation(anchor, gravity, x, y)
        // 遮罩层

        if (anchor != null) {
            // The dim is applied only when there is an anchor; onPopupDismissed undoes it with
            // WindowUtil.resetAlpha.
            WindowUtil.setAlpha(anchor.context, 0.7f)
        }
    }

    /**
     * 预热
     */
    fun preload() {
        if (preloadData) {
            // Does nothing unless the popup was built with preloadData = true.
            AppExecutors.get().postAtFront {
                loadProvinces()
            }
        }
    }


    /**
     * 绑定事件
     */
    fun bindListeners() {
        //省点击事件

        provinceAdapter.setOnItemClickListener(object : BaseMvvmAdapter.OnItemClickListener<ProvinceModel> {
            override fun onItemClick(position: Int, data: ProvinceModel) {

                // A province tap resets the tabs; the "城市" placeholder is added only for provinces
                // that have cities, and the pager then moves to page 1.
                selectedNames.clear()
                selectedNames.add(data.province)
                val cities = data.cities
                if (!cities.isNullOrEmpty()) {
                    selectedNames.add("城市")
                    showCities(data.cities)
                    //自动切换至地市列表
                    contentPager.currentItem = 1
                }
                regionTab.setContentList(selectedNames)
                regionTab.refreshTabs()
                // Any earlier city highlight is cleared, because it belonged to the previous
                // province's list.
                cityAdapter.setSelectedPosition(RecyclerView.NO_POSITION)
                provinceAdapter.setSelectedPosition(position)
            }
        })
        //市点击事件

        cityAdapter.setOnItemClickListener(object : BaseMvvmAdapter.OnItemClickListener<CitiesBean>{
            override fun onItemClick(position: Int, data: CitiesBean) {
                // Replaces the last tab entry after the province, the placeholder or a previous
                // city, with the tapped city.
                if (selectedNames.size > 1) selectedNames.removeLast()
                // Example: ["广东","城市"] becomes ["广东","深圳"], and a second city tap swaps "深圳" for
                // the new name.
                selectedNames.add(data.city)

                regionTab.setContentList(selectedNames)
                regionTab.refreshTabs()
                cityAdapter.setSelectedPosition(position)
            }

        })

        searchAdapter.setOnItemClickListener(object :  BaseMvvmAdapter.OnItemClickListener<CitiesBean>{
            override fun onItemClick(position: Int, data: CitiesBean) {
                // A search result finishes the choice at once, without the confirm button, using
                // the province name stored with the results.
                getResultCallback()(searchAdapter.getProvinceName(),data.city)
                // Clearing the text fires onTextChanged with an empty value, which switches back
                // to the pager before the popup closes.
                searchView.getEditText().setText("")
                dismiss()
            }
        })
        //确定按钮点击事件
        confirmButton.setOnClickListener{ onConfirmClick() }
        //关闭键盘事件
        setOnDismissListener(PopupWindow.OnDismissListener { onPopupDismissed() })
    }

    private fun loadProvinces() {
        // The application context is passed here, not the popup's context.
        RegionSearchHelper.load(context.applicationContext) { provinceModels ->
            onProvinceDataReady(provinceModels)
        }
    }

    private fun onProvinceDataReady(provinceModels: List<ProvinceModel>?) {
        // Posting runs applyProvinceData in a later step, which is why it checks dismissed again.
        if (!dismissed) {
            AppExecutors.get().post {
                applyProvinceData(provinceModels)
            }
        }
    }

    private fun applyProvinceData(provinceModels: List<ProvinceModel>?) {
        // Null or empty results are ignored, and any data set earlier stays in place.
        if (dismissed || provinceModels.isNullOrEmpty())
            return

        val filtered = filterProvinces(provinceModels)
        provinceAdapter.setData(filtered)
        // The filtered list is passed here, the same one the adapter holds.
        restoreSelection(filtered, this.selectedProvince, this.selectedCity)
    }

    /**
     * 关闭菜单
     */
    private fun onCloseClick() {
        this.dismiss()

    }

    /**
     * Returns the callback given to the constructor, as used by the search-result click handler.
     */
    fun getResultCallback(): (String, String) -> Unit {
        return resultCallBack
    }

    /**
     * Returns the constructor context, which the dismiss handler uses for the keyboard and the
     * window alpha.
     */
    fun getContext(): Context {
        return context
    }

    private fun onConfirmClick() {
        // The selection comes from the adapter's own state, set by item clicks or by
        // restoreSelection.
        val provinceSelectData = provinceAdapter.selectedProvince

        //全国时不选择市
        if (TextUtils.equals("全国", provinceSelectData?.province)) {
            // For the "全国" entry, "不限" is returned as the city and no city selection is required.
            resultCallBack(provinceSelectData!!.province, "不限")

            //完成选择，关闭菜单
            this.dismiss()
            return
        }

        //1.省市都要有选择
        val citySelectData = cityAdapter.selectedCity
        // Both a province and a city must be selected; otherwise a toast is shown and the popup
        // stays open.
        if (provinceSelectData == null || citySelectData == null) {
            ToastUtil.show(context.applicationContext, "请选择城市")
            return
        }

        //回调
        resultCallBack(
            provinceSelectData.province!!,
            citySelectData.city!!
        )

        //完成选择，关闭菜单
        this.dismiss()
    }

    /**
     * 关闭菜单时恢复遮罩层及页面可活动性
     */
    private fun onPopupDismissed() {
        // Marking the popup dismissed stops any pending province load from being applied.
        dismissed = true
        KeyboardUtil.hide(getContext(), searchView.getEditText())
        WindowUtil.resetAlpha(getContext())
    }
    private fun applySearchTextColor(){
        // Called from showAtLocation, so the color is applied again each time the popup is shown.
        searchView.getEditText().setTextColor(
            ColorUtil.getColor(
                context,
                R.color.sk_main_text
            )
        )

    }
}
