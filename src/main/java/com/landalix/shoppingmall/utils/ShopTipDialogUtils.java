/*
 * Gives an Android activity single-call entry points for getting an image or a file from the user,
 * plus a set of fixed-text prompt dialogs built with AlertDialogFactory. A picker request starts
 * from a choice list and goes to a permission check. If the storage or camera group is not yet
 * held, a single-button notice explains what it is for, and the runtime request starts only when
 * that button is tapped. Once permission is granted, a camera, gallery or file intent starts with
 * the caller's request code, so the result returns to that activity's onActivityResult. The class
 * keeps no state; its helpers are static and take the activity on every call.
 */
package com.landalix.shoppingmall.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;

import constants.PermissionConstants;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alnobex.daldario.middleware.util.PermissionUtils;
import com.alnobex.permission.Action;
import com.alnobex.permission.PermissionManager;
import com.zalvebex.oildialog.AlertDialogFactory;
import com.daldario.cameraroute.ICameraProvider;

import java.io.File;
import java.util.List;

/**
 * Several public methods (pickImageFromGallery, takePhoto, pickFile, startFilePicker,
 * requestFilePermission) only forward to one other method, so the real work sits in the method
 * each one names.
 */
public class ShopTipDialogUtils {

    /**
     * Both branches end in openGalleryWithPermission; the notice path reaches it through
     * pickImageFromGallery. The only difference is that a user without the storage group first
     * sees the explanatory notice. maxCount is passed unchanged to the camera provider's gallery.
     */
    public static void checkSensitivePermissionAndPickImage(final Activity activity,
                                                     final int galleryRequestCode,
                                                     final int maxCount) {
        // hasPermissions only checks the grant and does not prompt, so nothing system-level
        // appears before the notice.
        if (!PermissionManager.hasPermissions(activity, PermissionConstants.Group.STORAGE)) {
            //用户没有申请过存储权限
            AlertDialogFactory.create2(activity).showSingleButton("即将进行敏感权限授权", "存储权限作用：可以上传本地的图片", "我知道了", new AlertDialogFactory.OndialogClick() {
                @Override
                public void onClick(View v, AlertDialog dia) {
                    dia.dismiss();
                    // The runtime request starts only after the notice is dismissed, so the
                    // explanation is seen before the system prompt.
                    pickImageFromGallery(activity, galleryRequestCode, maxCount);
                }
            });
        } else {
            //已经授权了 直接触发选择图片
            openGalleryWithPermission(activity, galleryRequestCode, maxCount);
        }
    }

    /**
     * Camera counterpart of checkSensitivePermissionAndPickImage. Both branches reach
     * capturePhoto: directly when the camera group is held, otherwise through the notice and
     * takePhoto.
     */
    public static void checkCameraPermissionAndTakePhoto(final Activity activity,
                                                  final String imageFilePath,
                                                  final int cameraRequestCode) {
        if (!PermissionManager.hasPermissions(activity, PermissionConstants.Group.CAMERA)) {
            //相机权限授权弹框
            AlertDialogFactory.create2(activity).showSingleButton("即将进行敏感权限授权", "相机权限作用：可以上传拍照的图片", "我知道了", new AlertDialogFactory.OndialogClick() {
                @Override
                public void onClick(View v, AlertDialog dia) {
                    dia.dismiss();
                    takePhoto(activity, imageFilePath, cameraRequestCode);
                }
            });
        } else {
            //已经授权了相机权限 直接触发拍照
            capturePhoto(activity, imageFilePath, cameraRequestCode);
        }
    }

    /**
     * 申请相机权限
     * @param activity
     * @param imageFilePath 图片输出路径
     * @param cameraRequestCode 相机请求code
     */
    public static void capturePhoto(final Activity activity,
                                     final String imageFilePath,
                                     final int cameraRequestCode) {
        // Asks for the camera group at runtime. The capture intent is built only inside onGranted,
        // so nothing is launched while the request is pending or after a denial.
        com.alnobex.permission.PermissionManager.with(activity).runtime()
                .permission(PermissionConstants.Group.CAMERA)
                .onGranted(new com.alnobex.permission.Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // EXTRA_OUTPUT tells the camera app to write the full image to the Uri
                        // that getFileUri makes for imageFilePath, so the caller reads the photo
                        // from that path when cameraRequestCode comes back.
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, com.alnobex.permission.PermissionManager.getFileUri(activity, new File(imageFilePath)));
                        activity.startActivityForResult(intent, cameraRequestCode);
                    }
                })
                .onDenied(new com.alnobex.permission.Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        // On denial, the denied permission names go to showPermissionFailure and
                        // no activity is started, so no result with cameraRequestCode arrives.
                        PermissionUtils.showPermissionFailure(activity, data);
                    }
                })
                .start();
    }

    /**
     * Runtime storage request with no notice of its own; it is reached from
     * checkStoragePermissionAndPickFile, through requestFilePermission, after that method's
     * notice. A grant leads to startFilePicker and then openFilePicker; a denial shows
     * showPermissionFailure and starts nothing.
     */
    public static void requestStoragePermissionAndPickFile(final Activity activity,
                                                            final int fileRequestCode) {
        com.alnobex.permission.PermissionManager.with(activity).runtime()
                .permission(PermissionConstants.Group.STORAGE)
                .onGranted(new com.alnobex.permission.Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        startFilePicker(activity, fileRequestCode);
                    }
                })
                .onDenied(new com.alnobex.permission.Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        PermissionUtils.showPermissionFailure(activity, data);
                    }
                })
                .start();
    }



    /**
     * Starts the system content chooser without checking permission itself; the storage checks
     * happen in its callers. The chosen item comes back as a Uri in onActivityResult under
     * fileRequestCode.
     */
    public static void openFilePicker(Activity activity, int fileRequestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // A wildcard type and subtype lets the user pick any MIME type, not only images.
        intent.setType("*/*");
        activity.startActivityForResult(intent, fileRequestCode);
    }



    /**
     * Full file path, traced: pickFile, then checkStoragePermissionAndPickFile, then the notice if
     * storage is missing, then requestFilePermission, requestStoragePermissionAndPickFile,
     * startFilePicker and finally openFilePicker.
     */
    public static void pickFile(final Activity activity, final int fileRequestCode) {
        checkStoragePermissionAndPickFile(activity, fileRequestCode);
    }

    /**
     * Both buttons run the caller's handlers, so closing the dialog is up to them; the handlers
     * built inside this class call dismiss themselves.
     */
    public static void showCancelOrderDialog(Activity activity, AlertDialogFactory.OndialogClick confirmClick, AlertDialogFactory.OndialogClick cancelClick) {
        AlertDialogFactory.create2(activity).showDoubleButton("提示", "确定要取消该订单吗？", "确定", "取消", confirmClick, cancelClick);
    }


    public static void pickImageFromGallery(final Activity activity,
                                            final int galleryRequestCode,
                                            final int maxCount) {
        openGalleryWithPermission(activity, galleryRequestCode, maxCount);
    }

    public static void takePhoto(final Activity activity,
                                 final String imageFilePath,
                                 final int cameraRequestCode) {
        capturePhoto(activity, imageFilePath, cameraRequestCode);
    }

    /**
     * 拍照/本地相册 弹框
     */
    public static void showImageSourceOptions(final Activity activity, final int galleryRequestCode, final int maxCount,
                                              final String imageFilePath,
                                              final int cameraRequestCode) {
        // The item order fixes the positions tested below: 0 is the camera and 1 is the gallery.
        String[] items = new String[]{"相机拍摄", "本地相册"};
        AlertDialogFactory.create2(activity).showItemList("选择图片", items, true,
                new AlertDialogFactory.OnDialogItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id, AlertDialog dialog) {
                        dialog.dismiss();
                        // Any position other than 0 goes to the gallery, so with two items a tap
                        // on position 1 picks images.
                        if (position == 0) {
                            checkCameraPermissionAndTakePhoto(activity, imageFilePath, cameraRequestCode);
                        } else {
                            checkSensitivePermissionAndPickImage(activity, galleryRequestCode, maxCount);
                        }
                    }
                });
    }

    /**
     * 拍照/本地相册/本地文件 选择弹框
     */
    public static void showImageSourceOptionsWithFile(final Activity activity,
                                                      final int galleryRequestCode, final int maxCount,
                                                      final String imageFilePath,
                                                      final int cameraRequestCode,
                                                      final int fileRequestCode) {
        // Positions 0, 1 and 2 map to camera, gallery and file. The final else takes every
        // position from 2 up, so a tap on the file item starts the pickFile chain.
        String[] items = new String[]{"相机拍摄", "本地相册", "本地文件"};
        AlertDialogFactory.create2(activity).showItemList("选择图片", items, true,
                new AlertDialogFactory.OnDialogItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id, AlertDialog dialog) {
                        dialog.dismiss();
                        if (position == 0) {
                            checkCameraPermissionAndTakePhoto(activity, imageFilePath, cameraRequestCode);
                        } else if (position == 1) {
                            checkSensitivePermissionAndPickImage(activity, galleryRequestCode, maxCount);
                        } else {
                            pickFile(activity, fileRequestCode);
                        }
                    }
                });
    }

    /**
     * 提示刷新页面
     */
    public static void showRefreshPageTip(Activity activity, String msg, AlertDialogFactory.OndialogClick refreshClick) {
        // Buttons pair with handlers in argument order: the first label gets the handler that only
        // dismisses, and the second label, the refresh one, gets refreshClick.
        AlertDialogFactory.create2(activity).showDoubleButton("提示", msg, "我知道了", "刷新页面", new AlertDialogFactory.OndialogClick() {
            @Override
            public void onClick(View v, AlertDialog dia) {
                dia.dismiss();
            }
        }, refreshClick);
    }

    /**
     * 店铺保证金不足弹框提示
     */
    public static void showDepositInsufficientDialog( Activity activity,AlertDialogFactory.OndialogClick confirmClick) {
        // Only the confirm button calls back into the caller; the cancel handler built here just
        // closes the dialog.
        AlertDialogFactory.create2(activity).showDoubleButton("提示", "当前店铺保证金不足，无法继续接单，请补充店铺保证金后再进行接单", "前往补充", "取消", confirmClick, new AlertDialogFactory.OndialogClick() {
            @Override
            public void onClick(View v, AlertDialog dia) {
                dia.dismiss();
            }
        });
    }

    public interface OnSaveDraftTipListener {
        void onSave();
        void onNotSave();
    }



    /**
     * Both handlers come from the caller and neither is wrapped here, so dismissing the dialog is
     * theirs to do.
     */
    public static void showConfirmReceiptDialog(Activity activity, AlertDialogFactory.OndialogClick confirmClick,
                                          AlertDialogFactory.OndialogClick declineClick) {
        AlertDialogFactory.create2(activity).showDoubleButton("提示", "确定要完成收货吗？确认收货后，卖家将会收到订单款项", "确定", "取消", confirmClick, declineClick);
    }

    /**
     * File-picker twin of checkSensitivePermissionAndPickImage, with its own notice text. Without
     * the storage group, tapping the notice leads to requestFilePermission; with it,
     * openFilePicker runs at once.
     */
    public static void checkStoragePermissionAndPickFile(final Activity activity,
                                             final int fileRequestCode) {
        if (!PermissionManager.hasPermissions(activity, PermissionConstants.Group.STORAGE)) {
            //用户没有申请过存储权限
            AlertDialogFactory.create2(activity).showSingleButton("即将进行存储权限授权", "存储权限作用：读取手机文件，进行文件上传", "我知道了", new AlertDialogFactory.OndialogClick() {
                @Override
                public void onClick(View v, AlertDialog dia) {
                    dia.dismiss();
                    requestFilePermission(activity, fileRequestCode);
                }
            });
        } else {
            openFilePicker(activity, fileRequestCode);
        }

    }

    public static void openGalleryWithPermission(final Activity activity,
                                                  final int galleryRequestCode,
                                                  final int maxCount) {
        // Unlike capturePhoto, the storage request goes through
        // PermissionUtils.requestPermissions, which gets a granted action and null in place of a
        // second action.
        PermissionUtils.requestPermissions(activity, new Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {
                // The gallery comes from whatever ICameraProvider ARouter resolves at run time. If
                // none is found, the callback returns without opening anything and no result
                // arrives for galleryRequestCode.
                ICameraProvider provider = ARouter.getInstance().navigation(ICameraProvider.class);
                if (provider != null) {
                    provider.intentGallery(activity, galleryRequestCode, maxCount);
                }
            }
        }, null, PermissionConstants.Group.STORAGE);
    }

    public static void startFilePicker(Activity activity, int fileRequestCode) {
        openFilePicker(activity, fileRequestCode);
    }

    public static void requestFilePermission(Activity activity, int fileRequestCode) {
        requestStoragePermissionAndPickFile(activity, fileRequestCode);
    }

    /**
     * 提示去开通服务
     */
    public static void showGoOpenServiceDialog(Activity activity, String msg, AlertDialogFactory.OndialogClick confirmClick) {
        // Single button with the caller's handler as its only handler, so that handler decides
        // whether the dialog closes.
        AlertDialogFactory.create2(activity).showSingleButton("提示", msg, "前往开通", confirmClick);
    }

    /**
     * 删除地址二次确认弹框
     */
    public static void showDeleteAddressDialog(Activity activity,  AlertDialogFactory.OndialogClick confirmClick) {
        // Delete confirmation: confirmClick runs on the delete button, and cancel only dismisses.
        AlertDialogFactory.create2(activity).showDoubleButton("提示", "是否删除当前地址？", "删除", "取消", confirmClick, new AlertDialogFactory.OndialogClick() {
            @Override
            public void onClick(View v, AlertDialog dia) {
                dia.dismiss();
            }
        });
    }

    /**
     * 删除发票二次确认弹框
     */
    public static void showDeleteInvoiceDialog(Activity activity,  AlertDialogFactory.OndialogClick confirmClick) {
        // Same shape as showDeleteAddressDialog, with invoice text.
        AlertDialogFactory.create2(activity).showDoubleButton("提示", "是否删除当前发票？", "删除", "取消", confirmClick, new AlertDialogFactory.OndialogClick() {
            @Override
            public void onClick(View v, AlertDialog dia) {
                dia.dismiss();
            }
        });
    }

    /**
     * 专属客服的提示弹框
     */
    public static void showCustomerServiceDialog(Activity activity, AlertDialogFactory.OndialogClick confirmClick) {
        // Informational notice whose only button runs confirmClick.
        AlertDialogFactory.create2(activity).showSingleButton("提示", "专属客服正在与您取得联系并进行订单合同签约，请注意接听电话。如有疑问，请点击页面右上角联系我们", "我知道了", confirmClick);
    }
}
