package app.net.response

import eh.ApiResult
import eh.ErrorResult
import eh.SuccessResult
import org.veltarel.net.exception.ResponseThrowable

/** The outcome of one request, as ResultCallback gets it. */
typealias ApiResponse<T> = ApiResult<T>

/** A request that came back with status 1000 and its response. */
typealias SuccessResponse<T> = SuccessResult<T>

/** A request the server answered with another status: that status and the server's message. */
class FailedResponse<T>(code: Int, message: String?) : ErrorResult<T>(code, message)

/** A request that got no answer it could read: the client's error code and message. */
class ErrorResponse<T>(throwable: ResponseThrowable) :
    ErrorResult<T>(throwable.code, throwable.message, throwable)
