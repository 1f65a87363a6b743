/*
 * Turns one TalteVioPriceData record into the text, colors and visibilities of a refinery price
 * row, recomputed on every getter read. The discounted flag switches price, change text and change
 * color to the discounted fields and hides the adjust view, while contentType "5" or "6" turns on
 * the distance text and the tag. onTagClick opens RefineryAdjustPriceDialogFragment on the
 * activity's support fragment manager with the record's index, company and date.
 */
package refinery2

import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import app.ids8.ColorResources
import app.util.AppContext
import fr.MoneyFormatter as NumberUtils

import com.alnobex.daldario.middleware.common.preference.SettingData
import com.landalix.refinery.ui.adjust.RefineryAdjustPriceDialogFragment
import com.fenrotix.apirefinery.model.TalteVioPriceData

import com.android.sdk.util.Logger
import xt.ColorUtil as ColorUtils

// 炼厂价格展示模型
class PriceItemModel(
    private val context: FragmentActivity,
    private val discounted: Boolean,
    val priceData: TalteVioPriceData,
    private val contentType: String
) {
    
    /**
     * INVISIBLE rather than GONE when there is no adjustDesc, so the view keeps its layout space;
     * discounted rows drop it entirely.
     */
    val adjustVisibility: Int
        get() = if (discounted) View.GONE else {
            if (TextUtils.isEmpty(priceData.adjustDesc)) View.INVISIBLE else View.VISIBLE
        }
        
    val distanceText: String
        get() = when {
            TextUtils.equals(contentType, "5") ||
            TextUtils.equals(contentType, "6") -> {
                // For example a distance of "12.3" shows as "12.3km"; an empty or null distance
                // shows "--".
                if (TextUtils.isEmpty(priceData.distance)) "--" else "${priceData.distance}km"
            }
            else -> ""
        }
        
    val titleColor: Int
        get() = ColorUtils.getColor(context, ColorResources.sk_main_text)
        
    val tagVisibility: Int
        get() = if (TextUtils.equals(contentType, "5") ||
                   TextUtils.equals(contentType, "6")) 
                View.VISIBLE else View.GONE
                
    /**
     * Only null falls back to "--"; an empty string is returned as is.
     */
    val displayPrice: String
        get() = if (discounted) priceData.discountedPrice ?: "--"
                else priceData.price ?: "--"
                
    val specifications: List<String>
        get() {
            // Standard comes before specification, each added only when non-empty, so the list
            // holds zero, one or two entries.
            val specs = mutableListOf<String>()
            if (!TextUtils.isEmpty(priceData.standard)) specs.add(priceData.standard!!)
            if (!TextUtils.isEmpty(priceData.specification)) specs.add(priceData.specification!!)
            return specs
        }
        
    val changeText: String
        get() {
            // Discounted rows show the spread text unchanged, or an empty string when it is null.
            if (discounted) return priceData.discountedPriceSpread.orEmpty()
            
            val upAndDownAmount = priceData.upAndDownAmount
            if (upAndDownAmount == null) return ""
            // The "--" and "稳价" markers are shown verbatim without parsing; other values parsed as
            // positive gain a plus, so "30" becomes "+30".
            return if (TextUtils.equals("--", upAndDownAmount) || TextUtils.equals("稳价", upAndDownAmount)) {
                upAndDownAmount.toString()
            } else {
                val d = NumberUtils.parseDouble(upAndDownAmount)
                if (d > 0) "+$upAndDownAmount" else upAndDownAmount.toString()
            }
        }
        
    val changeColor: Int
        get() {
            if (discounted) return ColorUtils.getColor(context, ColorResources.sk_main_text)
            
            val upAndDownAmount = priceData.upAndDownAmount
            if (TextUtils.isEmpty(upAndDownAmount)) return ContextCompat.getColor(context, ColorResources.sk_main_sub_text)
            
            // The same two markers count as zero, so they fall to the sub-text color in the else
            // branch below.
            val d = if (TextUtils.equals("--", upAndDownAmount) || TextUtils.equals("稳价", upAndDownAmount)) {
                0.0
            } else {
                NumberUtils.parseDouble(upAndDownAmount)
            }
            
            return when {
                // A rise is red when isSettingRedup is set, otherwise green, and a fall is the
                // reverse, matching AttentionItemModel.
                d > 0 -> if (SettingData.getInstance(AppContext.getContext()).isSettingRedup) 
                         ContextCompat.getColor(AppContext.getContext(), ColorResources.public_red_color)
                         else ContextCompat.getColor(AppContext.getContext(), ColorResources.public_green_color)
                d < 0 -> if (SettingData.getInstance(AppContext.getContext()).isSettingRedup)
                         ContextCompat.getColor(AppContext.getContext(), ColorResources.public_green_color)
                         else ContextCompat.getColor(AppContext.getContext(), ColorResources.public_red_color)
                else -> ContextCompat.getColor(context, ColorResources.sk_main_sub_text)
            }
        }
    
    /**
     * Precondition: indexId, company and date must be non-null, since each !! throws
     * NullPointerException otherwise.
     */
    fun onTagClick(view: View) {
        Logger.debug("TestDialog", "===onTagBtnClick=")
        RefineryAdjustPriceDialogFragment.show(
            context.supportFragmentManager,
            priceData.indexId!!,
            priceData.company!!,
            priceData.date!!
        )
    }
}
