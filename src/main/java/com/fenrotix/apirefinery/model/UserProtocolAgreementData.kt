/*
 * Groups the privacy and service agreement item lists. Both lists are nullable, mutable and
 * reassignable.
 */
package com.fenrotix.apirefinery.model

import androidx.annotation.Keep

@Keep
data class UserProtocolAgreementData(
    var privacyList: MutableList<UserProtocolAgreementItem>?,
    var serviceList: MutableList<UserProtocolAgreementItem>?,
)
