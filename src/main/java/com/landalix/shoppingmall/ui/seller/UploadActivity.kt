package com.landalix.shoppingmall.ui.seller

import android.content.Intent
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.landalix.shoppingmall.viewmodels.UploadViewModel
import com.nornelia.oilbasearchiteture.mvvm.BaseMvvmActivity
import com.daldario.cameraroute.ICameraProvider
import com.android.sdk.util.ToastUtil
import app.media.ImagePicker
import app.util.FileUtils2

/**
 * Base activity that lets a subclass take a file from the camera, a camera component or a document
 * chooser, and receive one path through handlerSelectFileResult. addFile or addPicture first
 * stores a fresh cameraFilePath and shows the source dialog. onActivityResult then acts only on
 * RESULT_OK and branches on the request code. Code 10000 passes cameraFilePath on, and 10002 takes
 * the first path parsed by an ICameraProvider from ARouter. Code 10003 sends the uri to
 * UploadViewModel, whose filePathLiveData, observed from initObserver, hands the resolved path to
 * onFilePicked.
 */
abstract class UploadActivity<DB:ViewDataBinding>:BaseMvvmActivity<DB>() {

    val uploadViewModel: UploadViewModel by viewModels()

    abstract fun handlerSelectFileResult(filePath: String)

    companion object {
    }

    override fun initObserver() {
        super.initObserver()
        uploadViewModel.filePathLiveData.observe(this) {
            onFilePicked(it)
        }
    }

    /**
     * A null or empty resolved path is reported as an unsupported format instead of being passed
     * on.
     */
    private fun onFilePicked(it: String?) {
        if (!TextUtils.isEmpty(it)) {
            handlerSelectFileResult(it!!)
        } else {
            ToastUtil.show(
                applicationContext,
                "文件格式不支持，只支持图片和PDF格式！"
            )
        }
    }

    fun addFile() {
        // The photo name is "/oil_social_camera_" plus the current milliseconds plus ".jpg",
        // appended to the directory from FileUtils2, so each call gives a new path.
        val fileName = "/oil_social_camera_" + System.currentTimeMillis() + ".jpg"
        cameraFilePath = FileUtils2.getDirPath(applicationContext) + fileName
        // 请求码：10000 拍照，10002 相机组件返回，10003 文件选择
        ImagePicker.showImageSourceDialog3(this, 1, 10002, cameraFilePath, 10000, 10003)
    }

    /**
     * Same as addFile, except that the dialog is not given the document request code 10003.
     */
    fun addPicture() {
        val fileName = "/oil_social_camera_" + System.currentTimeMillis() + ".jpg"
        cameraFilePath = FileUtils2.getDirPath(applicationContext) + fileName
        ImagePicker.showImageSourceDialog(this, 1, 10002, cameraFilePath, 10000)
    }

    /**
     * 取第一个路径作为选中的文件
     */
    fun handleSelectedPaths(list: List<String>?) {
        // Later entries are ignored; a null or empty list, or an empty first path, does nothing
        // and shows no message.
        if (!list.isNullOrEmpty()) {
            val file = list[0]
            if (!TextUtils.isEmpty(file)) {
                handlerSelectFileResult(file)
            }
        }
    }

    /**
     * The path is not returned here; it comes back later through filePathLiveData.
     */
    private fun handleDocumentResult(data: Intent?) {
        if (data != null) {
            val uri = data.data
            if (uri != null) {
                uploadViewModel.resolveFilePath(this, uri)
            } else {
                ToastUtil.show(
                                this,
                                "上传文件失败！"
                            )
            }
        } else {
            ToastUtil.show(
                            this,
                            "上传文件失败！"
                        )
        }
    }

    /**
     * Empty until addFile or addPicture runs, and a 10000 result is ignored while it is empty.
     */
    var cameraFilePath: String = ""

    private fun handleCameraResult(data: Intent?) {
        if (data == null) return
        val cameraProvider: ICameraProvider? =
            ARouter.getInstance().navigation(ICameraProvider::class.java)
        cameraProvider?.let { provider ->
            handleSelectedPaths(provider.parseResultPaths(data))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and unknown request codes are ignored.
        if (resultCode == RESULT_OK) when (requestCode) {
            10003 -> {
                handleDocumentResult(data)
            }
            10000 -> if (!TextUtils.isEmpty(cameraFilePath)) {
                handlerSelectFileResult(cameraFilePath)
            }
            10002 -> handleCameraResult(data)
            else -> {
            }
        }
    }
}
