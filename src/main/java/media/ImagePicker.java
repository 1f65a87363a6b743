/*
 * Offers static helpers for picking an image and for leaving a draft. showSourceDialog shows a
 * two-item menu; the camera item goes through launchCamera to requestCameraPermission, which
 * starts the system capture intent and returns its result to the Activity under requestCodeCamera,
 * while the other item goes through launchGallery to requestGalleryPermission, which hands off to
 * an ICameraProvider found through ARouter. Each path acts only inside a PermissionHelper
 * callback, after its permission prompt. confirmDiscardDraft shows a three-button dialog that
 * reports the choice through DraftListener.
 */
package media;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daldario.cameraroute.ICameraProvider;

import java.io.File;
import java.util.List;

import com.yanzhenjie.permission.runtime.Permission;
import app.resources15.DialogFactory;
import app.permission.PermissionCallback;
import app.permission.PermissionUtils;
import app.support.PermissionHelper;

/**
 * 图片选择助手类
 * 封装图片选择、相机拍照的通用逻辑
 */
public class ImagePicker {

    /**
     * 获取图片
     *
     * @param activity    当前活动引用
     * @param requestCode 默认请求码
     * @param resultCode  图片请求码
     */
    public static void requestGalleryPermission(final Activity activity, final int requestCode, final int resultCode) {
        // Asks for the storage group with a title and reason text; once the callback runs, the
        // request and result codes go unchanged to the provider's openCamera. If no
        // ICameraProvider is registered with ARouter, nothing is opened.
        PermissionHelper.requestPermissions(activity, PermissionHelper.buildPermissionRequest(
                        "即将进行权限授权",
                        "存储权限作用：可以上传本地的图片",
                        Permission.Group.STORAGE),
                new PermissionCallback<List<String>>() {
                    @Override
                    public void onResult(List<String> grantedPermissions) {
                        ICameraProvider cameraProvider = ARouter.getInstance().navigation(ICameraProvider.class);
                        if (cameraProvider != null) {
                            cameraProvider.openCamera(activity, requestCode, resultCode);
                        }
                    }
                }, null);
    }

    /**
     * 图片来源选择对话框
     *
     * @param activity          当前活动
     * @param requestCodeAlbum  默认请求码
     * @param resultCodeAlbum   图片请求码
     * @param cameraPath        图片存放地址
     * @param requestCodeCamera 相机请求码
     */
    public static void showSourceDialog(final Activity activity, final int requestCodeAlbum,
                                        final int resultCodeAlbum, final String cameraPath,
                                        final int requestCodeCamera) {
        // Menu order matters: position 0 is the camera item, any other position takes the gallery
        // path.
        final String[] items = new String[]{"相机拍摄", "本地相册"};
        DialogFactory.newInstance(activity).showMenuDialog("选择图片", items, true, new DialogFactory.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(AdapterView<?> parent, View view, int position, long id, AlertDialog dialog) {
                dialog.dismiss();
                if (position == 0) {
                    launchCamera(activity, cameraPath, requestCodeCamera);
                } else {
                    launchGallery(activity, requestCodeAlbum, resultCodeAlbum);
                }
            }
        });
    }

    // ==================== 未保存草稿判断 ====================

    /**
     * 发帖草稿回调接口
     */
    public interface DraftListener {
        /**
         * Called from the first (save) button.
         */
        void onSave();

        /**
         * Called from the second (don't save) button; the third (cancel) button calls neither
         * method.
         */
        void onDiscard();
    }

    /**
     * 确保发帖页面在离开前校验是否将发帖草稿存储
     *
     * @param activity        活动引用
     * @param draftListener   草稿回调
     */
    public static void confirmDiscardDraft(final Activity activity, final DraftListener draftListener) {
        // Both listener-backed buttons call back first and then dismiss, and still dismiss when
        // draftListener is null.
        DialogFactory.newInstance(activity).createThreeButtonDialog("提示", "是否保存草稿？",
                "保存草稿", "不保存", "取消", new DialogFactory.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(View v, AlertDialog dialog) {
                        if (draftListener != null) {
                            draftListener.onSave();
                        }
                        dialog.dismiss();
                    }
                }, new DialogFactory.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(View v, AlertDialog dialog) {
                        if (draftListener != null) {
                            draftListener.onDiscard();
                        }
                        dialog.dismiss();
                    }
                }, null);
    }

    // ==================== 内部实现 ====================

    public static void launchGallery(final Activity activity, final int requestCode, final int resultCode) {
        // Forwards only; the gallery path opens inside the storage-permission callback.
        requestGalleryPermission(activity, requestCode, resultCode);
    }

    public static void launchCamera(final Activity activity, final String cameraPath, final int requestCode) {
        // Forwards only; the capture intent starts inside the permission callback.
        requestCameraPermission(activity, cameraPath, requestCode);
    }

    /**
     * Needs both the camera and storage groups. The first callback builds ACTION_IMAGE_CAPTURE
     * with EXTRA_OUTPUT pointing at cameraPath, so the photo is written to that file and the
     * Activity gets requestCodeCamera back; the second callback's list goes to
     * handlePermissionResult.
     */
    public static void requestCameraPermission(final Activity activity, final String cameraPath, final int requestCodeCamera) {
        PermissionHelper.requestPermissionsWithTip("即将进行权限授权",
                "相机和存储权限作用：可以将拍照后的本机的图片，上传到社区",
                new PermissionCallback<List<String>>() {
                    @Override
                    public void onResult(List<String> grantedPermissions) {
                        final Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // cameraPath must be non-null, since new File(null) throws
                        // NullPointerException.
                        intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, PermissionUtils.getUriForFile(activity, new File(cameraPath)));
                        activity.startActivityForResult(intentCamera, requestCodeCamera);
                    }
                }, new PermissionCallback<List<String>>() {
                    @Override
                    public void onResult(List<String> grantedPermissions) {
                        PermissionHelper.handlePermissionResult(activity, grantedPermissions);
                    }
                }, Permission.Group.CAMERA, Permission.Group.STORAGE);
    }

}
