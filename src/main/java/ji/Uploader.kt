package ji

import android.content.Context
import android.text.TextUtils
import app.util.GsonHolder
import avatar.HttpUtils
import com.syrotro.uploadpicservice.UploadPictureModel
import concurrent.AppExecutors
import java.io.File
import java.util.Hashtable

/**
 * Uploads local files one after another on a background thread and answers the addresses the
 * server gave them; the callback runs on that thread.
 */
class Uploader {

    interface UploadCallback {
        fun onSuccess(urls: List<String>)

        fun onError(errorMessage: String)
    }

    fun upload(
        context: Context,
        url: String,
        filePaths: List<String>,
        params: Hashtable<String, String>,
        callback: UploadCallback
    ) {
        AppExecutors.get().runInBackground {
            val urls = ArrayList<String>()
            for (filePath in filePaths) {
                val result = try {
                    HttpUtils.doPostFileAsString(context, url, Hashtable<String, String?>(params), File(filePath))
                } catch (e: Exception) {
                    null
                }
                val model = try {
                    result?.let { GsonHolder.getGson().fromJson(it, UploadPictureModel::class.java) }
                } catch (e: Exception) {
                    null
                }
                // Status 1000 is the only success; the first failure ends the upload.
                if (model == null || model.status != 1000 || model.urls.isNullOrEmpty()) {
                    callback.onError(if (model == null || TextUtils.isEmpty(model.message)) "上传文件失败！" else model.message)
                    return@runInBackground
                }
                urls.add(model.urls[0])
            }
            callback.onSuccess(urls)
        }
    }
}
