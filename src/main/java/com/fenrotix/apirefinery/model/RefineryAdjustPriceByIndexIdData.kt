/*
 * Holds one price record for a single index id and turns its raw string fields into display text
 * for the screen. The derived properties read only the constructor fields, except the rank line,
 * which also reads DebugFlags.CITY and a color through the app context. Missing values become "--"
 * or an empty string instead of null.
 */
package com.fenrotix.apirefinery.model

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import app.net2.AppContextHolder
import fr.MoneyFormatter
import pd.R
import z6.DebugFlags

@Keep
data class RefineryAdjustPriceByIndexIdData(
    val adjustPrice: List<AdjustPriceItem>?,
    val city: String?,
    val diffFromLowest: String?,
    val indexId: String?,
    val name: String?,
    val price: String?,
    val priceDate: String?,
    val priceRank: String?,
    val priceRankDesc: String?,
    val province: String?,
    val specification: String?,
    val standard: String?,
    val totalRise: String?,
    val type: Int?,
    val upDownAmount: String?,
    val upDownChange: String?
) {

    val adjustPriceCount: String
        get() {
            // Empty when there are zero or one entries. Otherwise the last entry's adjustTimes, or
            // the list size if it is null, minus one. For example, three entries with a null
            // adjustTimes give 2.
            return if (adjustPrice.isNullOrEmpty() || adjustPrice.size == 1) {
                ""
            } else {
                "共调价${(adjustPrice.last().adjustTimes ?: adjustPrice.size) - 1}次 累计"
            }
        }

    val cityPriceRankDesc: SpannableStringBuilder
        get() {
            if (priceRank.isNullOrEmpty()) return SpannableStringBuilder("--")
            val cityName = DebugFlags.CITY.orEmpty().ifEmpty { "北京" }
            val rankStr = "第$priceRank"
            val fullText = String.format("今日送达%s价格排名%s", cityName, rankStr)
            val ssb = SpannableStringBuilder(fullText)
            // The span offsets are counted from the fixed prefix lengths, four characters each.
            // For city "北京" and rank "3", the city is colored over 4–6 and "第3" over 10–12.
            val start1 = "今日送达".length
            val end1 = start1 + cityName.length
            val start2 = end1 + "价格排名".length
            val end2 = start2 + rankStr.length
            val color = ContextCompat.getColor(AppContextHolder.context(), R.color.public_red_color)
            ssb.setSpan(ForegroundColorSpan(color), start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb.setSpan(ForegroundColorSpan(color), start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return ssb
        }

    val priceStr: String?
        get() = if (price.isNullOrEmpty()) "--" else price

    val totalRiseStr: String
        get() {
            if (totalRise.isNullOrEmpty()) return ""
            val amount = MoneyFormatter.parseAmount(totalRise)
            // A positive amount keeps the raw text. A negative one has every "-" removed and is
            // reformatted as a fall. Zero is shown unchanged.
            return when {
                amount > 0 -> "上涨${totalRise}元/吨"
                amount < 0 -> "下跌${MoneyFormatter.formatAmount(totalRise.replace("-", ""))}元/吨"
                else -> "${totalRise}元/吨"
            }
        }

    val upDownAmountStr: String?
        get() {
            return if (upDownAmount.isNullOrEmpty()) return "--"
            else {
                // Only a positive amount gets a "+" prefix; zero and negative values pass through
                // as they are.
                if (MoneyFormatter.parseAmount(upDownAmount) > 0) {
                    "+$upDownAmount"
                } else {
                    upDownAmount
                }
            }
        }

}
