/*
 * Holds a product's name, price and description as mutable, nullable strings.
 */
package com.fenrotix.companyquotation.model

import androidx.annotation.Keep

@Keep
data class ProductionModel(
    var prodName: String?=null,
    var prodPrice: String?=null,
    var description: String?=null
)
