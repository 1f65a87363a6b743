/*
 * Public envelope builders used by the CollectTradeDataApi handlers. Errors become three-element
 * lists and results become one-element lists.
 */
package app.bridge

import android.util.Log

fun wrapError(exception: Throwable): List<Any?> {
  return   if (exception is FlutterError) {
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

fun wrapResult(result: Any?): List<Any?> {
  return listOf(result)
}
