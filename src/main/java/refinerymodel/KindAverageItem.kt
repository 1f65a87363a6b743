package refinerymodel

import android.graphics.Color
import com.fenrotix.apirefinery.model.TodayAveragePriceData

/**
 * 山东今日均价卡片的一格：one oil kind's average with its change against the day before; a
 * placeholder (no data yet) shows dashes.
 */
class KindAverageItem(private val data: TodayAveragePriceData?, val position: Int) {

    fun getKindName(): String = data?.name ?: "--"

    fun getKindValue(): String = data?.averagePrice ?: "--"

    fun getUnit(): String = "元/吨"

    /** The change with its sign: "+50", "-30", or "0". */
    fun getAverageRatio(): String {
        val change = data?.upDownAmount?.toDoubleOrNull() ?: return "--"
        return if (change > 0) "+" + data.upDownAmount else data.upDownAmount!!
    }

    /** Red for a rise, green for a fall, grey otherwise. */
    fun getTextColor(): Int {
        val change = data?.upDownAmount?.toDoubleOrNull() ?: 0.0
        return when {
            change > 0 -> Color.parseColor("#E84545")
            change < 0 -> Color.parseColor("#1BA261")
            else -> Color.parseColor("#999999")
        }
    }
}
