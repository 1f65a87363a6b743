package app.carrier

import androidx.core.content.ContextCompat
import app.resources26.ColorResources
import app.util.AppContext
import app.util.NumberFormatter
import com.alnobex.daldario.middleware.common.preference.SettingData

/**
 * Colors for price values
 */
object PriceColors {

    /**
     * Get color based on price and reference value
     */
    @JvmStatic
    fun getPriceColor(curValue: String, value: Double): Int {
        // A value that parses to 0.0 is drawn neutral before any comparison, so a zero price is
        // never colored as a fall.
        if (NumberFormatter.parseDouble(curValue) == 0.0) {
            return ContextCompat.getColor(AppContext.getContext(), ColorResources.sk_main_sub_text)
        } else if (NumberFormatter.parseDouble(curValue) < value) {
            // With isSettingRedup set, a fall uses green and a rise uses red. Otherwise the
            // mapping is reversed.
            if (SettingData.getInstance(AppContext.getContext()).isSettingRedup) {
                return ContextCompat.getColor(AppContext.getContext(), ColorResources.public_green_color)
            } else {
                return ContextCompat.getColor(AppContext.getContext(), ColorResources.public_red_color)
            }
        } else if (NumberFormatter.parseDouble(curValue) > value) {
            if (SettingData.getInstance(AppContext.getContext()).isSettingRedup) {
                return ContextCompat.getColor(AppContext.getContext(), ColorResources.public_red_color)
            } else {
                return ContextCompat.getColor(AppContext.getContext(), ColorResources.public_green_color)
            }
        } else {
            // A value equal to the reference gets the neutral color.
            return ContextCompat.getColor(AppContext.getContext(), ColorResources.sk_main_sub_text)
        }
    }


    /**
     * Get color based on price change
     */
    @JvmStatic
    fun getChangeColor(value: Double): Int {
        // Positive means up. Red or green follows the isSettingRedup setting, the same way as in
        // getPriceColor.
        return if (value > 0.0) {
            if (SettingData.getInstance(AppContext.getContext()).isSettingRedup) {
                ContextCompat.getColor(AppContext.getContext(), ColorResources.public_red_color)
            } else {
                ContextCompat.getColor(AppContext.getContext(), ColorResources.public_green_color)
            }
        } else if (value < 0.0) {
            if (SettingData.getInstance(AppContext.getContext()).isSettingRedup) {
                ContextCompat.getColor(AppContext.getContext(), ColorResources.public_green_color)
            } else {
                ContextCompat.getColor(AppContext.getContext(), ColorResources.public_red_color)
            }
        } else {
            // Exactly zero stays neutral. This also covers NaN, which fails both comparisons.
            ContextCompat.getColor(AppContext.getContext(), ColorResources.sk_main_sub_text)
        }
    }
}
