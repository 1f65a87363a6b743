/*
 * Specification picker popup with an All button and two four-column grids, one for gasoline
 * specifications and one for diesel, each reporting picks through selectCallBack.
 * setSpecifications fills the grids from filter models. Picking in one grid selects that item,
 * clears the other grid and resets the All button, then dismisses. All clears both grids,
 * highlights itself and reports -1 with allData; dismissal by itself reports nothing, since
 * onDismiss is empty.
 */
package app.shoppingmall.popup

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resource.ColorResources
import res.LayoutIds
import app.resource.ResourceIds
import xt.ColorUtil as ColorUtils
import com.api.apishoppingmall.model.ShopMallFiltrateModel
import com.api.apishoppingmall.model.ShopSpecificationData
import com.landalix.shoppingmall.adapter.ShopSpecificationSelectAdapter
import com.veltarel.mvvm.BaseMvvmAdapter
import org.veltarel.resource.round.RoundButton

@SuppressLint("InflateParams")
class ShopSpecificationPopup(
        private val context: Context,
        width: Int,
        height: Int,
        val selectCallBack: (Int, ShopSpecificationData?) -> Unit
) : PopupWindow(context), PopupWindow.OnDismissListener {

    val gasolineAdapter: ShopSpecificationSelectAdapter = ShopSpecificationSelectAdapter(context)
    val dieselAdapter: ShopSpecificationSelectAdapter = ShopSpecificationSelectAdapter(context)
    private lateinit var rbtAll: RoundButton
    /**
     * One default instance reused for every All pick, so callers receive the same object each
     * time.
     */
    private val allData = ShopSpecificationData()

    init {
        val contentView =
                LayoutInflater.from(context).inflate(LayoutIds.layout_popup_oil_specification_select, null)

        setContentView(contentView)
        // Clicks that reach the root view close the popup without reporting anything.
        contentView.setOnClickListener { onRootClick(it) }
        // The size comes from the constructor arguments rather than from the layout.
        setWidth(width)
        setHeight(height)
        setupWindow()

        // initViews assigns the lateinit rbtAll here, and setAllSelected relies on it.
        initViews(contentView)
    }

    private fun refreshAdapters() {
        gasolineAdapter.clearSelection()
        dieselAdapter.clearSelection()
    }

    private fun initViews(contentView: View) {

        rbtAll = contentView.findViewById(ResourceIds.rbt_all)
        rbtAll.setOnClickListener { onAllClick(it) }

        val recyclerViewGasoline: RecyclerView = contentView.findViewById(ResourceIds.rv_gasoline)
        recyclerViewGasoline.layoutManager = GridLayoutManager(context, 4)
        recyclerViewGasoline.adapter = gasolineAdapter
        gasolineAdapter.setOnItemClickListener(object : BaseMvvmAdapter.OnItemClickListener<ShopSpecificationData> {
            override fun onItemClick(position: Int, viewModel: ShopSpecificationData) {
                // The position is the index within this grid, so gasoline and diesel picks can
                // carry the same number; only the data item tells them apart.
                selectCallBack.invoke(position, viewModel)
                gasolineAdapter.selectItem(viewModel)
                // Clears the diesel grid and the All button so they no longer show as chosen.
                dieselAdapter.clearSelection()
                setAllSelected(false)

                dismiss()
            }
        })


        val recyclerViewDiesel: RecyclerView = contentView.findViewById(ResourceIds.rv_diesel)
        recyclerViewDiesel.layoutManager = GridLayoutManager(context, 4)
        recyclerViewDiesel.adapter = dieselAdapter
        dieselAdapter.setOnItemClickListener(object : BaseMvvmAdapter.OnItemClickListener<ShopSpecificationData> {
            override fun onItemClick(position: Int, viewModel: ShopSpecificationData) {
                selectCallBack.invoke(position, viewModel)

                dieselAdapter.selectItem(viewModel)
                gasolineAdapter.clearSelection()
                setAllSelected(false)
                dismiss()
            }
        })

    }

    /**
     * True applies yellow_color text on a yellow_color_10 background; false restores the main text
     * and card colours through ColorUtils.
     */
    fun setAllSelected(isSelected: Boolean) {
        if (isSelected) {
            rbtAll.setTextColor(ContextCompat.getColor(context, ColorResources.yellow_color))
            rbtAll.setBackgroundColor(ContextCompat.getColor(context, ColorResources.yellow_color_10))
        } else {
            rbtAll.setTextColor(
                    ColorUtils.getColor(
                            context,
                            ColorResources.sk_main_text
                    )
            )

            rbtAll.setBackgroundColor(
                    ColorUtils.getColor(
                            context,
                            ColorResources.sk_card_infor
                    )
            )

        }
    }

    /**
     * Matches each model's type against the gasoline and diesel labels. Other types are skipped, a
     * null or empty list leaves that grid's data unchanged, and a repeated type overwrites the
     * earlier list.
     */
    fun setSpecifications(models: List<ShopMallFiltrateModel>) {
        models.forEach {
            if (TextUtils.equals(it.type, "汽油")) {
                if (!it.specificationList.isNullOrEmpty()) {
                    gasolineAdapter.setData(it.specificationList!!)
                }
            }

            if (TextUtils.equals(it.type, "柴油")) {
                if (!it.specificationList.isNullOrEmpty()) {
                    dieselAdapter.setData(it.specificationList!!)
                }
            }
        }
    }


    private fun setupWindow() {
        isFocusable = true
        setBackgroundDrawable(null)
        setOnDismissListener(this)
        isOutsideTouchable = true
    }

    override fun onDismiss() {
    }

    fun onRootClick(v: View?) {
        dismiss()
    }

    /**
     * Order matters: highlight All, clear both grids, then report -1 with allData before closing.
     */
    fun onAllClick(v: View?) {
        setAllSelected(true)
        refreshAdapters()
        selectCallBack.invoke(-1, allData)
        dismiss()
    }

    fun showAt(anchor: View, xOffset: Int, yOffset: Int) {
        showAsDropDown(anchor, xOffset, yOffset)
    }

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int) {
        super.showAsDropDown(anchor, xoff, yoff)
    }

}
