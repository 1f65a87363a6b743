/*
 * Allows one iteration: getAndSet(null) hands the source to a single iterator() call, even across
 * threads; later calls throw IllegalStateException.
 */
package sequence

import java.util.concurrent.atomic.AtomicReference

// OnceSequence — 保证 Sequence 只消费一次
class OnceSequence<T>(sequence: Sequence<T>) : Sequence<T> {
    private val sequenceRef = AtomicReference<Sequence<T>?>(sequence)

    override fun iterator(): Iterator<T> {
        val sequence = sequenceRef.getAndSet(null)
        checkNotNull(sequence) { "This sequence can be consumed only once." }
        return sequence.iterator()
    }
}
