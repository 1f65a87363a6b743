/*
 * Single callback through which each request's result, success or failure, is delivered.
 */
package headers

/**
 * 释义：统一网络相应回调接口
 */
interface ApiCallback<T> {
    fun onResult(response: ApiResponse<T>)
}
