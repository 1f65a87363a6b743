package com.landalix.shoppingmall.viewmodels

import android.content.Context
import android.net.Uri
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import concurrent.AppExecutors
import kc.FilePathUtil

/**
 * Resolves a content Uri to a file path without blocking the UI.
 */
class UploadViewModel : BaseViewModel() {

    companion object {

        private fun resolveInBackground(
            context: Context,
            uri: Uri,
            model: UploadViewModel
        ) {
            // The resolver may touch storage, so it runs on the background executor; its result
            // may be null.
            val filePath = FilePathUtil.resolve(context, uri)
            // LiveData.value must be set on the main thread, so the result is posted back there,
            // null included.
            AppExecutors.getExecutor().runOnMain { postFilePath(model, filePath) }
        }

        private fun postFilePath(
            model: UploadViewModel,
            filePath: String?
        ) {
            model.filePathLiveData.value = filePath
        }

    }

    val filePathLiveData = UnPeekLiveData<String?>()

    fun resolveFilePath(
        context: Context,
        uri: Uri
    ) {
        AppExecutors.getExecutor()
            .runInBackground { resolveInBackground(context, uri, this) }
    }

}
