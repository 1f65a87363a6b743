/*
 * Hooks for the before, background and after stages of an asynchronous task.
 */
package com.syrotro.addresswheelview.utils

/**
 * 异步任务各阶段的回调
 */
interface AsyncCallBack {
    fun onPreExecute()

    fun doInBackground()

    fun onPostExecute()
}
