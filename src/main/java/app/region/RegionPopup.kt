/*
 * Shows a half-screen popup with a province list next to a city list and reports the chosen region
 * as a string through callback. Construction inflates the layout, wires both adapters and starts a
 * RegionLoader. The parsed provinces arrive in provinceDataCallBack, which either fills the lists
 * plainly or restores a pending province and city selection. Tapping a province swaps in its
 * cities. Tapping a city reports the region and dismisses. Dismissing sets the loader's loaded
 * flag, so results that arrive late are ignored.
 */
package app.region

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
import res.LayoutIds
import app.resources20.ViewIds
import app.util.ScreenUtil
import app.util.ToastUtils
import com.component.scrollercloselayout.ScrollerCloseLayout
import com.syrotro.addresswheelview.model.CitiesBean
import com.syrotro.addresswheelview.model.ProvinceModel
import com.syrotro.regionview.CityAdapter
import com.syrotro.regionview.ProvinceAdapter
import com.veltarel.mvvm.BaseMvvmAdapter

class RegionPopup(
    private val context: Context,
    val callback: (region: String) -> Unit
) : PopupWindow(context), PopupWindow.OnDismissListener {

    private lateinit var rvProvince: RecyclerView
    private lateinit var rvCity: RecyclerView
    private lateinit var provinceAdapter: ProvinceAdapter
    private lateinit var cityAdapter: CityAdapter
    private lateinit var titleView: TextView
    private lateinit var consContent: ConstraintLayout
    private var selectedProvince: String = ""

    /**
     * Names to preselect once data arrives. Each is reset to empty after a match, so an empty
     * value means nothing is pending.
     */
    private var pendingProvince: String = ""
    private var pendingCity: String = ""
    /**
     * Bound method reference. The loader calls provinceDataCallBack on the main thread after
     * parsing.
     */
    private val loader = RegionLoader(::provinceDataCallBack)
    private var cachedProvinces: List<ProvinceModel>? = null

    /**
     * initViews must run before loadProvinces because it assigns the lateinit adapters and
     * recycler views that provinceDataCallBack uses.
     */
    init {
        val contentView = LayoutInflater.from(context)
            .inflate(LayoutIds.layout_popup_half_shadow_select_region, null)
        setContentView(contentView)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT

        consContent = contentView.findViewById(ViewIds.cons_content)
        val layoutParams = consContent.layoutParams
        // The content area takes half the screen height. For example, a 1920 px screen gives 960
        // px. The params object is changed in place.
        layoutParams.height = ScreenUtil.getScreenHeight(context) / 2

        setupPopup()
        initViews()
        loadProvinces()
    }

    /**
     * Has an effect only when the root view is a ScrollerCloseLayout; otherwise nothing happens.
     */
    fun setScrollClose(scrollClose: Boolean) {
        val scrollerCloseLayout = contentView as? ScrollerCloseLayout
        scrollerCloseLayout?.setScrollClose(scrollClose)
    }

    private fun provinceDataCallBack(list: List<ProvinceModel>) {
        // An empty list is ignored, so both lists stay as they were.
        if (list.isNotEmpty()) {
            cachedProvinces = list
            // With nothing pending, all provinces are shown along with the first province's
            // cities, and no city is selected.
            if (TextUtils.isEmpty(pendingProvince) && TextUtils.isEmpty(pendingCity)) {
                provinceAdapter.setData(list)
                list.get(0).cities?.apply {
                    if (this.isNotEmpty()) {
                        cityAdapter.setData(this)
                    }
                }
            } else {
                applyPendingProvince(list)
            }
        }
    }

    /**
     * Selects and scrolls to the first province whose name equals pendingProvince, then loads its
     * cities. The return inside forEachIndexed leaves the whole method at that match. If only
     * pendingCity is set, or no name matches, just the province data is set and the city list is
     * not filled.
     */
    private fun applyPendingProvince(list: List<ProvinceModel>) {
        provinceAdapter.setData(list)
        val listData = provinceAdapter.getItems()
        if (!TextUtils.isEmpty(pendingProvince)) {
            listData.forEachIndexed { index, item ->
                if (TextUtils.equals(pendingProvince, item.province)) {
                    provinceAdapter.selectItem(index)
                    rvProvince.scrollToPosition(index)
                    loadCities(list[index])
                    pendingProvince = ""
                    return
                }
            }
        }
    }

    /**
     * Null cities leave the city list unchanged. Otherwise the cities are set, and the first entry
     * whose city equals pendingCity is selected, scrolled to and cleared from pending.
     */
    private fun loadCities(provinceItem: ProvinceModel) {
        provinceItem.cities?.apply {
            cityAdapter.setData(this)
            if (!TextUtils.isEmpty(pendingCity)) {
                cityAdapter.getItems().run {
                    this.forEachIndexed { index, item ->
                        if (TextUtils.equals(pendingCity, item.city)) {
                            cityAdapter.selectItem(index)
                            rvCity.scrollToPosition(index)
                            pendingCity = ""
                            return
                        }
                    }
                }
            }
        }
    }

    private fun initCityList() {
        rvCity = contentView.findViewById(ViewIds.rv_right_son)
        rvCity.layoutManager = LinearLayoutManager(context)
        cityAdapter = CityAdapter(context)
        // Starts with no city highlighted.
        cityAdapter.selectedPosition = -1
        rvCity.adapter = cityAdapter
        cityAdapter.setOnItemClickListener(object : BaseMvvmAdapter.OnItemClickListener<CitiesBean> {
            // Reports only the province when the chosen city is the "不限" entry. Otherwise it
            // reports province and city joined by one space, so "A" and "B" give "A B". The popup
            // is dismissed whether or not anything was reported.
            override fun onItemClick(position: Int, data: CitiesBean) {
                cityAdapter.selectItem(position)
                val province = provinceAdapter.getItems()
                val provinceIndex = provinceAdapter.selectedIndex
                // only report when both selections are inside their lists
                if (province.size > provinceIndex) {
                    val provinceItem: ProvinceModel = province.get(provinceIndex)
                    val cities = cityAdapter.getItems()
                    val cityIndex = cityAdapter.selectedIndex
                    if (cities.size > cityIndex) {
                        val cityItem: CitiesBean = cities.get(cityIndex)
                        if (TextUtils.equals(cityItem.city, "不限")) {
                            callback(provinceItem.province)
                        } else {
                            callback(provinceItem.province + " " + cityItem.city)
                        }
                    }
                }
                dismiss()
            }
        })
    }

    private fun initProvinceList() {
        rvProvince = contentView.findViewById(ViewIds.rv_left_parent)
        rvProvince.layoutManager = LinearLayoutManager(context)
        provinceAdapter = ProvinceAdapter(context)
        rvProvince.adapter = provinceAdapter
        provinceAdapter.setOnItemClickListener(object : BaseMvvmAdapter.OnItemClickListener<ProvinceModel> {
            override fun onItemClick(position: Int, data: ProvinceModel) {
                // Puts the city selection back to the same -1 state set in initCityList before the
                // new province's cities replace the list.
                cityAdapter.selectItem(-1)
                cityAdapter.setData(data.cities)
                provinceAdapter.selectItem(position)
            }
        })
    }

    private fun initViews() {
        val closeLayout = contentView as? ScrollerCloseLayout
        closeLayout?.setCloseListener(object : ScrollerCloseLayout.CloseListener {
            override fun onClose() {
                dismiss()
            }
        })
        titleView = contentView.findViewById(ViewIds.tv_title)
        initProvinceList()
        initCityList()
        // A tap on the root content view itself dismisses the popup.
        contentView.setOnClickListener {
            dismiss()
        }
    }

    fun setupPopup() {
        // Focusable together with outside-touchable lets PopupWindow dismiss on taps outside it,
        // which also triggers onDismiss.
        isFocusable = true
        setBackgroundDrawable(null)
        setOnDismissListener(this)
        isOutsideTouchable = true
    }

    override fun showAsDropDown(anchor: View, xoff: Int, yoff: Int) {
        // A positive yoff sets the height to the screen space below that offset, so a 1920 px
        // screen with yoff 300 gives 1620. The offset passed to super is always dp2px(context,
        // 8f), not yoff.
        setHeight(if (yoff > 0) ScreenUtil.getScreenHeight(context) - yoff else ViewGroup.LayoutParams.WRAP_CONTENT)
        super.showAsDropDown(anchor, xoff, ToastUtils.dp2px(context, 8f))
    }

    private fun loadProvinces() {
        loader.load(context)
    }

    /**
     * Marks the loader as finished, so a parse still running, or a result already posted, is not
     * delivered to this dismissed popup.
     */
    override fun onDismiss() {
        loader.loaded = true
    }

}
