package utils

/** The number a text holds; 0 where it holds none (null, empty or not a whole number). */
fun String?.toSafeInt(): Int = this?.trim()?.toIntOrNull() ?: 0
