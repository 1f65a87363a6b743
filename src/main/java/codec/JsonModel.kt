package codec

/**
 * Marks a class that is read from and written to JSON by field name.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class JsonModel
