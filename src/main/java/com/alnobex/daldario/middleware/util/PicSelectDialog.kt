/*
 * Offers a two-item chooser for taking a picture with the camera or picking one from the gallery,
 * asks for the permissions each choice needs, then starts the matching system activity with the
 * caller's request code. The caller's Activity gets the outcome in onActivityResult; for a camera
 * shot the image is written to the Uri kept in photoUri, so getPhotoUri is read after that result.
 * A chooser closed without a pick, and refused permissions, are reported through the optional
 * error listener, which should be set before showPicSelectDialog.
 */
package com.alnobex.daldario.middleware.util

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View
import android.widget.AdapterView
import app.permission.PermissionUtils
import app.permission.base.PermissionRequest
import app.resources15.DialogFactory
import app.support.PermissionDialogs
import app.support.PermissionHelper
import app.util.AppContext
import app.permission.base.PermissionConstants
import app.util.FileUtils2
import java.io.File
import kotlin.jvm.internal.Ref

class PicSelectDialog {

    private var dialog: AlertDialog? = null
    /**
     * Set only when a camera capture is started and overwritten by each later one; it stays null
     * if only the gallery path is used.
     */
    private var photoUri: Uri? = null

    private var errorListener: OnPicSelectErrorListener? = null

    fun setOnPicSelectErrorListener(picListener: OnPicSelectErrorListener) {
        this.errorListener = picListener
    }

    fun dismissDialog(){
        dialog?.let {
            val isShowing = it.isShowing
            if (isShowing) {
                it.dismiss()
            }
        }
    }

    /**
     * 显示选择图片的方式 相机/相册
     */
    fun showPicSelectDialog(act: Activity, cameraRequestCode: Int, galleryRequestCode: Int) {
        // Mutable box shared by the item callback and the dismiss listener: the dismiss listener
        // fires however the dialog closes and uses it to tell a pick from a cancel.
        val isSelect = Ref.BooleanRef()
        dialog = DialogFactory.newInstance(act).showMenuDialog(
                "选择图片",
                arrayOf("相机拍摄","本地相册"), true) { _: AdapterView<*>?, _: View?, index: Int, _: Long, alertDialog: AlertDialog? ->
            alertDialog?.dismiss()
            isSelect.element = true
            when(index) {
                0 -> {
                    requestCameraPermission(act, cameraRequestCode)
                }
                1 -> {
                    requestGalleryPermission(act, galleryRequestCode)
                }
            }
        }
        dialog?.setOnDismissListener {
            if (!isSelect.element) {
                errorListener?.onNoneSelect()
            }
        }
    }

    private fun requestGalleryPermission(act: Activity, galleryRequestCode: Int) {
        //本地相册：存储权限
        PermissionHelper.requestPermissionsWithCancel(
                act,
                PermissionHelper.buildPermissionRequestGroups(
                        "即将进行权限授权",
                        "存储权限作用：可以上传本机的图片",
                        PermissionConstants.PermissionNames.storage
                ),
                {
                    intentToSelectPhotoFromGallery(act, galleryRequestCode)
                },{
                    errorListener?.onRejectPicPermission()
                }
        )
    }

    private fun requestCameraPermission(act: Activity, cameraRequestCode: Int) {
        // On API 30 and above storage is asked for together with the camera; below that only the
        // camera permission is requested.
        val request : PermissionRequest? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            PermissionHelper.buildPermissionRequestGroups(
                "即将进行权限授权",
                "相机和存储权限作用：可以上传拍照后的本机的图片",
                PermissionConstants.PermissionNames.CAMERA,
                PermissionConstants.PermissionNames.storage
            )
        } else {
            PermissionHelper.buildPermissionRequestGroups(
                "即将进行权限授权",
                "相机权限作用：可以上传拍照的图片",
                PermissionConstants.PermissionNames.CAMERA
            )
        }

        //相机拍摄：相机权限，存储权限
        PermissionHelper.requestPermissions(
            act,
            request,
            {
                intentToCaptureImageFromCamera(act, cameraRequestCode)
            },{ permissionNames ->
                PermissionDialogs.onPermissionDenied(act,permissionNames)

                errorListener?.onRejectPicPermission()
            }
        )
    }

    /**
     * 本地相册
     */
    private fun intentToSelectPhotoFromGallery(act: Activity, galleryRequestCode: Int) {

        // GET_CONTENT with CATEGORY_OPENABLE limits the picker to images that can be opened as a
        // stream; the chosen Uri comes back as the data of the result Intent.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
        act.startActivityForResult(intent, galleryRequestCode)
    }

    /**
     * 相机拍摄
     */
    private fun intentToCaptureImageFromCamera(
        act: Activity,
        cameraRequestCode: Int
    ) {
        val photoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

            // Each shot gets a new file name: a time of 123 gives <storage path>/123camera.jpg, so
            // earlier captures are not overwritten.
            photoUri = PermissionUtils.getUriForFile(act, File(FileUtils2.getStoragePath(AppContext.getContext()) + "/" + System.currentTimeMillis() + "camera.jpg"))

        // With EXTRA_OUTPUT set, the camera saves the full image to this Uri rather than returning
        // it in the result Intent.
        photoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        act.startActivityForResult(photoIntent, cameraRequestCode)
    }

    fun getPhotoUri(): Uri? {
        return photoUri
    }

    interface OnPicSelectErrorListener {
        fun onNoneSelect()
        fun onRejectPicPermission()
    }

}
