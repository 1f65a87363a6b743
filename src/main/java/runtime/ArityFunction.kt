package runtime

import functions.TypedFunction

interface ArityFunction<R> : TypedFunction<R> {
    val arity: Int
}
