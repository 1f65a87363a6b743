/*
 * Offers static entry points for getting a camera photo, a gallery image or any file into an
 * Activity, plus a set of fixed confirmation dialogs. The source menus send each choice to a
 * camera, gallery-route or file-chooser method. Each of these first checks a permission group with
 * PermissionUtils and, when it is missing, shows an explanatory alert whose button continues the
 * flow. The flows end in startActivityForResult or the camera provider with the caller's request
 * code, so the calling Activity gets the outcome in its result callback. The dialog helpers keep
 * no state and only pass the caller's listeners to DialogFactory.
 */
package app.media;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daldario.cameraroute.ICameraProvider;

import app.permission.PermissionCallback;
import app.permission.PermissionUtils;
import app.resources15.DialogFactory;
import app.support.PermissionDialogs;

import java.io.File;
import java.util.List;

import static com.alnobex.permission.constants.PermissionNames.Group.CAMERA;
import static com.alnobex.permission.constants.PermissionNames.Group.STORAGE;

/**
 * 图片/文件选择器工具类
 */
public class ImagePicker {

    /**
     * 选择文件，带权限检查
     *
     * @param activity    Activity实例
     * @param requestCode 请求码
     */
    public static void pickFileWithPermission(Activity activity, int requestCode) {
        // When STORAGE is missing, the chooser opens only after the alert is confirmed and
        // requestFilePermission reports a grant; when it is already granted, the chooser opens at
        // once and no request is made.
        if (!PermissionUtils.isGranted(activity, STORAGE)) {
            DialogFactory.newInstance(activity).showAlertDialog("即将进行存储权限授权",
                    "存储权限作用：读取手机文件，进行文件上传", "我知道了", new DialogFactory.OnButtonClickListener() {
                        @Override
                        public void onButtonClick(View view, AlertDialog dialog) {
                            dialog.dismiss();
                            requestFilePermission(activity, requestCode);
                        }
                    });
        } else {
            openFileChooser(activity, requestCode);
        }
    }

    /**
     * 打开相册，带权限检查
     *
     * @param activity    Activity实例
     * @param requestCode 请求码
     */
    public static void pickImageWithPermission(Activity activity, int requestCode, int cutOrMultiple) {
        // Both branches end in openCameraRoute, which makes its own STORAGE request, so the
        // missing-permission branch only adds an explanation before that request.
        if (!PermissionUtils.isGranted(activity, STORAGE)) {
            DialogFactory.newInstance(activity).showAlertDialog("即将进行敏感权限授权",
                    "存储权限作用：可以上传本地的图片", "我知道了", new DialogFactory.OnButtonClickListener() {
                        @Override
                        public void onButtonClick(View view, AlertDialog dialog) {
                            dialog.dismiss();
                            openCameraRoute(activity, requestCode, cutOrMultiple);
                        }
                    });
        } else {
            openCameraRoute(activity, requestCode, cutOrMultiple);
        }
    }


    /**
     * 打开相机，带权限检查
     *
     * @param activity    Activity实例
     * @param requestCode 请求码
     */
    public static void takePhotoWithPermission(Activity activity, String filePath, int requestCode) {
        // Both branches go through startCameraCapture, which always issues a CAMERA request, so
        // the granted branch skips only the explanation alert, not the request itself.
        if (!PermissionUtils.isGranted(activity, CAMERA)) {
            DialogFactory.newInstance(activity).showAlertDialog("即将进行敏感权限授权", "相机权限作用：可以上传拍照的图片", "我知道了", new DialogFactory.OnButtonClickListener() {
                @Override
                public void onButtonClick(View view, AlertDialog dialog) {
                    dialog.dismiss();
                    startCameraCapture(activity, filePath, requestCode);
                }
            });
        } else {
            startCameraCapture(activity, filePath, requestCode);
        }
    }

    /**
     * 启动相机拍摄
     *
     * @param activity    Activity实例
     * @param requestCode 请求码
     */
    public static void startCameraCapture(Activity activity, String filePath, int requestCode) {
        // The capture intent is built only inside the granted callback; on denial the denied list
        // goes to PermissionDialogs and no activity is started.
        PermissionUtils.with(activity).newRequest().permission(CAMERA).onGranted(new PermissionCallback<List<String>>() {
            @Override
            public void onResult(List<String> result) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // With EXTRA_OUTPUT set, the camera app writes the full image to this URI, so the
                // caller should read the picture from filePath rather than from the returned
                // intent.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, PermissionUtils.getUriForFile(activity, new File(filePath)));
                activity.startActivityForResult(intent, requestCode);
            }
        }).onDenied(new PermissionCallback<List<String>>() {
            @Override
            public void onResult(List<String> deniedPermissions) {
                PermissionDialogs.onPermissionDenied(activity, deniedPermissions);
            }
        }).start();

    }

    /**
     * 请求文件选择权限
     *
     * @param activity    Activity实例
     * @param requestCode 请求码
     */
    public static void requestFilePermission(Activity activity, int requestCode) {
        PermissionUtils.with(activity).newRequest().permission(STORAGE).onGranted(new PermissionCallback<List<String>>() {
            @Override
            public void onResult(List<String> result) {
                openFileChooser(activity, requestCode);
            }
        }).onDenied(new PermissionCallback<List<String>>() {
            @Override
            public void onResult(List<String> deniedPermissions) {
                PermissionDialogs.onPermissionDenied(activity, deniedPermissions);
            }
        }).start();
    }

    /**
     * 请求文件选择权限
     *
     * @param activity    Activity实例
     * @param requestCode 请求码
     */
    public static void requestFilePermissionDirect(Activity activity, int requestCode) {
        // Unlike pickFileWithPermission, this goes straight to the system request and shows no
        // explanation alert first.
        requestFilePermission(activity, requestCode);
    }

    /**
     * 打开文件选择器
     * @param activity    Activity实例
     * @param RESULT_CODE_IMG 请求码
     */
    public static void openFileChooser(Activity activity, int RESULT_CODE_IMG) {
        Intent openAlbumIntent = new Intent(Intent.ACTION_GET_CONTENT);
        openAlbumIntent.setType("*/*");
        activity.startActivityForResult(openAlbumIntent, RESULT_CODE_IMG);
    }

    /**
     * 取消订单确认框
     * @param activity Activity实例
     * @param confirmListener 点击确定监听事件
     * @param cancelListener 点击取消监听事件
     */
    public static void showCancelOrderDialog(final Activity activity, final DialogFactory.OnButtonClickListener confirmListener
            , final DialogFactory.OnButtonClickListener cancelListener) {
        DialogFactory.newInstance(activity)
                .showDualButtonDialog("提示", "确定要取消该订单吗？", "确定", "取消", confirmListener, cancelListener);
    }


    public static void showImageSourceDialog3(final Activity activity, final int RESULT_CODE_SELECT_IMG, final int cutOrMultiple, final String fileFilePath,
                                              final int RESULT_CODE_TAKE_CAMERA,final int RESULT_CODE_FILE){
        // Item order fixes the positions handled below: 0 is the camera, 1 is the album, and any
        // other position, here 2, goes to the file chooser. Each choice has its own request code
        // so the result callback can tell them apart.
        String[] items = {"相机拍摄", "本地相册","本地文件"};
        DialogFactory.newInstance(activity).showMenuDialog("选择图片", items, true, new DialogFactory.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(AdapterView<?> parent, View view, int position, long id, AlertDialog dialog) {
                dialog.dismiss();
                if (position == 0) {
                    takePhotoWithPermission(activity, fileFilePath, RESULT_CODE_TAKE_CAMERA);
                } else if (position == 1) {
                    pickImageWithPermission(activity, RESULT_CODE_SELECT_IMG, cutOrMultiple);
                }else{
                    pickFileWithPermission(activity, RESULT_CODE_FILE);
                }
            }
        });
    }

    /**
     * 显示图片来源选择对话框
     *
     * @param activity         Activity实例
     * @param selectImgCode    相册请求码
     * @param cutOrMultiple    裁剪或多选标志
     * @param fileFilePath     相机拍摄文件路径
     * @param takeCameraCode   相机请求码
     */
    public static void showImageSourceDialog(final Activity activity, final int selectImgCode, final int cutOrMultiple, final String fileFilePath,
                                             final int takeCameraCode) {
        // With only two items, every non-zero position falls through to the album branch.
        String[] items = {"相机拍摄", "本地相册"};
        DialogFactory.newInstance(activity).showMenuDialog("选择图片", items, true, new DialogFactory.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(AdapterView<?> parent, View view, int position, long id, AlertDialog dialog) {
                dialog.dismiss();
                if (position == 0) {
                    takePhotoWithPermission(activity, fileFilePath, takeCameraCode);
                } else {
                    pickImageWithPermission(activity, selectImgCode, cutOrMultiple);
                }
            }
        });
    }

    /**
     * Plain delegation that adds no checks of its own.
     */
    public static void openCameraRouteDirect(Activity activity, int RESULT_CODE_IMG, int multiple) {
        openCameraRoute(activity, RESULT_CODE_IMG, multiple);
    }

    public static void openCameraRoute(Activity activity, int RESULT_CODE_IMG, int multiple) {
        PermissionDialogs.requestPermissionsWithResult(activity, new PermissionCallback<List<String>>() {
            @Override
            public void onResult(List<String> result) {
                // The provider is looked up only after the STORAGE request succeeds; if navigation
                // returns null, nothing opens and no error is shown.
                ICameraProvider iCameraProvider = ARouter.getInstance().navigation(ICameraProvider.class);
                if (null != iCameraProvider) {
                    iCameraProvider.openCamera(activity, RESULT_CODE_IMG, multiple);
                }
            }
        }, null, STORAGE);
    }

    /**
     * Plain delegation, so the CAMERA request inside startCameraCapture still runs.
     */
    public static void startCameraCaptureDirect(Activity activity, String fileFilePath, int RESULT_CODE_TAKE_CAMERA) {
        startCameraCapture(activity, fileFilePath, RESULT_CODE_TAKE_CAMERA);
    }

    /**
     * Opens the chooser with no permission check or request.
     */
    public static void openFileChooserDirect(Activity activity, int REQUEST_CODE) {
        openFileChooser(activity, REQUEST_CODE);
    }

    /**
     * Same as pickFileWithPermission, explanation alert included.
     */
    public static void pickFileWithPermissionDirect(Activity activity, int requestCode) {
        pickFileWithPermission(activity, requestCode);
    }

    /**
     * The left button only dismisses the dialog; the caller's listener is bound to the refresh
     * button, and errMsg becomes the message body.
     */
    public static void showRefreshDialog(Activity mActivity, final String errMsg, DialogFactory.OnButtonClickListener listener) {
        DialogFactory.newInstance(mActivity).showDualButtonDialog("提示", errMsg
                , "我知道了", "刷新页面",
                new DialogFactory.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(View view, AlertDialog dialog) {
                        dialog.dismiss();
                    }
                }, listener);
    }

    /**
     * Both buttons forward to the caller's listeners; no dismiss is done here, unlike the delete
     * dialogs below, whose cancel button closes the dialog itself.
     */
    public static void showConfirmReceiptDialog(Activity mActivity, DialogFactory.OnButtonClickListener onButtonClickListener, DialogFactory.OnButtonClickListener onButtonClickListener1) {
        DialogFactory.newInstance(mActivity).showDualButtonDialog("提示", "确定要完成收货吗？确认收货后，卖家将会收到订单款项", "确定",
                "取消", onButtonClickListener, onButtonClickListener1);
    }

    /**
     * The cancel button dismisses the dialog; only the delete action reaches the caller.
     */
    public static void showDeleteAddressDialog(Activity mActivity, DialogFactory.OnButtonClickListener onButtonClickListener) {
        DialogFactory.newInstance(mActivity).showDualButtonDialog("提示", "是否删除当前地址？", "删除",
                "取消", onButtonClickListener, new DialogFactory.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(View view, AlertDialog dialog) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Same pattern as the address dialog, with invoice text.
     */
    public static void showDeleteInvoiceDialog(Activity mActivity, DialogFactory.OnButtonClickListener onButtonClickListener) {
        DialogFactory.newInstance(mActivity).showDualButtonDialog("提示", "是否删除当前发票？", "删除",
                "取消", onButtonClickListener, new DialogFactory.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(View view, AlertDialog dialog) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Cancel only dismisses; the caller's listener handles the top-up button.
     */
    public static void showDepositInsufficientDialog(Activity mActivity, DialogFactory.OnButtonClickListener onButtonClickListener) {
        DialogFactory.newInstance(mActivity).showDualButtonDialog("提示", "当前店铺保证金不足，无法继续接单，请补充店铺保证金后再进行接单", "前往补充",
                "取消", onButtonClickListener, new DialogFactory.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(View view, AlertDialog dialog) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Single-button alert; the caller supplies both the message and the action for the
     * open-account button.
     */
    public static void showOpenAccountDialog(Activity mActivity, String message, DialogFactory.OnButtonClickListener onButtonClickListener) {
        DialogFactory.newInstance(mActivity).showAlertDialog("提示", message, "前往开通", onButtonClickListener);
    }

    /**
     * Single-button alert with fixed text; the listener is the only handler for the acknowledge
     * button.
     */
    public static void showServiceDialog(Activity mActivity, DialogFactory.OnButtonClickListener onButtonClickListener) {
        DialogFactory.newInstance(mActivity).showAlertDialog("提示", "专属客服正在与您取得联系并进行订单合同签约，请注意接听电话。如有疑问，请点击页面右上角联系我们", "我知道了", onButtonClickListener);
    }
}
