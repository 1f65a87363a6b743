/*
 * Contract for this package's sequences; operator iterator() enables for loops over them.
 */
package sequence

interface Sequence<out T> {
    operator fun iterator(): Iterator<T>
}
