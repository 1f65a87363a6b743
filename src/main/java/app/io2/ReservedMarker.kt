/*
 * Declares an open, empty class that other types can extend.
 */
package app.io2

open class ReservedMarker
