/*
 * Parses an address JSON string with the shared Gson instance and formats it as space-separated
 * province, city and optional district. Any parse failure is swallowed, so callers get null or an
 * empty string.
 */
@file:JvmName("StringUtils")

package address

import android.text.TextUtils
import app.util.GsonHolder
import com.api.apishoppingmall.model.ShopMallAddressData

fun parseAddress(addressJson: String?): ShopMallAddressData? {
    if (addressJson == null) return null
    try {
        return GsonHolder.getGson()
            .fromJson(addressJson, ShopMallAddressData::class.java)
    } catch (ignored: Exception) {}
    return null
}

fun formatAddress(addressJson: String?, includeDistrict: Boolean = true): String {
    if (TextUtils.isEmpty(addressJson)) return ""
    try {
        val address = parseAddress(addressJson)
        var ps = address?.province
        // Missing parts become empty strings, but the separator stays: JSON that is not empty yet
        // cannot be parsed yields a single space, and province "A" with no city yields "A ".
        ps = if (address == null || ps == null || ps.isEmpty()) "" else address.province!!
        var cs = address?.city
        cs = if (address == null || cs == null || cs.isEmpty()) "" else address.city!!
        // district is appended only when present
        if (includeDistrict && address != null) {
            val ds = address.district
            if (!(ds == null || ds.isEmpty())) {
                return "$ps $cs ${address.district!!}"
            }
        }
        return "$ps $cs"
    } catch (ignored: Exception) {}
    return ""
}
