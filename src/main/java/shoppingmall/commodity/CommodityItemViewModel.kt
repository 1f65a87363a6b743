/*
 * Turns a ShoppingMallCommodity into display values for a list item. Its text, colors and view
 * visibilities all come from commodityStatus, where -1 means deleted, 0 off shelf, 1 on shelf, and
 * 2 or 3 frozen. Every property is recomputed from the held commodity each time it is read.
 */
package shoppingmall.commodity

import android.view.View
import app.ids9.ColorIds
import app.util.AppContext
import chart2.ColorUtils2
import com.api.apishoppingmall.model.ShoppingMallCommodity

class CommodityItemViewModel(val commodity: ShoppingMallCommodity) {

    fun getStatusColor(status: Int): Int {
        // -1 已删除 0 已下架 1 已上架 2、3 已冻结
        return when (status) {
            // Only status 1 gets the main color, and 2 and 3 get the freeze color. -1, 0 and any
            // unknown code fall through to the light text color.
            1 -> ColorUtils2.getColor(AppContext.get(), ColorIds.main_color)
            2, 3 -> ColorUtils2.getColor(AppContext.get(), ColorIds.color_freeze)
            else -> ColorUtils2.getColor(AppContext.get(), ColorIds.sk_light_text)

        }
    }

    val statusColor: Int
        get() = getStatusColor(commodity.commodityStatus)

    val priceText: String
        get() = commodity.price.toString()

    val specificationText: String
        get() = commodity.specificationName ?: ""


    private fun getStatusText(status: Int): String {
        // Unknown codes map to an empty string rather than a label.
        return when (status) {
            -1 -> "已删除"
            0 -> "已下架"
            1 -> "已上架"
            2, 3 -> "已冻结"
            else -> ""
        }
    }

    val statusText: String
        get() {
            val status = commodity.commodityStatus
            return getStatusText(status)
        }


    val inventoryText: String
        get() = "库存${commodity.inventory}吨"

    /**
     * Visible for the off shelf and on shelf states, gone for deleted, frozen and unknown codes;
     * activeVisibility applies the same test.
     */
    val publishedVisibility: Int
        get() {
            val status = commodity.commodityStatus
            // 已上架或已下架时显示
            val isPublished = status == 0 || status == 1
            return if (isPublished) View.VISIBLE else View.GONE
        }

    val offShelfVisibility: Int
        get() {
            val status = commodity.commodityStatus
            return if (status == 0) View.VISIBLE else View.GONE
        }

    val onShelfVisibility: Int
        get() {
            val status = commodity.commodityStatus
            return if (status == 1) View.VISIBLE else View.GONE
        }

    val frozenVisibility: Int
        get() {
            val status = commodity.commodityStatus
            return if (status == 2 || status == 3) View.VISIBLE else View.GONE
        }

    val activeVisibility: Int
        get() {
            val status = commodity.commodityStatus
            return if (status == 0 || status == 1) View.VISIBLE else View.GONE
        }

}
