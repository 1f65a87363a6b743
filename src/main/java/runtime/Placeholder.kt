package runtime

// Stateless marker object.
object Placeholder
