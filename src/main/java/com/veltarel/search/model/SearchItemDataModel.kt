/*
 * One flat search hit where every field is nullable; only keyword is var, so it can be set after
 * construction.
 */
package com.veltarel.search.model

import androidx.annotation.Keep

@Keep
data class SearchItemDataModel(val value: String?,
                               val date: String?,
                               val country: String?,
                               val event: String?,
                               val title: String?,
                               val dataType: String?,
                               val dayPictureUrl: String?,
                               val nightPictureUrl: String?,
                               var keyword: String?)
