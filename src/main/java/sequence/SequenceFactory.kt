/*
 * asSequence wraps the single-pass iterator via constrainOnce, which returns an existing
 * OnceSequence unchanged.
 */
package sequence

// 快捷构建方法
fun <T> Iterator<T>.asSequence(): Sequence<T> {
    return object : Sequence<T> {
        override fun iterator(): Iterator<T> = this@asSequence
    }.constrainOnce()
}

fun <T> Sequence<T>.constrainOnce(): Sequence<T> {
    return if (this is OnceSequence) this else OnceSequence(this)
}
