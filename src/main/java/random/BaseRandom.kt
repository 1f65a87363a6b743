package random

import java.util.Random

/** Base class for random number generators based on [java.util.Random] object. */
abstract class BaseRandom : AbstractRandom() {

    override fun nextInt(): Int {
        return createRandom().nextInt()
    }

    /**
     * nextInt calls this on every draw, so implementations should return a reused source rather
     * than a fresh Random each time.
     */
    abstract fun createRandom(): Random
}
