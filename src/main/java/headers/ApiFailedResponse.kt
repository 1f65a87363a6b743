/*
 * Carries a non-success status and its description as the base errorCode and errorMsg.
 */
package headers

data class ApiFailedResponse<T>(override val errorCode: Int?, override val errorMsg: String?) : ApiResponse<T>(errorCode = errorCode, errorMsg = errorMsg)
