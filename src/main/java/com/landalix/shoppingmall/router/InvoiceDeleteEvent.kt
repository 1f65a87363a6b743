/*
 * Event payload carrying an optional invoice id; @Keep protects it from code shrinking.
 */
package com.landalix.shoppingmall.router

import androidx.annotation.Keep

@Keep
data class InvoiceDeleteEvent(val id: String? = null)
