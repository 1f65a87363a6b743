/*
 * Walks an array through a public index. A next call past the end undoes its increment and throws
 * NoSuchElementException.
 */
package runtime

class ArrayIterator<T> (val array: Array<out T>) : Iterator<T> {
    var index = 0
    override fun next(): T {
        try {
            return array[index++]
        }catch (e: ArrayIndexOutOfBoundsException) {
            index--
            throw NoSuchElementException(e.message)
        }
    }

    override fun hasNext(): Boolean {
        return index < array.size
    }
}
