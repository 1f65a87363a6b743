/*
 * Wraps an error thrown by the request layer and exposes it through the base error field.
 */
package headers

data class ApiErrorResponse<T>(val throwable: Throwable) : ApiResponse<T>(error = throwable)
