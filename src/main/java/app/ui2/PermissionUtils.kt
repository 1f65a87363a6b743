/*
 * Static helpers that wrap runtime permission requests for the gallery, camera and microphone, and
 * launch the matching action once access is granted. The gallery and camera requests go through
 * PermissionHelper.requestPermissionsWithTip with a title and description, while audio uses
 * PermissionRequester's builder directly. Every denial path branches on
 * PermissionRequester.isAllGranted applied to the denied list. One branch opens a settings dialog
 * that cannot be cancelled and leads to the app settings, the other shows a toast naming the
 * permissions. A separate menu dialog lets the user choose between camera and gallery.
 */
package app.ui2

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import android.text.TextUtils
import app.R
import com.alibaba.android.arouter.launcher.ARouter
import com.daldario.cameraroute.ICameraProvider
import constants.PermissionConstants
import app.resources15.DialogFactory
import java.io.File
import permission.PermissionCallback
import permission.PermissionRequester
import storage.CacheDirUtils
import app.support.PermissionHelper
import util.showToast

/**
 * Has only companion members, so it is used without creating an instance.
 */
class PermissionUtils {

    companion object {

        /**
         * Holds only the most recent settings dialog; each showSettingsDialog call replaces it.
         */
        private var currentDialog: AlertDialog? = null


        /**
         * 相册存储权限
         * 此方法包括权限请求和操作失败的权限返回的提示
         */
        fun requestGalleryPermission(
            context: Activity, code: Int, maxSelected: Int
        ) {
            PermissionHelper.requestPermissionsWithTip("即将进行权限授权",
                "相册存储权限：可以发送本地相册的图片",
                { permissions ->
                    // 相册
                    val provider = ARouter.getInstance().navigation(
                        ICameraProvider::class.java
                    )
                    // If ARouter resolves no ICameraProvider, the grant opens nothing.
                    provider?.openCamera(context, code, maxSelected)
                },
                onDenied@{ deniedPermissions ->
                    if (context.isFinishing) return@onDenied
                    // Same branching as handleDeniedPermissions, except that the toast is built
                    // from the application context.
                    if (PermissionRequester.isAllGranted(context, deniedPermissions)) {
                        // The fixed 1024 is handed through as the request code for launching
                        // settings, the same in all three denial paths.
                        showPermissionSettingsDialog(context, deniedPermissions, 1024, null)
                    } else {
                        showPermissionDeniedToast(
                            context.applicationContext, deniedPermissions
                        )
                    }
                },
                storagePermissions
            )

        }


        /**
         * 调用系统相机捕获
         * @param context
         * @param imgAbsolutePath 存放捕获图片的绝对路径
         * @param code 请求码
         * 此方法包括权限请求和操作失败的权限返回的提示
         */
        fun requestCameraPermission(
            context: Activity, imgAbsolutePath: String, code: Int
        ) {
            // Makes sure the cache directory exists before requesting access; the capture target
            // imgAbsolutePath is chosen separately by the caller.
            val file: File = File(CacheDirUtils.getCacheDirPath(context.applicationContext))
            if (!file.exists()) {
                file.mkdirs()
            }
            PermissionHelper.requestPermissionsWithTip("即将进行权限授权",
                "相机权限：可以发送拍摄的图片",
                { permissions ->
                    val imageCaptureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    //并设置图片要保存到当前设置的路径中（imgAbsolutePath）
                    val uri = PermissionRequester.getFileUri(context, File(imgAbsolutePath))
                    // EXTRA_OUTPUT tells the camera app to write the full image to this URI
                    // instead of returning a thumbnail in the result data.
                    imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    // The outcome arrives in the Activity's onActivityResult under code.
                    context.startActivityForResult(imageCaptureIntent, code)
                },
                { deniedPermissions ->
                    handleDeniedPermissions(context, deniedPermissions)
                },
                PermissionConstants.PermissionNames.CAMERA
            )

        }

        /**
         * 处理被拒绝的权限
         * @param activity
         * @param deniedPermissions
         */
        private fun handleDeniedPermissions(
            activity: Activity?, deniedPermissions: List<String>
        ) {
            // A null or finishing Activity gets no dialog or toast, since a dialog needs a live
            // window.
            if (activity == null || activity.isFinishing) return
            if (PermissionRequester.isAllGranted(activity, deniedPermissions)) {
                showPermissionSettingsDialog(activity, deniedPermissions, 1024, null)
            } else {
                showPermissionDeniedToast(activity, deniedPermissions)
            }
        }

        /**
         * 请求录音权限
         * @param context 当前的 Activity 实例。
         * @param onGranted 权限被授予后的回调。
         */
        fun requestRecordAudio(
            context: Activity,
            onGranted: () -> Unit
        ) {
            // No tip is shown before this request, unlike the gallery and camera paths; denial
            // goes to PermissionRequestCallback.
            PermissionRequester.with(context).request().permission(Manifest.permission.RECORD_AUDIO)
                .onGranted { permissions ->
                    // 权限被授予
                    onGranted()
                }.onDenied(PermissionRequestCallback(context)).start()
        }

        /**
         * Class form of the denial branching, passed as the onDenied callback for the audio
         * request.
         */
        class PermissionRequestCallback(
            private val activity: Activity
        ) : PermissionCallback<List<String>> {
            override fun onPermissionResult(deniedPermissions: List<String>) {
                if (activity.isFinishing) return
                if (PermissionRequester.isAllGranted(
                        activity, deniedPermissions
                    )
                ) {
                    showPermissionSettingsDialog(activity, deniedPermissions, 1024, null)
                } else {
                    showPermissionDeniedToast(
                        activity.applicationContext, deniedPermissions
                    )
                }
            }
        }


        /**
         * 权限被拒绝Toast
         */
        private fun showPermissionDeniedToast(
            context: Context, permissionNames: List<String>
        ) {
            val permissionsName: List<String> = PermissionConstants.toNames(
                context, permissionNames
            )
            // Joins the readable permission names with commas into the
            // message_permission_always_failed string; the settings dialog builds the same text.
            val toast: String = context.getString(R.string.message_permission_always_failed, TextUtils.join(",", permissionsName))
            showToast(context, toast)
        }


        /**
         *权限被拒绝显示对话框dialog
         */
        private fun showPermissionSettingsDialog(
            activity: Activity, permission: List<String>, code: Int, listener: CancelListener?
        ) {
            val permissionsName = PermissionConstants.toNames(
                activity, permission
            )
            val tip = activity.getString(R.string.message_permission_always_failed, TextUtils.join(",", permissionsName))
            showSettingsDialog(activity, tip, code, listener)
        }


        interface CancelListener {
            /**
            点击的取消，执行业务代码
             */
            fun onCancel()
        }

        private fun showSettingsDialog(
            activity: Activity, tip: String, code: Int, listener: CancelListener? = null
        ) {
            // The returned dialog is stored and then configured below.
            currentDialog = DialogFactory.newInstance(activity).showConfirmDialogNoTitle(
                tip,
                "去设置",
                "取消",
                { v, d ->
                    // "去设置"按钮的点击监听器，打开应用程序的设置页
                    PermissionRequester.with(activity).request().settings().start(code)
                    // Settings is launched before the dialog closes; the result returns to the
                    // Activity under code.
                    d.dismiss()
                }
            ) { v, d ->
                // "取消"按钮的点击监听器，关闭对话框
                d.dismiss()
                // All callers in this class pass null, so cancel currently only closes the dialog.
                listener?.onCancel()
            }
            // Both calls together block the back key and outside touches, so the user must press
            // one of the two buttons.
            currentDialog?.setCanceledOnTouchOutside(false)
            currentDialog?.setCancelable(false)
            currentDialog?.show()
        }


        /**
         * 显示选择图片的对话框
         * @param context 当前的 Activity 实例。
         * @param callBack 选择相机或相册后的回调。
         */
        fun showImageSourceDialog(
            context: Activity,
            callBack: ImageSourceCallback
        ) {
            // Array order fixes the position mapping: 0 is camera, and any other position is
            // gallery.
            arrayOf(
                "相机拍摄",
                "本地相册"
            ).also { sources ->
                DialogFactory.newInstance(context).showMenuDialog(
                    "选择图片",
                    sources,
                    true,
                    { parent, view, position, id, dialog ->
                        dialog.dismiss()
                        run {
                            if (position == 0) {
                                callBack.onCameraSelected()
                            } else {
                                callBack.onGallerySelected()
                            }
                        }
                    })
            }
        }

        /**
         * Implemented by callers of showImageSourceDialog; exactly one method is called per
         * selection.
         */
        interface ImageSourceCallback {
            fun onGallerySelected()

            fun onCameraSelected()
        }

        /**
         * Initialized when the companion object loads, before any of its methods run, so
         * requestGalleryPermission can refer to it even though it is declared further down.
         */
        private val storagePermissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // 属性，用于存储相册权限
    }
}
