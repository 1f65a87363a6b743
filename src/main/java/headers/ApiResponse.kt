package headers

import java.io.Serializable

/**
 * 释义：基类Response
 *
 */
open class ApiResponse<T>(open val data: T? = null, open val errorCode: Int? = null, open val errorMsg: String? = null,
                          open val error: Throwable? = null) : Serializable
