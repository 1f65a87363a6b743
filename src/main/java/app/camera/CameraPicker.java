/*
 * Offers an activity two ways to pick an image: a menu routes either to camera capture or to a
 * storage-backed provider picker. Each route first checks its permission and, if it is missing,
 * shows a notice dialog whose single button continues the same flow. The camera route ends in
 * captureImage, which requests CAMERA at runtime and launches an image-capture intent that writes
 * to the given file path. The storage route ends in openProviderPicker, which requests STORAGE and
 * passes both request codes to an ICameraProvider looked up through ARouter. A separate confirm
 * dialog reports a delete choice to a listener.
 */
package app.camera;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daldario.cameraroute.ICameraProvider;

import java.io.File;
import java.util.List;

import app.constants.PermissionConstants.PermissionNames;
import app.permission.PermissionCallback;
import app.permission.PermissionUtils;
import app.resources15.DialogFactory;
import app.support.PermissionDialogs;

/**
 * Camera picker / image provider utility.
 * Builds on ICameraProvider (ARouter service interface)
 * and PermissionUtils.
 */
public class CameraPicker {
    /** Show source selection dialog (camera vs local album). */
    public static void showPickSourceDialog(
            final Activity activity,
            final int storageRequest,
            final int providerRequest,
            final String filePath,
            final int cameraRequest) {
        // Item order is significant: index 0 is routed to the camera path and every other index to
        // the storage path.
        String[] items = {"相机拍摄", "本地相册"};
        DialogFactory.newInstance(activity).showMenuDialog("选择图片", items, true,
                new DialogFactory.OnMenuItemClickListener() {
                    @Override
                    public void onMenuItemClick(android.widget.AdapterView<?> parent, View view,
                                               int position, long id, android.app.AlertDialog alertDialog) {
                        // The menu is dismissed before either branch runs, so it is closed whether
                        // the next step is a notice dialog or a launched screen.
                        alertDialog.dismiss();
                        // Each branch uses only its own arguments: the camera path takes filePath
                        // and cameraRequest, while the storage path takes storageRequest and
                        // providerRequest.
                        if (position == 0) {
                            requestCameraThenCapture(activity, filePath, cameraRequest);
                        } else {
                            requestStorageThenProvider(activity, storageRequest, providerRequest);
                        }
                    }
                });
    }

    /** Show delete confirmation dialog. */
    public static void showDeleteConfirm(Activity activity, final OnDeleteConfirmListener listener) {
        DialogFactory.newInstance(activity).showConfirmDialog("提示",
                "是否删除当前商品？", "删除", "取消",
                new DialogFactory.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(View view, android.app.AlertDialog dialog) {
                        // A null listener is allowed; the dialog is still dismissed.
                        if (listener != null) {
                            listener.onConfirm();
                        }
                        // Dismissal comes after the callback, so the listener runs while the
                        // dialog is still showing.
                        dialog.dismiss();
                    }
                },
                new DialogFactory.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(View view, android.app.AlertDialog dialog) {
                        // Cancel only closes the dialog and never notifies the listener.
                        dialog.dismiss();
                    }
                });
    }

    public interface OnDeleteConfirmListener {
        void onConfirm();
    }

    public static void requestStorageThenProvider(Activity activity, int storageReq, int providerReq) {
        // When STORAGE is missing, the notice is shown first and the picker opens only after its
        // button is tapped. Either way the actual permission request happens inside
        // openProviderPicker.
        if (!PermissionUtils.hasPermissions(activity, PermissionNames.STORAGE)) {
            String title = "即将进行敏感权限授权";
            String content = "存储权限作用：可以上传本地的图片";
            DialogFactory.newInstance(activity).showNoticeDialog(title, content,
                    "我知道了", new DialogFactory.OnButtonClickListener() {
                        @Override
                        public void onButtonClick(View view, android.app.AlertDialog dialog) {
                            dialog.dismiss();
                            // The notice has one button, so tapping it always continues the flow;
                            // the real grant or denial is decided by the later request.
                            proceedWithStorage(activity, storageReq, providerReq);
                        }
                    });
        } else {
            openProviderPicker(activity, storageReq, providerReq);
        }
    }

    public static void proceedWithStorage(Activity activity, int storageReq, int providerReq) {
        // Only forwards to openProviderPicker; kept as the step the notice button calls.
        openProviderPicker(activity, storageReq, providerReq);
    }

    public static void requestCameraThenCapture(Activity activity, String filePath, int requestCode) {
        // Same pattern as the storage path: an explanatory notice when CAMERA is missing,
        // otherwise straight to capture, which requests the permission itself.
        if (!PermissionUtils.hasPermissions(activity, PermissionNames.CAMERA)) {
            String title = "即将进行敏感权限授权";
            String content = "相机权限作用：可以上传拍照的图片";
            DialogFactory.newInstance(activity).showNoticeDialog(title, content,
                    "我知道了", new DialogFactory.OnButtonClickListener() {
                        @Override
                        public void onButtonClick(View view, android.app.AlertDialog dialog) {
                            dialog.dismiss();
                            proceedWithCamera(activity, filePath, requestCode);
                        }
                    });
        } else {
            captureImage(activity, filePath, requestCode);
        }
    }

    public static void proceedWithCamera(Activity activity, String filePath, int requestCode) {
        captureImage(activity, filePath, requestCode);
    }

    public static void captureImage(final Activity activity, final String filePath, final int requestCode) {
        // Nothing is requested until start() at the end of the chain; the grant callback builds
        // and launches the intent, and the deny callback hands the denied names to
        // PermissionDialogs.
        PermissionUtils.with(activity).runtime().permission(PermissionNames.CAMERA)
                .onGranted(new PermissionCallback<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // The file is not created here; filePath must name a location the camera
                        // app can write to through the Uri returned by getFileUri.
                        File file = new File(filePath);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                                PermissionUtils.getFileUri(activity, file));
                        // The captured image is written to the EXTRA_OUTPUT Uri, and the activity
                        // receives the result in onActivityResult under requestCode.
                        activity.startActivityForResult(intent, requestCode);
                    }
                })
                .onDenied(new PermissionCallback<List<String>>() {
                    @Override
                    public void onAction(List<String> perm) {
                        PermissionDialogs.onPermissionDenied(activity, perm);
                    }
                })
                .start();
    }

    public static void openProviderPicker(final Activity activity, final int storageReq, final int providerReq) {
        // STORAGE is requested through PermissionDialogs, and the provider is opened only from the
        // success callback.
        PermissionDialogs.requestPermissionsWithResult(activity, new PermissionCallback<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
                ICameraProvider provider = ARouter.getInstance().navigation(ICameraProvider.class);
                // If ARouter finds no ICameraProvider, the method returns without opening anything
                // and without any message.
                if (provider != null) {
                    provider.openCamera(activity, storageReq, providerReq);
                }
            }
        }, null, PermissionNames.STORAGE);
    }
}
