/*
 * Carries a user's subscription status, start and end times as Long values, and uid, all
 * defaulting to null.
 */
package com.fenrotix.companyquotation.model

import androidx.annotation.Keep

@Keep
data class UserSearchServiceStatus(
    val subStatus: String? = null,
    val subStartTime: Long? = null,
    val subEndTime: Long? = null,
    val uid: String? = null

)
