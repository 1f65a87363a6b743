package app.bridge

/** An error the native side reports to Flutter with its own code and details (see wrapError). */
class FlutterError(
  val code: String,
  override val message: String? = null,
  val details: Any? = null
) : Throwable()
