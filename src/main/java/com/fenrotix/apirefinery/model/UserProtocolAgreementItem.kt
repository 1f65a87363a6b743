/*
 * Carries one protocol agreement record as an immutable value; only isAgreed and agreedTime accept
 * null.
 */
package com.fenrotix.apirefinery.model

import androidx.annotation.Keep

@Keep
data class UserProtocolAgreementItem(
    val docUrl: String,
    val protocolCode: String,
    val protocolName: String,
    val protocolVersion: Int,
    val updateTime: String,
    val id: String,
    val isAgreed: Boolean?,
    val agreedTime: String?
)
