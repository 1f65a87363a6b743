/*
 * Wraps one owner value, which toString shows as Empty[owner].
 */
package mutex

class MutexEmpty(@JvmField val owner: Any?) {
    override fun toString(): String = "Empty[$owner]"
}
