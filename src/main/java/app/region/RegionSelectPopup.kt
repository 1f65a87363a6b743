/*
 * Shows a half-screen panel where the user picks up to three regions from a province list and a
 * city list, and returns them as one comma-separated string. The constructor inflates the layout,
 * wires both lists and the result strip, then starts the loader, which delivers provinces to
 * provinceDataCallBack. Clicking a city appends the selected province and city to resultAdapter,
 * and confirm joins those entries and passes them to callBack. selectedProvince and selectedCity
 * hold a pending preselection from setSelectedRegion, and the cached provinces let that
 * preselection apply whether it arrives before or after the data.
 */
package app.region

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import resources.Layouts
import app.resources20.ViewIds
import app.util.ScreenUtil
import app.util.ToastUtils
import com.syrotro.addresswheelview.model.CitiesBean
import com.syrotro.addresswheelview.model.ProvinceModel
import com.syrotro.regionview.CityAdapter
import com.syrotro.regionview.ProvinceAdapter
import com.syrotro.regionview.RegionSelectResultAdapter
import com.veltarel.mvvm.BaseMvvmAdapter

class RegionSelectPopup(
    val context: Context,
    private val callBack: (selectedResult: String) -> Unit
) : PopupWindow(context), PopupWindow.OnDismissListener {

    /**
     * The loader reports its result through provinceDataCallBack and is started by loadProvinces
     * at the end of init.
     */
    private val loader = RegionLoader(::provinceDataCallBack)
    /**
     * Stays null until a non-empty load arrives, so setSelectedRegion can tell whether to select
     * now or leave it to the data callback.
     */
    private var provinces: List<ProvinceModel>? = null
    private lateinit var mProvinceAdapter: ProvinceAdapter
    private lateinit var mCityAdapter: CityAdapter
    private lateinit var rvProvince: RecyclerView
    private lateinit var rvCity: RecyclerView
    private lateinit var contentLayout: ConstraintLayout
    private lateinit var tvTitle: TextView
    private lateinit var tvRegionResultTip: TextView

    private var title: String = ""

    /**
     * These hold the names parsed from the first entry of setSelectedRegion, and each is reset to
     * empty once its row is selected so a later load does not select it again.
     */
    private var selectedProvince = ""
    private var selectedCity = ""

    /**
     * Removals report back through removeResultCallBack so the count tip refreshes.
     */
    private val resultAdapter = RegionSelectResultAdapter(context, ::removeResultCallBack)

    init {
        val contentView = LayoutInflater.from(context).inflate(Layouts.layout_popup_select_region, null)
        contentView.also { contentView ->
            setContentView(contentView)
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }

        contentLayout = contentView.findViewById(ViewIds.cons_content)
        // The panel is half the screen height, for example 960 px on a 1920 px screen, while the
        // popup fills the screen, so taps outside the panel land on the root view's dismiss
        // listener.
        contentLayout.layoutParams.height = ScreenUtil.getScreenHeight(context) / 2

        // initViews must run before loadProvinces because the data callback writes into the
        // lateinit adapters and views it creates.
        initPopup()
        initViews()

        loadProvinces()
    }


    /**
     * Searches the freshly set list for the first name equal to selectedProvince, then selects and
     * scrolls to it, shows its cities and clears the pending name. If nothing matches, the list
     * shows without a selection and selectedProvince keeps its value.
     */
    private fun selectPreselectedProvince(provinces: List<ProvinceModel>) {
        mProvinceAdapter.setData(provinces)
        val provinceList = mProvinceAdapter.getData()
        if (!TextUtils.isEmpty(selectedProvince)) {
            provinceList.forEachIndexed { index, it ->
                val  province = it
                if (TextUtils.equals(selectedProvince, province.province)) {
                    mProvinceAdapter.selectItem(index)
                    rvProvince.scrollToPosition(index)
                    // This indexes the argument list with an index found in the adapter's data, so
                    // both lists are expected to share the same order.
                    loadCities(provinces[index])
                    selectedProvince = ""
                    return
                }
            }
        }
    }

    private fun loadCities(province: ProvinceModel) {
        // 显示市级数据
        val cities = province.cities
        // When the province has no city list, the city adapter keeps whatever it showed before.
        cities?.let {
            mCityAdapter.setData(it)
            if (!TextUtils.isEmpty(selectedCity)) {
                mCityAdapter.getData().forEachIndexed { index, item ->
                    val city = item
                    if (TextUtils.equals(selectedCity, city.city)) {
                        mCityAdapter.selectItem(index)
                        rvCity.scrollToPosition(index)
                        selectedCity = ""
                        return
                    }
                }

            }
        }
    }

    private fun initCityList() {
        rvCity = contentView.findViewById(ViewIds.rv_right_son)
        rvCity.layoutManager = LinearLayoutManager(context)
        mCityAdapter = CityAdapter(context)
        // Setting -1 means no city row appears chosen until the user clicks one.
        mCityAdapter.setSelectedPosition(-1)
        rvCity.adapter = mCityAdapter

        // The click reads the province and city back through the adapters' selected indices rather
        // than using the clicked data directly.
        mCityAdapter.setOnItemClickListener(object : BaseMvvmAdapter.OnItemClickListener<CitiesBean> {
            override fun onItemClick(position: Int, data: CitiesBean) {
                mCityAdapter.selectItem(position)
                val provinceList = mProvinceAdapter.getData()
                val provinceIndex = mProvinceAdapter.getSelectedIndex()
                if (provinceList.size > provinceIndex) {
                    val province = provinceList[provinceIndex].province

                    val cityList = mCityAdapter.getData()
                    val cityIndex = mCityAdapter.getSelectedIndex()
                    if (cityList.size > cityIndex) {
                        val city = cityList[cityIndex].city

                        // When the list already holds MAX_COUNT (3) entries, a toast is shown and
                        // nothing is added.
                        if (resultAdapter.getData().size == MAX_COUNT) {
                            ToastUtils.showToast(context, "最多添加三个地区")
                            return
                        }

                        // The city "不限" adds the province name alone. Otherwise province "A" with
                        // city "B" yields "A B", the space-separated form that setSelectedRegion
                        // parses.
                        if (TextUtils.equals(city, "不限")) {
                            resultAdapter.addRegion(province)
                        } else {
                            resultAdapter.addRegion("$province $city")
                        }
                        updateResultTip()
                    }
                }

            }
        })
    }

    private fun initProvinceList() {
        rvProvince = contentView.findViewById(ViewIds.rv_left_parent)
        rvProvince.layoutManager = LinearLayoutManager(context)
        mProvinceAdapter = ProvinceAdapter(context)
        rvProvince.adapter = mProvinceAdapter
        mProvinceAdapter.setOnItemClickListener(object : BaseMvvmAdapter.OnItemClickListener<ProvinceModel> {
            override fun onItemClick(position: Int, data: ProvinceModel) {
                // The city selection is cleared before the lists are swapped, so the old index
                // does not highlight a row among the new province's cities.
                mCityAdapter.selectItem(-1)
                val cities = data.cities
                mCityAdapter.setData(cities)
                mProvinceAdapter.selectItem(position)
            }
        })
    }

    private fun initViews() {
        tvRegionResultTip = contentView.findViewById(ViewIds.tv_region_result_tip)
        tvTitle = contentView.findViewById(ViewIds.tv_title)

        initProvinceList()

        initCityList()

        // A tap on the full-screen root view outside the panel closes the popup.
        contentView.setOnClickListener {
            dismiss()
        }

        contentView.findViewById<TextView>(ViewIds.tv_cancel).setOnClickListener {
            dismiss()
        }
        // At least one entry is required. Entries are joined with separator, so ["A B", "C"]
        // becomes "A B,C".
        contentView.findViewById<TextView>(ViewIds.tv_confirm).setOnClickListener {
            // 确定
            if (resultAdapter.getData().isEmpty()) {
                ToastUtils.showToast(context, "请选择一个地区")
                return@setOnClickListener
            }
            val sb = StringBuilder()
            resultAdapter.getData().forEachIndexed { index, item ->
                sb.append(item)
                if (index < resultAdapter.getData().size - 1) {
                    sb.append(separator)
                }
            }
            val selectedResult = sb.toString()
            callBack(selectedResult)
            dismiss()
        }
        val rvRegionResult = contentView.findViewById<RecyclerView>(ViewIds.rv_region_result)
        rvRegionResult.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rvRegionResult.adapter = resultAdapter
    }

    override fun showAsDropDown(anchor: View, xOff: Int, yOff: Int) {
        // A positive yOff only sizes the popup, for example 1920 - 300 gives 1620 px. The vertical
        // offset actually used is always 8 dp.
        height = if (yOff > 0) ScreenUtil.getScreenHeight(context) - yOff else ViewGroup.LayoutParams.MATCH_PARENT
        super.showAsDropDown(anchor, xOff, ToastUtils.dpToPx(context, 8f))
    }

    /**
     * An empty list is ignored and leaves provinces unchanged. With no pending selection, it shows
     * the provinces and the first province's cities without selecting anything; otherwise the
     * selection logic takes over.
     */
    private fun provinceDataCallBack(provinces: List<ProvinceModel>) {
        if (provinces.isNotEmpty()) {
            this.provinces = provinces
            if (TextUtils.isEmpty(selectedProvince) && TextUtils.isEmpty(selectedCity)) {
                // 显示省级数据
                mProvinceAdapter.setData(provinces)

                // 显示市级数据
                val cities = provinces[0].cities
                if (cities != null && cities.isNotEmpty()) {
                    mCityAdapter.setData(cities!!)
                }
            } else {
                selectPreselectedProvince(provinces)
            }

        }
    }

    private fun initPopup(){
        isFocusable = true // 设置PopupWindow可获得焦点

        setBackgroundDrawable(null)

        setOnDismissListener(this)
        // Because the popup is focusable and outside touchable, touches beyond its bounds dismiss
        // it.
        isOutsideTouchable = true
    }

    /*
    * selectedRegion格式：
    * 省 市,省 市,省 市
    *
    * */
    fun setSelectedRegion(selectedRegion: String?) {
        // Only the first entry drives the list preselection, but every entry becomes a result
        // item. For example, "A B,C" sets province "A" and city "B" and gives the results ["A B",
        // "C"].
        if (selectedRegion.isNullOrEmpty()) {
            return
        }
        val regionList = selectedRegion.split(separator)
        if (regionList.isNotEmpty()) {
            val region = regionList[0].split(" ")
            selectedProvince = region[0]
            // An entry with no space leaves selectedCity unchanged.
            if (region.size >= 2) {
                selectedCity = region[1]
            }
            resultAdapter.setData(regionList)
            updateResultTip()

        }
        // Once data is cached, the preselection applies immediately; otherwise
        // provinceDataCallBack applies it when the data arrives.
        provinces?.let {
            selectPreselectedProvince(it)
        }
    }

    fun setTitle(title: String) {
        this.title = title
        // The title view is shown only once a title is set.
        tvTitle.visibility = View.VISIBLE
        tvTitle.text = this.title
    }

    /**
     * The same separator is used for joining in confirm and for splitting in setSelectedRegion, so
     * the popup's output can be fed back in as its input.
     */
    private val separator = ","
    private val MAX_COUNT = 3

    @SuppressLint("SetTextI18n")
    private fun removeResultCallBack(position: Int) {
        updateResultTip()
    }

    @SuppressLint("SetTextI18n")
    private fun updateResultTip() {
        // For example, two entries display "已选2/3个：".
        tvRegionResultTip.text = "已选${resultAdapter.getData().size}/${MAX_COUNT}个："
    }

    private fun loadProvinces() {
        loader.load(context)
    }

    override fun onDismiss() {
        // This runs on every dismissal, whether by cancel, confirm or an outside tap.
        loader.setLoaded(true)
    }
}
