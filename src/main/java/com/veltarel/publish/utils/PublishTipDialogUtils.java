/*
 * Static helpers for the publish screen's image picking and draft prompts. The gallery and camera
 * paths both request runtime permissions through PermissionRequester first and act only in the
 * granted callback. The gallery path looks up the camera provider by type through the router and
 * opens its gallery. The camera path starts the system capture activity writing to a
 * caller-supplied file. showImageSourceDialog offers both choices and routes to the matching
 * helper, and showSaveDraftDialog forwards save or discard to a listener.
 */
package com.veltarel.publish.utils;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import c6.PermissionConst;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alnobex.daldario.middleware.util.PermissionRequester;
import com.alnobex.permission.PermissionHelper;
import com.zalvebex.oildialog.AlertDialogFactory;
import com.daldario.cameraroute.ICameraProvider;

import java.io.File;

/**
 * 封装发布圈子常用的权限提示对话框等
 *
 */
public class PublishTipDialogUtils {

    /**
     * 存储权限授予成功，打开相册
     *
     * @param activity activity
     */
    public static void openGalleryWithPermission(final Activity activity, final int mode, final int limitCount) {
        // Only the granted callback is given; the denied callback is null, so a refusal leads to
        // no gallery action from here.
        PermissionRequester.requestPermissions(activity,
                PermissionRequester.buildPermissionRequest("即将进行权限授权",
                        "存储权限作用：可以上传本地的图片", PermissionConst.Group.STORAGE),
                list -> {
                    ICameraProvider provider = (ICameraProvider) ARouter.getInstance().navigation(ICameraProvider.class);
                    // A null provider means nothing opens and the call simply ends.
                    if (provider != null) {
                        provider.intentGallery(activity, mode, limitCount);
                    }
                }, null);
    }

    /**
     * 弹出图片来源选择窗
     *
     * @param activity     activity
     * @param photoPath    照片保存路径
     * @param cameraPermit 相机拍照的requestCode，由调用方决定
     */
    public static void showImageSourceDialog(final Activity activity,
                                             final int mode,
                                             final int limitCount,
                                             final String photoPath,
                                             final int cameraPermit) {
        final String[] items = {"相机拍摄", "本地相册"};
        AlertDialogFactory dialog = AlertDialogFactory.create(activity);
        dialog.createListDialog("选择图片", items, true, (parent, view, position, id, itemDialog) -> {
            itemDialog.dismiss();
            // Position 0 is the camera entry of items; any other position, here only 1, opens the
            // gallery.
            if (position == 0) {
                openCamera(activity, photoPath, cameraPermit);
            } else {
                openGallery(activity, mode, limitCount);
            }
        });
    }

    /**
     * 弹出保存草稿提示窗
     *
     * @param activity 上下文
     */
    public static void showSaveDraftDialog(final Activity activity, final OnSaveDraftTipListener listener) {
        // The third button, cancel, has no handler, so the listener hears nothing for it; the
        // listener itself may also be null.
        AlertDialogFactory.create(activity).createThreeButtonDialog("提示", "是否保存草稿？", "保存草稿", "不保存",
                "取消", (view, dialog) -> {
                    if (listener != null) {
                        listener.onSave();
                    }
                    dialog.dismiss();
                }, (view, dialog) -> {
                    if (listener != null) {
                        listener.onNotSave();
                    }
                    dialog.dismiss();
                }, null);
    }

    /**
     * Delegates straight to openGalleryWithPermission.
     */
    public static void openGallery(final Activity activity, final int mode, final int limitCount) {
        openGalleryWithPermission(activity, mode, limitCount);
    }

    public static void openCamera(final Activity activity, final String path, final int requestCode) {
        openCameraWithPermission(activity, path, requestCode);
    }

    /**
     * 相机权限与存储权限
     *
     * @param activity activity
     */
    public static void openCameraWithPermission(final Activity activity, final String photoPath,
                                                final int requestCode) {
        // Camera and storage are requested together. The capture intent starts only in the granted
        // callback, and the denied callback shows the failure message for the denied list.
        PermissionRequester.requestPermissionsWithTip("即将进行权限授权", "相机和存储权限作用：可以将拍照后的本机的图片，上传到社区",
                list -> {
                    Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // EXTRA_OUTPUT makes the camera app write the photo to a URI for photoPath,
                    // and the result returns to the activity under requestCode.
                    openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, PermissionHelper.getUriForFile(activity, new File(photoPath)));
                    activity.startActivityForResult(openCameraIntent, requestCode);
                },
                list -> {
                    PermissionRequester.showPermissionFailure(activity, list);
                },
                PermissionConst.Group.CAMERA, PermissionConst.Group.STORAGE);
    }

    public interface OnSaveDraftTipListener {

        /**
         * 保存草稿
         */
        void onSave();

        /**
         * 不保存草稿
         */
        void onNotSave();
    }
}
