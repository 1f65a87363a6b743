/*
 * Wraps runtime-permission requests for the camera, storage and audio recording in an IM screen,
 * together with the dialogs around them. Each request either runs the granted action or falls into
 * a denied handler. The granted actions start a capture intent with an output Uri, route to a
 * gallery provider, or call the caller's lambda. Each denied handler returns early for a finishing
 * Activity. It then shows a go-to-settings confirm dialog when PermissionManager reports an
 * always-denied permission, and otherwise a toast naming the denied permissions. All members sit
 * in the companion object and share no mutable state.
 */
package com.syrotro.im.widget

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import c6.PermissionHelper
import ci.CacheUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.alnobex.daldario.middleware.util.PermissionTipUtil
import com.alnobex.permission.Action
import com.alnobex.permission.PermissionManager
import com.zalvebex.oildialog.AlertDialogFactory
import com.daldario.cameraroute.ICameraProvider
import com.android.sdk.util.ToastUtil
import qf.R
import java.io.File

internal class IMPermissionTipDialog {

    companion object {
        /**
         * Request code passed to the settings screen when a denial handler opens the settings
         * dialog itself, with no listener attached.
         */
        private const val NEED_NOT_SET = 1024
        /**
         * Both storage permissions are requested together for gallery access.
         */
        private val storagePermissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        /**
         * 显示设置对话框
         * @param activity 当前页面Activity
         * @param tip 提示文本
         * @param requestCode 请求码
         * @param listener 点击回调
         */
        fun showSettingsDialog(
            activity: Activity,
            tip: String,
            requestCode: Int,
            listener: OnClickCallback?
        ) {
            // The confirm button runs openAppSettings with the given requestCode; the cancel
            // button dismisses the dialog and notifies the listener, which may be null.
            val dialog: AlertDialog = AlertDialogFactory.with(activity).createConfirmDialog(
                tip,
                "去设置",
                "取消",
                { v: View?, d: AlertDialog -> openAppSettings(activity, requestCode, v, d) },
                { v: View?, d: AlertDialog -> onDialogCancel(listener, v, d) }
            )
            // The dialog can be closed only through its two buttons, so a back press or an outside
            // tap cannot skip listener.onCancel.
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            dialog.show()
        }

        /**
         * Gallery denial path, the same as handlePermissionDenied except that the toast gets the
         * application context and a null Activity is not accepted.
         */
        private fun handleGalleryDenied(activity: Activity, deniedPermissions: List<String>?) {
            if (activity.isFinishing) {
                return  // 页面已销毁，不处理
            }
            // When PermissionManager reports an always-denied permission, the user is pointed at
            // settings with NEED_NOT_SET and no listener; otherwise only a toast is shown.
            if (PermissionManager.hasAlwaysDeniedPermission(activity, deniedPermissions)) {
                // 权限被彻底拒绝，显示设置对话框
                showPermanentlyDeniedDialog(activity, deniedPermissions, NEED_NOT_SET, null)
            } else {
                // 权限普通拒绝，显示Toast提示
                showDeniedToast(activity.getApplicationContext(), deniedPermissions)
            }
        }

        /**
         * Joins the readable names of the denied permissions with commas into the same string
         * resource that showPermanentlyDeniedDialog uses, then shows it as a toast.
         */
        private fun showDeniedToast(context: Context, deniedPermissions: List<String>?) {
            val permissionNames = PermissionHelper.getPermissionNames(context, deniedPermissions)
            val message =
                context.getString(R.string.message_permission_always_failed, TextUtils.join(",", permissionNames))
            ToastUtil.showToast(context, message)
        }

        private fun launchGallery(activity: Activity, maxImageNum: Int, maxVideoNum: Int, grantedPermissions: List<String>?) {
            // The camera provider is looked up through ARouter on each call; if navigation returns
            // null, the gallery is simply not opened.
            val provider = ARouter.getInstance().navigation(ICameraProvider::class.java)
            provider?.intentGallery(activity, maxImageNum, maxVideoNum)
        }

        /**
         * 显示图片来源选择对话框
         */
        fun showPictureSourceDialog(context: Activity, callBack: OnPictureResultCallBack) {
            // Item order matters, because onPictureSourceChosen maps position 0 to the camera and
            // any other position to the gallery.
            val items = arrayOf<String?>("相机拍摄", "本地相册")
            AlertDialogFactory.with(context).createListDialog(
                "选择图片",
                items,
                true,
            ) { adapterView: AdapterView<*>?, view: View?, position: Int, id: Long, alertDialog: AlertDialog ->
                onPictureSourceChosen(callBack, adapterView, view, position, id, alertDialog)
            }
        }

        /**
         * Creates the app cache directory first, then asks for the camera permission behind a tip.
         * On grant, launchCamera starts the capture; on denial, handlePermissionDenied chooses
         * between the settings dialog and a toast.
         */
        fun requestCameraPermission(
            context: Activity,
            imgAbsolutePath: String,
            requestCode: Int
        ) {
            // 确保缓存目录存在
            val cacheDir = File(CacheUtil.getCacheDir(context.getApplicationContext()))
            // mkdirs also creates any missing parent directories; an existing directory is left as
            // it is.
            if (!cacheDir.exists()) {
                cacheDir.mkdirs()
            }
            PermissionTipUtil.requestPermission(
                "即将进行权限授权",
                "相机权限：可以发送拍摄的图片",

                { grantedPermissions -> launchCamera(context, imgAbsolutePath, requestCode, grantedPermissions) },
                { deniedPermissions -> handlePermissionDenied(context, deniedPermissions) },
                arrayOf(PermissionHelper.CameraPermissions.permissions)
            )
        }

        private fun launchCamera(
            activity: Activity,
            imgAbsolutePath: String,
            requestCode: Int,
            grantedPermissions: List<String>?
        ) {
            val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // EXTRA_OUTPUT makes the camera app save the image at this Uri, instead of returning
            // only a thumbnail in the result Intent.
            val imgUri = PermissionManager.getFileUri(activity, File(imgAbsolutePath))
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri)
            // The caller must handle the photo in onActivityResult under the same requestCode and
            // read it from imgAbsolutePath.
            activity.startActivityForResult(captureIntent, requestCode)
        }

        /**
         * 显示彻底拒绝权限的对话框
         * @param activity 当前页面Activity
         * @param deniedPermissions 拒绝的权限列表
         * @param requestCode 请求码
         * @param listener 点击回调
         */
        fun showPermanentlyDeniedDialog(
            activity: Activity,
            deniedPermissions: List<String>?,
            requestCode: Int,
            listener: OnClickCallback?
        ) {
            // 获取权限名称列表
            val permissionNames = PermissionHelper.getPermissionNames(activity, deniedPermissions)
            // 构建提示信息
            val tipText = activity.getString(
                R.string.message_permission_always_failed,
                TextUtils.join(",", permissionNames)
            )
            // 显示设置对话框
            showSettingsDialog(activity, tipText, requestCode, listener)
        }

        /**
         * Camera denial path; unlike the other handlers, it also accepts a null Activity and then
         * does nothing.
         */
        private fun handlePermissionDenied(activity: Activity?, deniedPermissions: List<String>?) {
            if (activity != null && !activity.isFinishing()) {
                if (PermissionManager.hasAlwaysDeniedPermission(activity, deniedPermissions)) {
                    // 权限被彻底拒绝
                    showPermanentlyDeniedDialog(
                        activity,
                        deniedPermissions,
                        NEED_NOT_SET,
                        null
                    )
                } else {
                    // 权限普通拒绝，显示Toast
                    showDeniedToast(activity, deniedPermissions)
                }
            }
        }

        /**
         * 申请录音权限
         */
        fun requestRecordAudio(context: Activity, onGranted: () -> Unit) {
            // Uses the PermissionManager builder directly rather than PermissionTipUtil: the
            // granted list is ignored and denial goes to PermissionDeniedAction.
            PermissionManager.with(context)
                .runtime()
                .permission(Manifest.permission.RECORD_AUDIO)
                .onGranted { permissions ->
                    onGranted()
                }
                .onDenied(
                    PermissionDeniedAction(
                        context
                    )
                )
                .start()
        }

        /**
         * Gallery counterpart of requestCameraPermission. On grant it opens the gallery provider
         * with the image and video limits; on denial handleGalleryDenied runs.
         */
        fun requestGalleryPermission(context: Activity, maxImageNum: Int, maxVideoNum: Int) {
            PermissionTipUtil.requestPermission(
                "即将进行权限授权",
                "相册存储权限：可以发送本地相册的图片",
                { grantedPermissions -> launchGallery(context, maxImageNum, maxVideoNum, grantedPermissions) },
                { deniedPermissions -> handleGalleryDenied(context, deniedPermissions) },
                arrayOf(storagePermissions)
            )
        }

        private fun openAppSettings(
            activity: Activity,
            requestCode: Int,
            v: View?,
            d: AlertDialog
        ) {
            // The settings screen is started with requestCode, and the dialog is dismissed
            // afterwards.
            PermissionManager.with(activity).runtime().setting().start(requestCode)
            d.dismiss()
        }

        private fun onDialogCancel(
            listener: OnClickCallback?,
            v: View?,
            d: AlertDialog
        ) {
            // The dialog is dismissed before the listener is notified, so onCancel runs with the
            // dialog already closed.
            d.dismiss()
            listener?.onCancel()
        }

        private fun onPictureSourceChosen(
            callBack: OnPictureResultCallBack,
            adapterView: AdapterView<*>?,
            v: View?,
            position: Int,
            id: Long,
            alertDialog: AlertDialog
        ) {
            alertDialog.dismiss()
            // Position 0 is the first item of showPictureSourceDialog; every other position counts
            // as the gallery.
            if (position == 0) {
                callBack.onCamera()
            } else {
                callBack.onGallery()
            }
        }

        /**
         * Denial Action for requestRecordAudio. It holds the Activity so it can check isFinishing
         * and build the dialog when PermissionManager calls back.
         */
        class PermissionDeniedAction internal constructor(private val activity: Activity) :
            Action<List<String>?> {
            override fun onAction(deniedPermissions: List<String>?) {
                if (activity.isFinishing()) {
                    return // 页面已销毁，不处理
                }
                if (PermissionManager.hasAlwaysDeniedPermission(activity, deniedPermissions)) {
                    // 权限被彻底拒绝
                    showPermanentlyDeniedDialog(
                        activity,
                        deniedPermissions,
                        NEED_NOT_SET,
                        null
                    )
                } else {
                    // 权限普通拒绝，显示Toast
                    showDeniedToast(activity.getApplicationContext(), deniedPermissions)
                }
            }
        }

        /**
         * Lets callers of showSettingsDialog learn that the user chose cancel; the settings button
         * has no callback.
         */
        internal interface OnClickCallback {
            /**
             * 点击取消回调
             */
            fun onCancel()
        }

        /**
         * Receives the choice made in showPictureSourceDialog and is called after the list dialog
         * has been dismissed.
         */
        interface OnPictureResultCallBack {
            fun onCamera()

            fun onGallery()
        }
    }
}
