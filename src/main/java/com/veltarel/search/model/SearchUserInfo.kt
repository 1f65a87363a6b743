/*
 * Carries a nullable, mutable list of user results with a page count that defaults to zero.
 */
package com.veltarel.search.model

import androidx.annotation.Keep

@Keep
data class SearchUserInfo(
    var result: MutableList<SearchUserResult>?,
    var pageCount: Int = 0
) {

}
