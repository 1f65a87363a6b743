/*
 * Builds the prompt dialogs used when publishing and managing trade listings, each through
 * AlertDialogFactory on the given activity. Most methods show a fixed or caller-supplied message
 * and turn the positive button into a call on a small listener interface declared here. Each such
 * call has a null check, so a null listener gives a dialog whose buttons only close it. Cancel
 * buttons only dismiss, except in showServiceRenewalTip, which also marks the renewal tip as
 * dismissed in RenewalTipStore. showPickImageDialog adds a camera-or-gallery chooser that asks for
 * the needed permission before starting the camera intent or GalleryPicker.
 */
package com.landalix.trade.uitls;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;

import constants.PermissionConstants;

import com.alnobex.daldario.middleware.util.PermissionUtils;
import com.alnobex.permission.Action;
import com.zalvebex.oildialog.AlertDialogFactory;

import renewal.RenewalTipStore;

import java.io.File;
import java.util.List;

/**
 * description：trade的发布信息模块一些弹窗提示封装
 */
public class TradePublishTipDialogUtils {

    /**
     * 提示实名认证
     */
    public interface RealNameAuthenticationListener {
        /**
         * Called from the go-to-verify button of showRealNameRequiredTip, before that dialog is
         * dismissed.
         */
        void onRealNameAuthentication();
    }

    /**
     * 保存草稿提示监听
     */
    public interface OnSaveDraftTipListener {
        /**
         * Called only from showSaveDraftTip: onSave for its first button, onNotSave for its
         * second.
         */
        void onNotSave();

        void onSave();
    }

    /**
     * 提示当前昵称为用户id，建议去修改昵称监听
     */
    public interface OnUserEditNameListener {
        void onUserEditNameListener();
    }

    /**
     * 身份认证监听事件
     */
    public interface OnIdentityAuthenticationListener {
        /**
         * Called from showIdentityAuthTip after its dialog has been dismissed.
         */
        void onIdentityAuthentication();
    }

    /**
     * 使用账户绑定的手机号码 监听事件
     */
    public interface OnUseBindingPhoneListener {
        /**
         * Receives, unchanged, the same phone string that showUseBindingPhoneDialog put in its
         * message.
         */
        void onUseBindingPhone(String phone);
    }

    /**
     * 删除弹窗监听器
     */
    public interface OnDeleteTipListener {
        void onDelete();
    }

    /**
     * 开通服务提示监听
     */
    public interface OnOpenServiceTipListener {
        /**
         * Fired by the positive button of both showOpenServiceTip and showServiceRenewalTip, so an
         * implementation cannot tell which of the two dialogs triggered it.
         */
        void onOpen();
    }

    /**
     * 通用文字弹窗
     *
     * @param msg
     */
    public static void showInfoDialog(Activity activity, String msg) {
        // Behaves the same as showNoticeDialog: one button that only dismisses, with no callback
        // to the caller.
        AlertDialogFactory.create2(activity).showSingleButton("提示", msg, "我知道了", new AlertDialogFactory.OndialogClick() {

            @Override
            public void onClick(View v, AlertDialog dia) {
                dia.dismiss();
            }
        });
    }

    /**
     * 删除报盘的提示
     *
     */
    public static void showDeletePurchaseTip(Activity activity, OnDeleteTipListener listener) {
        // The three delete tips differ only in their message; all of them route through
        // showDeleteConfirm.
        showDeleteConfirm(activity, "您确认删除此条采购信息吗？", listener);
    }

    /**
     * 删除报盘的提示
     *
     */
    public static void showDeleteSupplierTip(Activity activity, OnDeleteTipListener listener) {
        showDeleteConfirm(activity, "您确认删除此条供应信息吗？", listener);
    }

    /**
     * 删除收藏的提示
     *
     */
    public static void showDeleteFavoriteTip(Activity activity, OnDeleteTipListener listener) {
        showDeleteConfirm(activity, "确认删除该收藏吗？", listener);
    }

    /**
     * 删除确认的提示
     *
     * @param activity
     * @param msg
     * @param listener
     */
    public static void showDeleteConfirm(Activity activity , String msg, final OnDeleteTipListener listener) {
        // The dialog is dismissed before onDelete runs, so the listener sees it already closed.
        // With a null listener, both buttons only close it.
        AlertDialogFactory.create2(activity).showDoubleButton("提示", msg, "确定", "取消", new AlertDialogFactory.OndialogClick() {
            @Override
            public void onClick(View v, AlertDialog dia) {
                dia.dismiss();
                if (listener != null) {
                    listener.onDelete();
                }
            }
        }, new AlertDialogFactory.OndialogClick() {
            @Override
            public void onClick(View v, AlertDialog dia) {
                dia.dismiss();
            }
        });
    }

    /**
     * 通用提示弹框（只有一个确认功能按钮）
     */
    public static void showNoticeDialog(Activity activity, String msg) {
        AlertDialogFactory.create2(activity).showSingleButton("提示", msg, "我知道了", new AlertDialogFactory.OndialogClick() {

            @Override
            public void onClick(View v, AlertDialog dia) {
                dia.dismiss();
            }
        });
    }

    /**
     * 去开通服务提示
     *
     * @param activity
     * @param msg
     * @param listener
     */
    public static void showOpenServiceTip(Activity activity, String msg, final OnOpenServiceTipListener listener) {
        // Here the listener runs first and the dialog is dismissed after it returns, the reverse
        // of showDeleteConfirm. If onOpen throws, the dismiss call is not reached.
        AlertDialogFactory.create2(activity).showDoubleButton("提示", msg, "去开通", "取消", new AlertDialogFactory.OndialogClick() {
            @Override
            public void onClick(View v, AlertDialog dia) {
                if (listener != null) {
                    listener.onOpen();
                }
                dia.dismiss();
            }
        }, new AlertDialogFactory.OndialogClick() {
            @Override
            public void onClick(View v, AlertDialog dia) {
                dia.dismiss();
            }
        });
    }

    /**
     * 身份认证提示
     *
     */
    public static void showIdentityAuthTip(Activity activity, final OnIdentityAuthenticationListener listener) {
        // Fixed text. The verify button dismisses and then calls onIdentityAuthentication; cancel
        // only dismisses.
        AlertDialogFactory.create2(activity).showDoubleButton("提示", "您尚未进行实名认证，无法在线沟通", "立即认证", "取消",
                new AlertDialogFactory.OndialogClick() {
                    @Override
                    public void onClick(View v, AlertDialog dia) {
                        dia.dismiss();
                        if (listener != null) {
                            listener.onIdentityAuthentication();
                        }
                    }
                }, new AlertDialogFactory.OndialogClick() {
                    @Override
                    public void onClick(View v, AlertDialog dia) {
                        dia.dismiss();
                    }
                });
    }

    /**
     * 提示当前昵称为用户id，建议去修改昵称监听
     *
     */
    public static void showEditNameTip(Activity activity, final OnUserEditNameListener listener) {
        // Listener before dismiss, in the same order as showOpenServiceTip.
        AlertDialogFactory.create2(activity).showDoubleButton("提示", "当前昵称为用户ID，为了保护您的信息安全，建议修改昵称。\n您可在\"我的\"页面点击昵称进行修改。", "去修改", "取消",
                new AlertDialogFactory.OndialogClick() {
                    @Override
                    public void onClick(View v, AlertDialog dia) {
                        if (listener != null) {
                            listener.onUserEditNameListener();
                        }
                        dia.dismiss();
                    }
                }, new AlertDialogFactory.OndialogClick() {
                    @Override
                    public void onClick(View v, AlertDialog dia) {
                        dia.dismiss();
                    }
                });
    }

    /**
     * 提示实名认证
     *
     */
    public static void showRealNameRequiredTip(Activity activity, final RealNameAuthenticationListener listener) {
        AlertDialogFactory.create2(activity).showDoubleButton("提示", "您尚未完成实名认证，请先完成认证后再进行发布",
                "前往认证", "取消", new AlertDialogFactory.OndialogClick() {
                    @Override
                    public void onClick(View v, AlertDialog dia) {
                        if (listener != null) {
                            listener.onRealNameAuthentication();
                        }
                        dia.dismiss();
                    }
                }, new AlertDialogFactory.OndialogClick() {
                    @Override
                    public void onClick(View v, AlertDialog dia) {
                        dia.dismiss();
                    }
                });
    }


    /**
     * 保存草稿提示
     *
     */
    public static void showSaveDraftTip(Activity activity, final OnSaveDraftTipListener listener) {
        // Three buttons in argument order: save calls onSave and don't-save calls onNotSave, each
        // then dismissing. The cancel button gets null from here, so what it does is left to
        // AlertDialogFactory.
        AlertDialogFactory.create2(activity).showTripleButton("提示", "您尚未完成发布，是否保存草稿？", "保存",
                "不保存", "取消", new AlertDialogFactory.OndialogClick() {
                    @Override
                    public void onClick(View v, AlertDialog dia) {
                        if (listener != null) {
                            listener.onSave();
                        }
                        dia.dismiss();
                    }
                }, new AlertDialogFactory.OndialogClick() {
                    @Override
                    public void onClick(View v, AlertDialog dia) {
                        if (listener != null) {
                            listener.onNotSave();
                        }
                        dia.dismiss();
                    }
                }, null);
    }

    /**
     * 服务续费提示弹框
     *
     */
    public static void showServiceRenewalTip(Activity activity, final OnOpenServiceTipListener listener) {
        AlertDialogFactory.create2(activity).showDoubleButton("提示", "您订阅的贸易服务即将到期，到期后无法继续享受贸易特权，请注意及时续费",
                "前往续费", "取消", new AlertDialogFactory.OndialogClick() {
                    @Override
                    public void onClick(View v, AlertDialog dia) {
                        if (listener != null) {
                            listener.onOpen();
                        }
                        dia.dismiss();
                    }
                }, new AlertDialogFactory.OndialogClick() {
                    @Override
                    public void onClick(View v, AlertDialog dia) {
                        // Only this cancel path sets the flag. The renew button calls onOpen and
                        // leaves RenewalTipStore untouched, so the stored value records an
                        // explicit decline.
                        RenewalTipStore.setDismissed(true);
                        dia.dismiss();
                    }
                });
    }

    /**
     * 使用账户绑定的手机号码 确认弹窗
     */
    public static void showUseBindingPhoneDialog(Activity activity, final String phone, final OnUseBindingPhoneListener listener) {
        // phone is concatenated into the message as it is, so a null phone shows as the text null.
        // The same value is handed back to onUseBindingPhone after the dialog closes.
        AlertDialogFactory.create2(activity).showDoubleButton("提示", "确定要使用您账号绑定的手机号码（" + phone + "）吗？", "确定", "取消",
                new AlertDialogFactory.OndialogClick() {
                    @Override
                    public void onClick(View v, AlertDialog dia) {
                        dia.dismiss();
                        if (listener != null) {
                            listener.onUseBindingPhone(phone);
                        }
                    }
                }, new AlertDialogFactory.OndialogClick() {
                    @Override
                    public void onClick(View v, AlertDialog dia) {
                        dia.dismiss();
                    }
                });
    }

    /**
     * 拍照/本地相册 弹框
     */
    public static void showPickImageDialog(Activity activity, final int galleryRequestCode, final int maxCount,
                                           final String imageFilePath,
                                           final int cameraRequestCode) {
        String[] items = new String[]{"相机拍摄", "本地相册"};
        AlertDialogFactory.create2(activity).showItemList("选择图片", items, true,
                new AlertDialogFactory.OnDialogItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id, AlertDialog dialog) {
                        dialog.dismiss();
                        // Position 0 opens the camera and any other position goes to the gallery.
                        // Neither path shows an explanatory notice before the system permission
                        // prompt.
                        if (position == 0) {
                            takePhotoWithPermission(activity, imageFilePath, cameraRequestCode);
                        } else {
                            // Storage is requested through PermissionUtils with null in place of a
                            // denial action; GalleryPicker is built only once the grant callback
                            // runs.
                            PermissionUtils.requestPermissions(activity, new Action<List<String>>() {
                                @Override
                                public void onAction(List<String> data) {
                                    // The request code is set on the builder before start, which
                                    // receives maxCount; the picked images return to the activity
                                    // under galleryRequestCode.
                                    gallery.GalleryPicker.with(activity).create().requestCode(galleryRequestCode).start(maxCount);
                                }
                            }, null, PermissionConstants.Group.STORAGE);
                        }
                    }
                });
    }

    /**
     * 调起拍照（include相机权限申请）
     *
     * @param activity
     * @param cameraRequestCode
     */
    public static void takePhotoWithPermission(final Activity activity, final String imageFilePath,
                                                final int cameraRequestCode) {
        // On grant, builds an ACTION_IMAGE_CAPTURE intent whose EXTRA_OUTPUT is the Uri that
        // getFileUri gives for imageFilePath, so the camera app writes the photo there and the
        // caller reads it from that path on cameraRequestCode. On denial, the denied names go to
        // showPermissionFailure and nothing is started.
        com.alnobex.permission.PermissionManager.with(activity).runtime()
                .permission(PermissionConstants.Group.CAMERA)
                .onGranted(new com.alnobex.permission.Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, com.alnobex.permission.PermissionManager.getFileUri(activity, new File(imageFilePath)));
                        activity.startActivityForResult(intent, cameraRequestCode);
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
}
