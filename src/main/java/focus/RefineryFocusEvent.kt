package focus

/**
 * Posted when a refinery's price index is followed (focus true) or unfollowed; result is its index id.
 */
class RefineryFocusEvent(val focus: Boolean, val result: String)
