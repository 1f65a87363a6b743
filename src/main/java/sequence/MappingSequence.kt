package sequence

/**
 * A sequence that returns the values from the underlying [source], each passed through [transformer].
 */
internal class MappingSequence<out T, out R> constructor(
    private val source: Sequence<T>, private val transformer: (T) -> R
) : Sequence<R> {
    /**
     * The mapping is lazy. The transformer runs on each next(), not on hasNext(), and each
     * iterator() call starts a new source iteration.
     */
    override fun iterator(): Iterator<R> = object : Iterator<R> {
        val iterator = source.iterator()
        override fun hasNext() = iterator.hasNext()
        override fun next() = transformer(iterator.next())
    }
}
