/*
 * Drop-down popup that lists oil kinds in a vertical RecyclerView and reports the choice through
 * selectCallBack. The constructor inflates the layout, sizes the window, draws a themed shadow
 * card and wires the list. Callers then fill it with setData and open it with showAt. A pick marks
 * the item and dismisses the window, and onDismiss then reports a second time with -1 and null.
 */
package app.shoppingmall.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.media.ShadowDrawable
import app.resource.ColorResources
import res.LayoutIds
import app.resource.ResourceIds
import xt.ColorUtil as ColorUtils
import app.util.ToastUtils
import com.api.apishoppingmall.model.ShopSpecificationData
import com.landalix.shoppingmall.adapter.ShopMallFiltrateSelectAdapter
import com.veltarel.mvvm.BaseMvvmAdapter

@SuppressLint("InflateParams")
class OilKindSelectPopup(
    private val context: Context,
    val selectCallBack: (Int, ShopSpecificationData?) -> Unit
) : PopupWindow(context), PopupWindow.OnDismissListener {

    val adapter: ShopMallFiltrateSelectAdapter =
        ShopMallFiltrateSelectAdapter(context)

    /**
     * 8dp converted to pixels; it serves as the top and bottom content padding and is passed to
     * the shadow drawable for two of its sizes, and showAt shifts both offsets by it.
     */
    private val sharpRect = ToastUtils.dpToPx(context, 8f)

    init {
        val contentView =
            LayoutInflater.from(context)
                .inflate(LayoutIds.layout_popup_oil_kind_select, null)

        setContentView(contentView)
        width = ToastUtils.dpToPx(context, 107f)
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        contentView.setPadding(
            0, sharpRect, 0, sharpRect
        )

        // Night mode uses the filter background and dark shadow colours; otherwise the card
        // background and day shadow colours are used.
        if (ColorUtils.isNightMode(context)) {
            ShadowDrawable.applyTo(
                contentView,
                ColorUtils.getColor(context, ColorResources.color_bg_filter_color),
                sharpRect,
                ContextCompat.getColor(context, ColorResources.color_bg_shadow),
                sharpRect,
                0,
                0
            )
        } else {

            ShadowDrawable.applyTo(
                contentView,
                ColorUtils.getColor(
                    context,
                    ColorResources.sk_pop_bg_card_color
                ),
                sharpRect,
                ContextCompat.getColor(context, ColorResources.color_bg_shadow_day),
                sharpRect,
                0,
                0
            )
        }

        setupWindow()
        initList(contentView)
    }

    private fun initList(contentView: View) {
        val recyclerView: RecyclerView =
            contentView.findViewById(ResourceIds.rv_select)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        adapter.setOnItemClickListener(object :
            BaseMvvmAdapter.OnItemClickListener<ShopSpecificationData> {
            override fun onItemClick(position: Int, viewModel: ShopSpecificationData) {
                // The callback runs before the adapter marks the item and before dismiss(), so it
                // receives the pick first and the -1/null report second.
                selectCallBack.invoke(position, viewModel)
                adapter.selectItem(viewModel)
                dismiss()
            }
        })
    }

    private fun setupWindow() {
        isFocusable = true
        // Focus and outside touches are enabled, so a tap outside closes the popup and triggers
        // onDismiss.
        setBackgroundDrawable(null)
        setOnDismissListener(this)
        isOutsideTouchable = true
    }

    fun setData(specifications: List<ShopSpecificationData>) {
        adapter.setData(specifications)
    }

    fun showAt(anchor: View, xOffset: Int, yOffset: Int) {
        // Both offsets move up and left by sharpRect; with sharpRect at 16px, the offsets (0, 0)
        // become (-16, -16).
        showAsDropDown(anchor, xOffset - sharpRect, yOffset - sharpRect)
    }

    override fun onDismiss() {
        // Every dismissal, including one after a pick, reports -1 and null.
        selectCallBack.invoke(-1, null)
    }

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int) {
        super.showAsDropDown(anchor, xoff, yoff)
    }
}
