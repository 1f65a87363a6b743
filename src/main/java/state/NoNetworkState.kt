package state

/**
 * No network: shows the network failure page.
 */
class NoNetworkState : EmptyStateBase()
