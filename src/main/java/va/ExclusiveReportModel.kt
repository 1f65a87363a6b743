package va

import app.subscribe.PriceColors
import chart2.ColorUtils2
import app.ids8.ColorResources
import app.util.AppContext
import com.fenrotix.apirefinery.model.EfficientRefineryInfoData

/**
 * The refinery summary card of a price list (the price info layout's priceInfo): the day's average
 * price, how many refineries were priced and how many rose, fell or held, and the rises' average.
 */
class ExclusiveReportModel(val `yield`: EfficientRefineryInfoData) {

    /** Shown beside the card's own 均价 label, which names the price already: nothing more. */
    val name: String get() = ""

    val averagePrice: String get() = `yield`.price ?: "--"

    val averagePriceColor: Int get() = ColorUtils2.getColor(AppContext.get(), ColorResources.sk_main_text)

    val count: String get() = `yield`.number.toString()

    val countColor: Int get() = ColorUtils2.getColor(AppContext.get(), ColorResources.sk_main_text)

    val upCount: String get() = `yield`.rise.toString()

    val downCount: String get() = `yield`.fall.toString()

    val nonChangeCount: String get() = `yield`.constant.toString()

    val upPrice: String get() = `yield`.riseAveragePrice ?: "--"

    val upPriceColor: Int get() = PriceColors.priceColor(`yield`.riseAveragePrice)
}
