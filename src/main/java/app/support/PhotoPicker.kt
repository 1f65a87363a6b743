/*
 * Shows a two-item menu to take an image with the camera or pick one from the local album. It asks
 * for the needed permissions and then starts the matching activity for a result with the caller's
 * request code. The caller reads the camera photo's location from getImageUri() after the capture
 * returns, so it must use the same PhotoPicker instance. PickListener reports a menu closed
 * without a choice as onCancel, and a denied or cancelled permission request as onPicked.
 */
package app.support

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View
import android.widget.AdapterView
import app.resources15.DialogFactory
import app.util.AppContext
import java.io.File
import app.files.PermissionUtils
import app.permission.PermissionConstants.PermissionNames
import app.storage.CacheDirUtils

class PhotoPicker {
    /**
     * Set only by the camera path, to the file the camera app is told to write. It is left
     * unchanged by album picks.
     */
    private var imageUri: Uri? = null
    private var dialog: AlertDialog? = null

    fun getImageUri(): Uri? {
        return imageUri
    }

    fun showPickDialog(activity: Activity, reqCameraCode: Int, reqAlbumCode: Int) {
        val menuStr = arrayOf("相机拍摄", "本地相册")
        var hasChooseItem = false
        dialog = DialogFactory.newInstance(activity).showMenuDialog(
            "选择图片", menuStr, true
        ) { parent: AdapterView<*>?, view: View?, position: Int, id: Long, dialog: AlertDialog? ->
            dialog?.dismiss()
            // Marks that a row was tapped, so the dismiss listener below reports onCancel only
            // when the menu closes without a choice.
            hasChooseItem = true
            // Positions follow menuStr: 0 is the camera and 1 is the local album.
            when (position) {
                0 ->
                    // 拍照
                    requestCameraPermission(activity, reqCameraCode)

                1 ->
                    requestStoragePermission(activity, reqAlbumCode)
            }
        }
        dialog?.setOnDismissListener {
            if (!hasChooseItem) {
                pickListener?.onCancel()
            }
        }
    }


    private var pickListener: PickListener? = null

    fun setPickListener(picListener: PickListener) {
        this.pickListener = picListener
    }

    interface PickListener {
        fun onPicked()
        fun onCancel()
    }


    private fun requestCameraPermission(activity: Activity, reqCode: Int) {
        // From Android 11 (R) the request also includes storage; older versions ask for the camera
        // alone.
        val permissionGroupInfo =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            PermissionHelper.buildPermissionRequestGroups(
                "即将进行权限授权",
                "相机和存储权限作用：可以上传拍照后的本机的图片",
                PermissionNames.CAMERA,
                PermissionNames.STORAGE
            )
        } else {
            PermissionHelper.buildPermissionRequestGroups(
                "即将进行权限授权",
                "相机权限作用：可以上传拍照的图片",
                PermissionNames.CAMERA
            )
        }
        PermissionHelper.requestPermissions(activity, permissionGroupInfo,
            {
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // 存放照片的文件
                val saveDir = File(CacheDirUtils.getCacheDir(AppContext.getAppContext()) + "/" + System.currentTimeMillis() + "camera.jpg")
                // Kept in the field so the photo can be found once the result arrives, since
                // EXTRA_OUTPUT makes the camera app write to this URI.
                imageUri = PermissionUtils.getUriForFile(activity, saveDir)
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                activity.startActivityForResult(intent, reqCode)
            },
            { denyPermissions ->
                PermissionDialogs.onPermissionDenied(activity, denyPermissions)
                pickListener?.onPicked()
            })
    }

    private fun requestStoragePermission(activity: Activity, reqCode: Int) {
        val permissionGroupInfo =
            PermissionHelper.buildPermissionRequestGroups(
                "即将进行权限授权",
                "存储权限作用：可以上传本机的图片",
                PermissionNames.STORAGE
            )
        PermissionHelper.requestPermissionsWithCancel(activity, permissionGroupInfo,
            {
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.setType("image/*")
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                activity.startActivityForResult(intent, reqCode)
            },
            {
                pickListener?.onPicked()
            })
    }

    fun dismissDialog(){
        // Dismisses the dialog only if it is still showing.
        if (dialog != null && dialog!!.isShowing) dialog?.dismiss()
    }
}
