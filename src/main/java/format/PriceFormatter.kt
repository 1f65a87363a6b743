package format

import android.text.TextUtils

/** A price as the screens show it. */
object PriceFormatter {

    /** The price as given, or the placeholder when there is none. */
    @JvmStatic
    fun formatPrice(price: String?, placeholder: String): String =
        if (TextUtils.isEmpty(price)) placeholder else price!!
}
