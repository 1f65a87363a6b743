package state

/**
 * The list has loaded its last page: NoMoreDataState under the name these callers use, one state
 * under both names, so a check under one name sees a post under the other.
 */
typealias LoadEndState = NoMoreDataState
