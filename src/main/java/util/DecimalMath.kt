package util

import java.math.BigDecimal

/**
 * Decimal arithmetic for money amounts (BigDecimal, so 0.1 add 0.2 is 0.3, not 0.30000000000000004),
 * as OrderPriceUtils sums an order's fees. Text that is empty or not a number counts as 0.
 */
fun String?.toSafeDouble(): Double = this?.trim()?.toDoubleOrNull() ?: 0.0

infix fun String.multiply(other: String): String =
    BigDecimal(toSafeDouble().toString()).multiply(BigDecimal(other.toSafeDouble().toString())).toPlainString()

infix fun Double.add(other: Double): Double = BigDecimal(toString()).add(BigDecimal(other.toString())).toDouble()

infix fun Double.subtract(other: Double): Double = BigDecimal(toString()).subtract(BigDecimal(other.toString())).toDouble()
