package li

/**
 * A one-time flag: pending from its creation until cleared, so what it guards happens once.
 */
class LoadGuard {

    private var pending = true

    fun isPending(): Boolean = pending

    fun clear() {
        pending = false
    }
}
