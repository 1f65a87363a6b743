package headers

// 单独处理返回成功
data class ApiAsyncSuccessResponse<T>(val response: T) : ApiResponse<T>(response)
