/*
 * Holds a mutable address split into province, city, district and street, with codes alongside,
 * and every field optional.
 */
package com.api.apishoppingmall.model

import androidx.annotation.Keep

@Keep
data class ShopMallAddressData(
    var city: String? = null,
    var cityCode: String? = null,
    var district: String? = null,
    var districtCode: String? = null,
    var province: String? = null,
    var provinceCode: String? = null,
    var code: String? = null,
    var street: String? = null
)
