/*
 * Declares a single callback, dismiss(), for implementers to handle.
 */
package report

interface ActionListener {
    fun dismiss()
}
