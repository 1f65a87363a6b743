package random

import java.util.Random

/** [BaseRandom] that keeps one [Random] instance per thread. */
class StoredRandom : BaseRandom() {

    /**
     * Each thread gets its own Random on first use, so threads never share one instance.
     */
    val implStorage = object : ThreadLocal<Random>() {
        override fun initialValue(): Random = Random()
    }

    override fun createRandom(): Random {
        return this.implStorage.get()
    }
}
