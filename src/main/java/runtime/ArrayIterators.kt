/*
 * Returns a new ArrayIterator positioned at the array's first element.
 */
package runtime

fun <T> iterator(array: Array<T>): Iterator<T> = ArrayIterator(array)
