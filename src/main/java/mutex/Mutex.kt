/*
 * Contract for a suspending lock whose lock and unlock calls take an owner.
 */
package mutex

interface Mutex {

    suspend fun lock(owner: Any?)

    fun unlock(owner: Any?)
}
