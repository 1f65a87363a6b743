/*
 * Shows dialogs that let the user pick a photo source and explain a sensitive permission before
 * asking for it, then either launches a capture intent that writes to a given file or opens a
 * camera provider found through ARouter. The source menu sends position 0 to the camera-permission
 * path and any other position to the storage path. Each path shows its explanation dialog only
 * when the permission is missing, and the final action runs only inside a granted callback. Two
 * confirm dialogs ask before cancelling an application or an info edit.
 */
package imagepicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;

import app.resources15.DialogFactory;
import app.support.PermissionDialogs;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daldario.cameraroute.ICameraProvider;

import java.io.File;
import java.util.List;

import permission.PermissionCallback;
import permission.PermissionUtils;

import common.PermissionConstants;

/**
 * 图片选择权限辅助工具（存储/相机权限 + 图片源选择弹窗）
 */
public class ImagePermissionHelper {

    /**
     * Asks for CAMERA at runtime and builds the capture intent only once it is granted.
     * EXTRA_OUTPUT makes the camera app write the image to imagePath, and the result returns to
     * the Activity under requestCode. Nothing happens until start() runs at the end of the chain.
     */
    public static void captureImageToFile(final Activity activity, final String imagePath, final int requestCode) {
        PermissionUtils.with(activity).runtime().permission(PermissionConstants.PermissionNames.CAMERA).onGranted(new
                PermissionCallback<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // The permission helper converts the target file into a Uri before it is
                        // handed to the external camera app.
                        Uri uri = PermissionUtils.getFileUri(activity, new File(imagePath));
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                        activity.startActivityForResult(intent, requestCode);
                    }
                }).onDenied(new PermissionCallback<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
                // On denial no intent is launched, and the denied permission list goes to the
                // shared denial handler.
                PermissionDialogs.onPermissionDenied(activity, permissions);
            }
        }).start();
    }

    /**
     * The caller's listener handles the confirm button, and the cancel button only dismisses the
     * dialog.
     */
    public static void confirmCancelApply(final Activity activity, DialogFactory.OnButtonClickListener listener) {
        DialogFactory.newInstance(activity)
                .showConfirmDialog("提示", "确定取消入驻申请吗？",
                        "确定", "取消", listener, new DialogFactory.OnButtonClickListener() {
                            @Override
                            public void onButtonClick(View v, AlertDialog dialog) {
                                dialog.dismiss();
                            }
                        });
    }

    /**
     * 直接打开相机（统一走权限流程）
     */
    public static void openCamera(final Activity activity, final int takePhotoCode, final int imagePickerOption) {
        requestCameraPermissionAndOpen(activity, takePhotoCode, imagePickerOption);
    }

    /**
     * 打开“拍照到指定文件”（统一走权限流程）
     */
    public static void openCaptureToFile(final Activity activity, final String imagePath, final int requestCode) {
        captureImageToFile(activity, imagePath, requestCode);
    }

    public static void showImageSourceDialog(final Activity activity,
                                             final int imagePickerRequestCode,
                                             final int imagePickerOption,
                                             final String imagePath,
                                             final int takePhotoCode) {
        // Item order is tied to the click handler: index 0 takes the camera branch, and any other
        // index takes the album branch.
        String[] itemArray = new String[]{"相机拍摄", "本地相册"};
        DialogFactory.newInstance(activity)
                .showMenuDialog("选择图片", itemArray, true, new DialogFactory.OnMenuItemClickListener() {
                    @Override
                    public void onMenuItemClick(AdapterView<?> parent, View view, int position, long id,
                                                AlertDialog dialog) {
                        // The menu is dismissed first, so it is gone before any explanation dialog
                        // or system permission prompt appears.
                        dialog.dismiss();
                        if (position == 0) {
                            ensureCameraPermission(activity, imagePath, takePhotoCode);
                        } else {
                            ensureStoragePermission(activity, imagePickerRequestCode, imagePickerOption);
                        }
                    }
                });
    }

    /**
     * If storage is not yet granted, an explanation dialog comes first and its button continues
     * into openCamera. If it is granted, requestCameraPermissionAndOpen runs directly. Both
     * branches end in the same storage request and routed camera provider, with requestCode passed
     * as its takePhotoCode.
     */
    public static void ensureStoragePermission(final Activity activity, final int requestCode, final int imagePickerOption) {
        if (!PermissionUtils.hasPermissions(activity, PermissionConstants.PermissionNames.STORAGE)) {
            DialogFactory.newInstance(activity)
                    .showAlertDialog("即将进行敏感权限授权", "存储权限作用：可以上传本地的图片",
                            "我知道了", new DialogFactory.OnButtonClickListener() {
                                @Override
                                public void onButtonClick(View view, AlertDialog dialog) {
                                    dialog.dismiss();
                                    openCamera(activity, requestCode, imagePickerOption);
                                }
                            });
        } else {
            requestCameraPermissionAndOpen(activity, requestCode, imagePickerOption);
        }
    }

    /**
     * Follows the same pattern for the camera: the explanation dialog appears only when the
     * permission is missing. Both branches reach captureImageToFile, which still performs the
     * runtime request and its denial handling.
     */
    public static void ensureCameraPermission(final Activity activity, final String imagePath, final int requestCode) {
        if (!PermissionUtils.hasPermissions(activity, PermissionConstants.PermissionNames.CAMERA)) {
            DialogFactory.newInstance(activity)
                    .showAlertDialog("即将进行敏感权限授权", "相机权限作用：可以上传拍照的图片",
                            "我知道了", new DialogFactory.OnButtonClickListener() {
                                @Override
                                public void onButtonClick(View view, AlertDialog dialog) {
                                    dialog.dismiss();
                                    openCaptureToFile(activity, imagePath, requestCode);
                                }
                            });
        } else {
            captureImageToFile(activity, imagePath, requestCode);
        }
    }

    /**
     * Works like confirmCancelApply but with the edit-cancel message: confirm runs the caller's
     * listener, and cancel just dismisses.
     */
    public static void confirmCancelInfoEdit(Activity activity,
                                             DialogFactory.OnButtonClickListener listener) {
        DialogFactory.newInstance(activity)
                .showConfirmDialog("提示", "确定取消入驻信息修改吗？",
                        "确定", "取消", listener, new DialogFactory.OnButtonClickListener() {
                            @Override
                            public void onButtonClick(View v, AlertDialog dialog) {
                                dialog.dismiss();
                            }
                        });
    }

    /**
     * Requests storage through PermissionDialogs. On success it looks up ICameraProvider via
     * ARouter and opens it with both codes. If no provider is registered, navigation returns null
     * and nothing is opened, so the Activity receives no result.
     */
    public static void requestCameraPermissionAndOpen(final Activity activity,
                                                      final int takePhotoCode,
                                                      final int imagePickerOption) {
        PermissionDialogs.requestPermissionsWithResult(activity, new PermissionCallback<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
                ICameraProvider iCameraProvider = ARouter.getInstance().navigation(ICameraProvider.class);
                if (iCameraProvider != null) {
                    iCameraProvider.openCamera(activity, takePhotoCode, imagePickerOption);
                }
            }
        }, null, PermissionConstants.PermissionNames.STORAGE);
    }
}
