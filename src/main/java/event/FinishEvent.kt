package event

/**
 * Posted when a quote remind is saved from a search: the search screen that opened it closes.
 */
class FinishEvent
