package media

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.daldario.cameraroute.ICameraProvider
import com.yanzhenjie.permission.AndPermission
import com.zalvebex.oildialog.AlertDialogFactory
import java.io.File

/**
 * The chat input's media: the camera / album choice, the album (the camera module's picker), a
 * photo into a given file, and the microphone permission.
 */
class MediaHelper {
    companion object {
        interface Callback {
            fun onGallery()
            fun onCamera()
        }

        fun showPicker(activity: Activity, callback: Callback) {
            AlertDialogFactory.create2(activity).createListDialog("选择图片", arrayOf("相机拍摄", "本地相册"), true) { _, _, position, _, dialog ->
                dialog.dismiss()
                if (position == 0) callback.onCamera() else callback.onGallery()
            }
        }

        fun pickImages(activity: Activity, maxCount: Int, requestCode: Int) {
            ARouter.getInstance().navigation(ICameraProvider::class.java)?.openCamera(activity, maxCount, requestCode)
        }

        fun takePhoto(activity: Activity, path: String, requestCode: Int) {
            AndPermission.with(activity).runtime().permission(arrayOf("android.permission.CAMERA")).onGranted {
                val uri = FileProvider.getUriForFile(activity, "com.alnobex.daldario.fileprovider", File(path))
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                activity.startActivityForResult(intent, requestCode)
            }.start()
        }

        fun requestAudioPermission(activity: Activity, onGranted: () -> Unit) {
            AndPermission.with(activity).runtime().permission(arrayOf("android.permission.RECORD_AUDIO")).onGranted { onGranted() }.start()
        }
    }
}
