/*
 * Uploads one local file and reports the outcome through two observable fields. uploadFile passes
 * the path to Uploader with a fixed type parameter. The success and error callbacks are re-posted
 * to the main looper before uploadSuccess and uploadUrl change, because LiveData values must be
 * set on the main thread. Subclasses inherit this flow, so a screen can upload a file first and
 * then submit the returned URL.
 */
package com.landalix.shoppingmall.viewmodels

import android.os.Handler
import android.os.Looper
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import app.net2.AppContextHolder
import com.android.sdk.util.ToastUtil
import ji.Uploader
import x2.NetConfig
import java.util.Hashtable

open class UploadOrderFileViewModel : BaseViewModel() {

    private var uploader = Uploader()

    private val mainHandler = Handler(Looper.getMainLooper())

    val uploadUrl = UnPeekLiveData<String?>()

    val uploadSuccess = UnPeekLiveData<Boolean?>()

    fun uploadFile(filePath: String) {
        // An empty path reports false right away on the caller's thread, with no toast and no
        // upload.
        if (filePath.isNotEmpty()){
            //上传
            val images: MutableList<String> = ArrayList()
            images.add(filePath)
            val params = Hashtable<String, String>()
            params["type"] = "1"
            uploader.upload(AppContextHolder.get(), NetConfig.uploadEndpoint,
                images, params, object : Uploader.UploadCallback {
                    override fun onSuccess(urls: List<String>) {
                        // An empty URL list counts as a failure, which also keeps urls[0] in range
                        // in onUploadSuccess.
                        if (urls.isNotEmpty()) {
                            mainHandler.post { onUploadSuccess(urls) }
                        }else{
                            mainHandler.post { onUploadFailed() }
                        }
                    }

                    override fun onError(errorMessage: String) {
                        mainHandler.post { onUploadError(errorMessage) }
                    }
                })
        }else{
            uploadSuccess.value = false
        }
    }

    private fun onUploadSuccess(urls: List<String>) {
        // Only the first returned URL is published, and it is set after the flag, so a
        // uploadSuccess observer that reads uploadUrl still sees its previous value.
        uploadSuccess.value = true
        uploadUrl.value = urls[0]
    }

    private fun onUploadFailed() {
        uploadSuccess.value = false
        ToastUtil.show(AppContextHolder.get(), "上传失败")
    }

    private fun onUploadError(errorMessage: String) {
        uploadSuccess.value = false
        ToastUtil.show(AppContextHolder.get(), errorMessage)
    }


}
