/*
 * Maps a signed price-change text to a display color. Empty text, "--" and zero get the sub-text
 * color. Positive and negative values get red or green, depending on the user's red-up setting.
 */
package app.subscribe

import android.text.TextUtils
import chart2.ColorUtils2
import app.ids8.ColorResources
import app.util.AppContext
import app.util.NumberFormatter
import com.alnobex.daldario.middleware.common.preference.SettingData

object PriceColors {
    @JvmStatic
    fun priceColor(priceText: String?): Int {
        if (TextUtils.isEmpty(priceText) || TextUtils.equals("--", priceText)) {
            return ColorUtils2.getColor(AppContext.get(), ColorResources.sk_main_sub_text)
        }
        val value = NumberFormatter.parseDouble(priceText)
        // With red-up on, "1.5" gives red and "-0.3" gives green; with it off, the two colors
        // swap.
        return if (value > 0.0) {
            if (SettingData.getInstance(AppContext.get()).isSettingRedup()) {
                ColorUtils2.getColor(AppContext.get(), ColorResources.public_red_color)
            } else {
                ColorUtils2.getColor(AppContext.get(), ColorResources.public_green_color)
            }
        } else if (value < 0.0) {
            if (SettingData.getInstance(AppContext.get()).isSettingRedup()) {
                ColorUtils2.getColor(AppContext.get(), ColorResources.public_green_color)
            } else {
                ColorUtils2.getColor(AppContext.get(), ColorResources.public_red_color)
            }
        } else {
            ColorUtils2.getColor(AppContext.get(), ColorResources.sk_main_sub_text)
        }
    }
}
