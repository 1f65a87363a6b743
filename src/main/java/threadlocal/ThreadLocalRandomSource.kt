package threadlocal

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import random.BaseRandom

/**
 * A random number generator to wrap a ThreadLocalRandom source instance
 */
internal class ThreadLocalRandomSource: BaseRandom() {
    override fun createRandom(): Random {
        // current() returns the calling thread's generator, so the source is never shared across
        // threads.
        return ThreadLocalRandom.current()
    }
}
