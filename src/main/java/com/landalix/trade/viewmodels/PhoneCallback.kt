package com.landalix.trade.viewmodels

/** The answer to a phone request: the response, or the server's code and message when it failed. */
interface PhoneCallback<T> {
    fun onSuccess(result: T)

    fun onFailed(code: Int, message: String?)
}
