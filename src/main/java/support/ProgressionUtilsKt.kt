package support

/**
 * Returns the last element of the progression from [start] to [end] with the given [step].
 */
fun lastElementOfProgression(start: Int, end: Int, step: Int): Int {
    if (step > 0) {
        // Steps back from end to the last value reachable from start. Example: start 1, end 9,
        // step 3 gives 9 - 2 = 7.
        return if (start >= end) end else end - end.differenceModulo(start, step)
    } else if (step < 0) {
        // Mirror of the positive case: start 10, end 2, step -3 gives 2 + 2 = 4.
        return if (start <= end) end else end + start.differenceModulo(end, -step)
    } else {
        throw IllegalArgumentException("Step is zero.")
    }
}

/**
 * Returns the last element of the progression from [start] to [end] with the given [step].
 */
fun lastElementOfProgression(start: Long, end: Long, step: Long): Long {
    if (step > 0L) {
        return if (start >= end) end else end - end.differenceModulo(start, step)
    } else if (step < 0L) {
        return if (start <= end) end else end + start.differenceModulo(end, -step)
    } else {
        throw IllegalArgumentException("Step is zero.")
    }
}

internal fun Int.differenceModulo(other: Int, modulus: Int): Int {
    // Reducing both operands first keeps the subtraction within (-modulus, modulus), so it cannot
    // overflow.
    return (this.positiveMod(modulus) - other.positiveMod(modulus)).positiveMod(modulus)
}

internal fun Long.differenceModulo(other: Long, modulus: Long): Long {
    return (this.positiveMod(modulus) - other.positiveMod(modulus)).positiveMod(modulus)
}

/**
 * Remainder of `this` divided by [other], shifted to be non-negative for a positive [other].
 */
internal fun Int.positiveMod(other: Int): Int {
    // rem keeps the dividend's sign: -7 rem 3 is -1, shifted to 2.
    return rem(other).let { if (it < 0) it + other else it }
}

/**
 * Remainder of `this` divided by [other], shifted to be non-negative for a positive [other].
 */
internal fun Long.positiveMod(other: Long): Long {
    return rem(other).let { if (it < 0) it + other else it }
}
