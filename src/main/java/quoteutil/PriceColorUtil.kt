package quoteutil

import app.net2.AppContextHolder
import com.alnobex.daldario.middleware.common.preference.SettingData
import res.ColorRes
import xt.ColorUtil

/** The colour a price is shown in against its base price (last close or settlement), as the user's red-up setting says. */
object PriceColorUtil {

    @JvmStatic
    fun colorOf(price: Double, base: Double): Int {
        val context = AppContextHolder.getContext()
        val redUp = SettingData.getInstance(context).isSettingRedup
        val color = when {
            price > base -> if (redUp) ColorRes.public_red_color else ColorRes.public_green_color
            price < base -> if (redUp) ColorRes.public_green_color else ColorRes.public_red_color
            else -> ColorRes.sk_main_sub_text
        }
        return ColorUtil.getColor(context, color)
    }
}
