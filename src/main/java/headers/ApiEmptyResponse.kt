package headers

// 空数据
class ApiEmptyResponse<T> : ApiResponse<T>()
