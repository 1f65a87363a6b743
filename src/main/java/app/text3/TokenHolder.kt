/*
 * Wraps a single immutable String value.
 */
package app.text3

class TokenHolder(val value: String)
