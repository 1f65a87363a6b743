/*
 * Event payload carrying a required, non-null order id; @Keep protects it from code shrinking.
 */
package com.landalix.shoppingmall.router

import androidx.annotation.Keep

@Keep
data class OrderConfirmReceiveOperationEvent(val orderId: String)
