package shield

/**
 * A user was shielded (blacklisted): the uid, so the screens can drop that user's posts.
 */
data class ShieldResult(val uid: String)
