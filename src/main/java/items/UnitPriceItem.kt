package items

import com.fenrotix.apiwholesale.model.LineChartWholesaleRetailPrices

/**
 * One day's prices in the wholesale detail list: its title and date, the visibility of its tag and
 * the prices themselves.
 */
interface UnitPriceItem {
    val title: String?
    val date: String?
    val visibility: Int
    val prices: LineChartWholesaleRetailPrices?
}
