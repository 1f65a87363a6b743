package event

/**
 * Posted when the user's province order is saved: the wholesale price lists load again.
 */
class ProvinceSavedEvent
