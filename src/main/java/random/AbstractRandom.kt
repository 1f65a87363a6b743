package random

import java.io.Serializable

/**
 * Base class for random number generators.
 */
public abstract class AbstractRandom {

    /**
     * Returns a random Int number.
     */
    public abstract fun nextInt(): Int

    /**
     * The default random number generator.
     */
    public companion object Default : AbstractRandom(), Serializable {

        /**
         * The instance is chosen once, when this companion is first initialized, and every call on
         * Default delegates to it.
         */
        private val platformInstance: AbstractRandom = threadlocal.ThreadLocalRandomSource()

        override fun nextInt(): Int = platformInstance.nextInt()

        /**
         * Serializing Default writes Serialized instead, so no generator state is written out.
         */
        private fun writeReplace(): Any = Serialized

        protected object Serialized : Serializable {
            private const val serialVersionUID: Long = 0L

            /**
             * Deserializing resolves back to the single Default object rather than a new copy.
             */
            private fun readResolve(): Any = Default
        }
    }
}
