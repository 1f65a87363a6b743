/*
 * Holds one quote update's identity, price change, margin and current price figures, each nullable
 * except id and name.
 */
package org.veltarel.flutter.model

import androidx.annotation.Keep

@Keep
data class TcpQuoteResultData(val id: String, val name: String, val priceUpdate: Double?, val priceUpdateStr: String?, val marginDouble: Double?, val marginPrice: String?, val marginPercent: String?, val nowPrice: String?)
