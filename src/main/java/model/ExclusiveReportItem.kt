package model

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import app.ids.ColorRes2
import app.util.AppContext
import com.fenrotix.apirefinery.model.OilExclusiveData
import xt.ColorUtil

/**
 * One exclusive report card as the kind-report layouts bind it (item.exclusiveReportName,
 * item.exclusiveReportContent), with the card's background, flag and text colour. The flag follows
 * the report's type; background and text colour follow the card's position in the grid.
 */
class ExclusiveReportItem(val data: OilExclusiveData, val position: Int) {

    val exclusiveReportName: String get() = data.typeDesc ?: ""

    val exclusiveReportContent: String get() = data.reportTitle ?: ""

    fun bgDrawable(): Drawable = GradientDrawable().apply {
        cornerRadius = RADIUS
        setColor(ColorUtil.resolveColor(AppContext.get(), textColorRes()) and 0x00FFFFFF or 0x1A000000)
    }

    fun flagDrawable(): Drawable = GradientDrawable().apply {
        cornerRadius = RADIUS
        setColor(ColorUtil.resolveColor(AppContext.get(), FLAG_COLORS[(data.reportType - 1).coerceIn(0, FLAG_COLORS.size - 1)]))
    }

    fun textColorRes(): Int = TEXT_COLORS[position % TEXT_COLORS.size]

    private companion object {
        const val RADIUS = 8f
        val TEXT_COLORS = intArrayOf(ColorRes2.main_color, ColorRes2.public_yellow_color, ColorRes2.public_red_color)
        val FLAG_COLORS = intArrayOf(ColorRes2.public_red_color, ColorRes2.main_color, ColorRes2.public_yellow_color)
    }
}
