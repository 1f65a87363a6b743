/*
 * Derives the display values for one watched-refinery row from a TalteVioAttentionData record.
 * Every property is a getter, so values are recomputed from the record and the current SettingData
 * on each read rather than cached. Empty or null fields fall back to "--" or an empty string, and
 * the refineryFlag value 主 drives both the visibility pair and type().
 */
package refinery2

import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import app.ids8.ColorResources
import app.util.AppContext
import fr.MoneyFormatter as NumberUtils

import com.alnobex.daldario.middleware.common.preference.SettingData
import com.fenrotix.apirefinery.model.TalteVioAttentionData

class AttentionItemModel(val attentionData: TalteVioAttentionData) {
    /**
     * TextUtils.isEmpty is true for null as well as "", so the !! only runs on a non-empty price.
     */
    val priceText: String get() = if (TextUtils.isEmpty(attentionData.price)) "--" else attentionData.price!!
    /**
     * An amount that parseDouble reads as positive gets a leading plus, so "2.5" shows as "+2.5";
     * any other amount is shown as is, and null as an empty string.
     */
    val changeAmountText: String get() = if (NumberUtils.parseDouble(attentionData.upAndDownAmount) > 0) "+${attentionData.upAndDownAmount}" else attentionData.upAndDownAmount.orEmpty()

    /**
     * An empty amount or zero uses the sub-text color. A rise is red when isSettingRedup is set,
     * otherwise green, and a fall uses the opposite color.
     */
    val changeColor: Int
        get() {
            return if (TextUtils.isEmpty(attentionData.upAndDownAmount)) {
                ContextCompat.getColor(AppContext.getContext(), ColorResources.sk_main_sub_text)
            } else {
                val d = NumberUtils.parseDouble(attentionData.upAndDownAmount)
                when {
                    d == 0.0 -> ContextCompat.getColor(AppContext.getContext(), ColorResources.sk_main_sub_text)
                    d > 0 -> if (SettingData.getInstance(AppContext.getContext()).isSettingRedup) 
                             ContextCompat.getColor(AppContext.getContext(), ColorResources.public_red_color)
                             else ContextCompat.getColor(AppContext.getContext(), ColorResources.public_green_color)
                    else -> if (SettingData.getInstance(AppContext.getContext()).isSettingRedup)
                             ContextCompat.getColor(AppContext.getContext(), ColorResources.public_green_color)
                             else ContextCompat.getColor(AppContext.getContext(), ColorResources.public_red_color)
                }
            }
        }

    /**
     * The two visibilities are always opposite: a row flagged 主 hides the main view and shows the
     * sub view, while any other flag, null included, does the reverse.
     */
    val mainVisibility: Int get() = if (TextUtils.equals("主", attentionData.refineryFlag)) View.GONE else View.VISIBLE
    val subVisibility: Int get() = if (TextUtils.equals("主", attentionData.refineryFlag)) View.VISIBLE else View.GONE
    /**
     * A null rate becomes an empty string.
     */
    val changeRate: String get() = attentionData.upAndDownChange.orEmpty()

    /** 0 a main refinery ("主"), 1 a local one. */
    fun type(): Int = if (TextUtils.equals("主", attentionData.refineryFlag)) 0 else 1
}
