/*
 * Order counts for a buyer in each waiting state plus a total order count; every field is a
 * non-null Int that defaults to zero.
 */
package com.api.apishoppingmall.model

import androidx.annotation.Keep

@Keep
data class BuyerShowInfo(val waitDeliveryOrderNum: Int= 0,
                         val waitPaymentOrderNum: Int= 0,
                         val waitReceiveOrderNum: Int= 0,
                         val waitSignOrderNum: Int= 0,
                         val waitAcceptOrderNum: Int= 0,
                         val orderNum: Int= 0)
