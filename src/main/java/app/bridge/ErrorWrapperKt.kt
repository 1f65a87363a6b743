/*
 * Builds reply envelopes. A FlutterError becomes code, message and details, and any other
 * throwable becomes class name, text and stack trace. A result becomes a one-element list.
 */
package app.bridge

import android.util.Log

private fun wrapError(exception: Throwable): List<Any?> {
  return if (exception is FlutterError) {
    listOf(
      exception.code,
      exception.message,
      exception.details
    )
  } else {
    listOf(
      exception.javaClass.simpleName,
      exception.toString(),
      "Cause: ${exception.cause}, Stacktrace: ${Log.getStackTraceString(exception)}",
    )
  }
}

private fun wrapResult(result: Any?): List<Any?> {
  return listOf(result)
}
