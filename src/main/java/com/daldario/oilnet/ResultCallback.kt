/*
 * Single-method callback that receives the ApiResult of an asynchronous request.
 */
package com.daldario.oilnet

import eh.ApiResult

interface ResultCallback<T> {

    fun onResult(result: ApiResult<T>)

}
