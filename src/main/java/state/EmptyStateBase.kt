/*
 * List state whose visibility is a mutable flag, hidden by default.
 */
package state

abstract class EmptyStateBase(var visible: Boolean = false) : ListState() {
    override val shouldShow: Boolean get() = visible
}
