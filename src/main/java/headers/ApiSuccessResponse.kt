package headers

/**
 * 释义：成功Response
 *
 */
data class ApiSuccessResponse<T>(val response: T) : ApiResponse<T>(response)
