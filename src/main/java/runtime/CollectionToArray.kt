/*
 * Copies a collection into an array, trusting the iterator over the reported size. Both functions
 * allocate for the reported size, grow the array about 1.5 times if more elements arrive, and trim
 * it if fewer arrive. The second function fills the caller's array when it is large enough and
 * otherwise makes a new array of the same component type. An empty collection yields the shared
 * EMPTY array or the caller's array.
 */
package runtime

val EMPTY = arrayOfNulls<Any?>(0)

/**
 * Returns an array containing all of the elements of [collection], in its iterator's order.
 */
fun toArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size != 0) {
        val iterator = collection.iterator()
        if (iterator.hasNext()) {
            var result = arrayOfNulls<Any?>(size)
            var i = 0
            while (true) {
                val next = i + 1
                result[i] = iterator.next()
                if (next >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    // Grows by about 1.5 times; for example, next 4 gives 13 ushr 1, which is 6.
                    var newSize = (next * 3 + 1) ushr 1
                    // When the computed size is not larger, because the arithmetic overflowed, the
                    // size is capped at 2147483645. An array already that long throws
                    // OutOfMemoryError instead.
                    if (newSize <= next) {
                        if (next >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                        newSize = 2147483645
                    }
                    result = result.copyOf(newSize)
                } else if (!iterator.hasNext()) {
                    // When fewer elements arrive than the reported size, the array is trimmed to
                    // the count read; for example, a size of 5 with only 3 elements gives length
                    // 3.
                    return result.copyOf(next)
                }
                i = next
            }
        }
    }
    return EMPTY
}

/**
 * Copies the elements of [collection] into [array], or into a new array of the same
 * component type when [array] is too small.
 */
fun toArray(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
    // A null target array is rejected before anything is read.
    if (array == null) throw NullPointerException()
    val size = collection.size
    if (size == 0) {
        if (array.size > 0) {
            array[0] = null
        }
    } else {
        val iterator = collection.iterator()
        if (iterator.hasNext()) {
            @Suppress("UNCHECKED_CAST")
            var result: Array<Any?> = if (size <= array.size) {
                array
            } else {
                java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
            }
            var i = 0
            while (true) {
                val next = i + 1
                result[i] = iterator.next()
                if (next >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    var newSize = (next * 3 + 1) ushr 1
                    if (newSize <= next) {
                        if (next >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                        newSize = 2147483645
                    }
                    result = result.copyOf(newSize)
                } else if (!iterator.hasNext()) {
                    // When the caller's array had spare room, the slot after the last element is
                    // set to null and the array is returned untrimmed.
                    if (result === array) {
                        array[next] = null
                        return array
                    }
                    return result.copyOf(next)
                }
                i = next
            }
        }
        if (array.size > 0) {
            array[0] = null
        }
    }
    return array
}
