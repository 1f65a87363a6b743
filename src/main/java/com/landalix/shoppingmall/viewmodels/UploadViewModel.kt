/*
 * Turns a content Uri into a file path off the main thread and publishes it in filePathLiveData.
 * resolveFilePath queues the lookup on a background executor. The result is handed back to the
 * main thread before it is set, because LiveData values must be set there.
 */
package com.landalix.shoppingmall.viewmodels

import android.content.Context
import android.net.Uri
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import concurrent.AppExecutors
import app.media.UriPathUtils

class UploadViewModel : BaseViewModel() {

    companion object {

        private fun resolveInBackground(
            context: Context,
            uri: Uri,
            model: UploadViewModel
        ) {
            val filePath = UriPathUtils.resolveFilePath(context, uri)
            AppExecutors.get().runOnMainThread { postFilePath(model, filePath) }
        }

        private fun postFilePath(
            model: UploadViewModel,
            filePath: String?
        ) {
            // The path is nullable and is set as it is, so observers must handle null.
            model.filePathLiveData.value = filePath
        }

    }

    val filePathLiveData = UnPeekLiveData<String?>()

    fun resolveFilePath(
        context: Context,
        uri: Uri
    ) {
        AppExecutors.get()
            .runInBackground { resolveInBackground(context, uri, this) }
    }

}
