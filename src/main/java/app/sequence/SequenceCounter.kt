/*
 * Holds a volatile long starting at 1 and an AtomicLongFieldUpdater bound to that field by its
 * name, "number".
 */
package app.sequence

import java.util.concurrent.atomic.AtomicLongFieldUpdater

/***
 *
 * 序列生成器
 */
class SequenceCounter {

    @Volatile
    private var number: Long = 1

    companion object {
        private val updater: AtomicLongFieldUpdater<SequenceCounter> =
            AtomicLongFieldUpdater.newUpdater(SequenceCounter::class.java, "number")
    }
}
