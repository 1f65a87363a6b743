/*
 * Drives avatar selection and upload on Android. Camera or gallery results go to the system crop
 * activity, and the crop result starts a background upload of the cropped image to the image
 * upload URL. startCrop stores the crop output Uri in the tempUri field, which startUpload later
 * reads, so a crop must finish before its upload starts. prepareAvatarFile puts the file to send
 * into avatarFile, either a compressed copy in the image cache or the original. Results reach the
 * AvatarListener on the main thread, and a separate upload method sends several pictures one after
 * another to an UploadListener.
 */
package avatar

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

import app.util.AppContext
import org.ellalix.utils.FileUtils
import app.util.FileUtils2
import app.util.GsonHolder
import app.util.ToastUtils

import app.urls.ServerUrls

import com.syrotro.uploadpicservice.UploadPictureModel

import concurrent.AppExecutors

import java.io.File
import java.io.IOException
import java.util.Hashtable

import app.permission.PermissionUtils

import app.image.ImageCompressor
import app.image.ImageUtils

import com.android.sdk.util.Logger

import app.storage.CacheDirUtils
import app.storage.CacheFileUtils

class AvatarUploader {

    /**
     * Receives upload callbacks. When it is null, uploads still run, but the response is not
     * parsed and no callback is posted.
     */
    private var listener: AvatarListener? = null

    /**
     * Uri of the crop output file, set by startCrop and read by startUpload. The onActivityResult
     * parameter of the same name never changes it.
     */
    private var tempUri: Uri? = null

    /**
     * File that startUpload sends. It is set to null after a failed preparation.
     */
    private var avatarFile: File? = null

    fun onActivityResult(context: Activity, resultCode: Int, requestCode: Int, res: Intent?, tempUri: Uri?, userId: String?) {
        // A result code of 0 ends handling for every request code.
        if (resultCode == RESULT_NONE) return
        when (requestCode) {
            // Camera result: crops the Uri passed in by the caller, not the stored field. A null
            // Uri does nothing.
            REQUEST_CODE_CAPTURE_CAMEIA -> if (tempUri != null) {
                try {
                    startCrop(context, tempUri)
                } catch (e: Exception) {
                    ToastUtils.showToast(context, "发生异常")
                }
            }

            REQUEST_CODE_GALLERY -> try {
                // Resolves the picked image to a file path, then back to a Uri through
                // PermissionUtils, before cropping. Any failure here, including a missing result
                // intent, shows a toast.
                val uri: Uri = PermissionUtils.getFileUri(context, File(FileUtils2.getPath(context, res?.data)))
                startCrop(context, uri)
            } catch (e: Exception) {
                ToastUtils.showToast(context, "发生异常")
            }

            REQUEST_CODE_CROP_PHOTO -> //upload avatar
                startUpload(context, userId)
        }
    }

    /**
     * Crop Image.
     *
     * @param activity activity that starts the crop
     * @param uri original image uri
     */
    private fun startCrop(activity: Activity, uri: Uri) {
        // Requests a square crop scaled to 100 by 100 pixels. From Android N on, the crop activity
        // is granted read and write access to the Uri.
        try {
            val intent = Intent("com.android.camera.action.CROP")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            }
            intent.setDataAndType(uri, "image/*")
            intent.putExtra("crop", "true")
            intent.putExtra("aspectX", 1)
            intent.putExtra("aspectY", 1)
            intent.putExtra("outputX", 100)
            intent.putExtra("outputY", 100)
            // The millisecond timestamp gives each crop output its own name. An existing file of
            // that name is replaced by an empty one for the crop activity to write into.
            val filename = "oil_" + System.currentTimeMillis() + "_CROP.jpg"
            val outputFile: File = CacheFileUtils.createImageFile(activity, filename)
            try {
                if (outputFile.exists()) {
                    outputFile.delete()
                }
                outputFile.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            // Stored for startUpload, which turns it into a path once the crop result arrives.
            tempUri = Uri.fromFile(outputFile)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, tempUri)
            intent.putExtra("noFaceDetection", true)
            activity.startActivityForResult(intent, REQUEST_CODE_CROP_PHOTO)
        } catch (anfe: Exception) {
            anfe.printStackTrace()
        }

    }

    /**
     * Points avatarFile at a cache path made of avatar_, the current milliseconds and the source
     * extension, and returns early if that file already exists. An IOException from compression
     * reaches the catch in startUpload, which clears avatarFile.
     */
    @Throws(IOException::class)
    private fun prepareAvatarFile(origin: String) {
        val originFile = File(origin)
        val newFilen = AVATAR_PREFIX + System.currentTimeMillis() + "." + FileUtils.getFileExtension(origin)
        val newFile = File(CacheDirUtils.getImageCachePath(AppContext.getContext()) + File.separator + newFilen)
        avatarFile = newFile
        if (avatarFile!!.exists()) {
            return
        }
        // compress when required, otherwise upload the original
        if (ImageUtils.isFileWithinLimit(100, origin)) {
            val imageCompressor = ImageCompressor(originFile, newFile, false)
            imageCompressor.compressTo()
        } else {
            // The original file is sent unchanged and the cache path stays unused.
            avatarFile = originFile
        }
    }

    /**
     * start upload avatar
     */
    private fun startUpload(context: Activity, userId: String?) {
        Logger.log("TestAvatar", "==upload avatar==")
        // File work and the network call run off the main thread, and every callback is posted
        // back to it.
        AppExecutors.getInstance().runInBackground {
            try {
                // If getting the path or preparing the file fails, avatarFile is cleared so that a
                // file from an earlier upload is not sent.
                val filePath: String = FileUtils2.getRealFilePath(tempUri, context)
                prepareAvatarFile(filePath)
            } catch (e: Exception) {
                Logger.log("TestAvatar", "==upload avatar Exception==")
                avatarFile = null

            }

            // When preparation failed, nothing is sent and no callback is posted.
            if (avatarFile == null) return@runInBackground
            if (listener != null) {
                AppExecutors.getInstance().postToMainThread(Runnable { this.notifyUploadStart() })
            }
            try {
                val param = Hashtable<String, String?>()
                // The user id goes out as the uid form field alongside the file.
                param["uid"] = userId
                val res: String = HttpUtils.doPostFileAsString(context.applicationContext, ServerUrls.imageUploadUrl, param, avatarFile)
                if (listener != null) {
                    // The response is parsed only when a listener exists. A parse failure falls to
                    // the catch below and reports failure.
                    val jsonModel: UploadPictureModel = GsonHolder.getGsonIns().fromJson<UploadPictureModel>(res, UploadPictureModel::class.java)
                    AppExecutors.getInstance().postToMainThread { notifyUploadResult(jsonModel) }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                if (listener != null) {
                    AppExecutors.getInstance().postToMainThread { notifyUploadFailed() }
                }
            }

        }
    }

    private fun notifyUploadStart() {
        if (listener != null) {
            listener!!.onUploadStart()
        }
    }

    /**
     * Status 1000 counts as success and reports the first returned url, while any other status
     * passes the server message to onUploadFailed. For example, status 1000 with urls [a, b] calls
     * onUploadSuccess(a).
     */
    private fun notifyUploadResult(model: UploadPictureModel) {
        if (model.status != 1000) {
            if (listener != null) {
                listener!!.onUploadFailed(model.message)
            }
        } else {
            // 成功上传
            if (listener != null) {
                listener!!.onUploadSuccess(model.urls.get(0) as String)
            }
        }
    }

    private fun notifyUploadFailed() {
        if (listener != null) {
            listener!!.onUploadFailed("上传失败")
        }
    }

    /**
     * Can be replaced or cleared at any time. The background code checks it before posting, and
     * the notify methods check it again on the main thread.
     */
    fun setListener(listener: AvatarListener?) {
        this.listener = listener
    }

    /** The outcome of uploading a post's pictures: the uploaded urls in order, or why it failed. */
    interface UploadListener {
        fun onSuccess(ids: List<String>)

        fun onFail(msg: String)
    }

    /**
     * Uploads each picture in turn on a background thread; the first failure ends the upload. The
     * listener is called on the main thread.
     */
    fun upload(context: Context, paths: List<String>, params: Hashtable<String, String?>, listener: UploadListener) {
        AppExecutors.getInstance().runInBackground {
            // Collects urls in the order of paths. An empty paths list posts onSuccess with an
            // empty list.
            val ids = ArrayList<String>()
            for (path in paths) {
                try {
                    // The same params table is sent with every file.
                    val res: String = HttpUtils.doPostFileAsString(context.applicationContext, ServerUrls.imageUploadUrl, params, File(path))
                    val model: UploadPictureModel = GsonHolder.getGsonIns().fromJson(res, UploadPictureModel::class.java)
                    // A status other than 1000, or no urls, stops the loop. With paths [p1, p2]
                    // and p2 rejected, onFail is posted once and onSuccess is never posted. A
                    // missing server message falls back to the generic failure text.
                    if (model.status != 1000 || model.urls.isNullOrEmpty()) {
                        AppExecutors.getInstance().postToMainThread { listener.onFail(model.message ?: "上传失败") }
                        return@runInBackground
                    }
                    ids.add(model.urls[0])
                } catch (e: Exception) {
                    // Network or parse errors end the loop the same way, with the generic text.
                    AppExecutors.getInstance().postToMainThread { listener.onFail("上传失败") }
                    return@runInBackground
                }
            }
            AppExecutors.getInstance().postToMainThread { listener.onSuccess(ids) }
        }
    }

    companion object {

        /**
         * Prefix of the avatar copies written to the image cache.
         */
        private const val AVATAR_PREFIX = "avatar_"

        // 拍照
        private const val REQUEST_CODE_CAPTURE_CAMEIA = 1000
        // 选择图片
        private const val REQUEST_CODE_GALLERY = 1001
        // 截图
        private const val REQUEST_CODE_CROP_PHOTO = 1002

        /**
         * Result code that makes onActivityResult ignore the result.
         */
        private const val RESULT_NONE = 0
    }

}
