package events

/** Asks the business card page to clear its region and kind filters and load again. */
class FilterResetEvent
