package marker

/** Marks a model the app's caches keep as JSON (by field name). */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class CacheModel
