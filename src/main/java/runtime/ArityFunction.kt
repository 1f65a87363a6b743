/*
 * Declares a Kotlin function type that also exposes its arity as a property.
 */
package runtime

interface ArityFunction<R> : Function<R> {
    val arity: Int
}
