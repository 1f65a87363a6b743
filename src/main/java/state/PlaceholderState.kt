/*
 * Placeholder list state; it starts hidden until visible is set.
 */
package state

class PlaceholderState(): EmptyStateBase()
