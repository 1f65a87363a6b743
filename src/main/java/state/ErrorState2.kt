package state

/**
 * The list has loaded its last page: NoMoreDataState under the name these callers use.
 */
class ErrorState2 : NoMoreDataState()
