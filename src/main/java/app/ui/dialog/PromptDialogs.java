/*
 * Static helpers that show the app's prompt dialogs through DialogBuilder and turn button taps
 * into calls on the small callback interfaces declared at the end of the class. In the two-button
 * dialogs the cancel listener only dismisses, except in showRenewDialog, where it also records a
 * tracking event. Every callback is null-checked, so a caller may pass null and get a dialog that
 * only closes. Photo capture and gallery picking each go through a permission request first, using
 * the request codes the caller supplies.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;

import java.io.File;
import java.util.List;

import media.ImagePicker;
import app.oil.tracking.EvtaNixTracker;
import app.permission.PermissionCallback;
import app.permission.PermissionUtils;
import app.support.PermissionDialogs;
import app.permission.base.PermissionConstants;
import app.resources15.DialogFactory;
import dialog.DialogBuilder;

/**
 * 提示信息对话框
 */
public class PromptDialogs {

    /**
     * 获取相机权限后拍照
     */
    public static void takePhoto(final Activity activity, final String path, int code) {
        // Camera permission is requested first. The capture Intent is built only inside the
        // granted callback, and a denial goes to PermissionDialogs instead of opening the camera.
        PermissionUtils.with(activity).newRequest()
                .permission(PermissionConstants.PermissionNames.CAMERA)
                .onGranted(new PermissionCallback<List<String>>() {
                    @Override
                    public void onResult(List<String> permissions) {

                        // With EXTRA_OUTPUT set, the camera writes the image to the given Uri
                        // instead of returning it in the result Intent. For a result under code,
                        // the photo is therefore found at path.
                        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                        Uri uri = PermissionUtils.getFileUri(activity, new File(path));
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                        activity.startActivityForResult(intent, code);
                    }
                }).onDenied(new PermissionCallback<List<String>>() {
            @Override
            public void onResult(List<String> permissions) {
                PermissionDialogs.onPermissionDenied(activity, permissions);
            }
        }).start();

    }

    /**
     * 确认使用账号绑定的手机号码
     */
    public static void showBindPhoneConfirm(final Activity activity, final String phone,

                                            final PhoneCallback callback) {

        // The phone string shown in the message is the same one passed to onPhoneConfirmed.
        DialogBuilder.with(activity)
                .showConfirm("提示",
                        "确定要使用您账号绑定的手机号码（" + phone + "）吗？",
                        "确定", "取消", new DialogFactory.OnButtonClickListener() {
                            @Override
                            public void onButtonClick(View view, AlertDialog dialog) {
                                // The dialog is dismissed before the callback runs.
                                // showRealNameDialog and showConfirmDialog use the same order,
                                // while the other confirm dialogs call back first.
                                dialog.dismiss();

                                if (callback != null) {
                                    callback.onPhoneConfirmed(phone);
                                }
                            }
                        }, new DialogFactory.OnButtonClickListener() {
                            @Override
                            public void onButtonClick(View view, AlertDialog dialog) {
                                dialog.dismiss();
                            }
                        });
    }

    /**
     * 选择图片：相机拍摄或本地相册
     */
    public static void showPickImageDialog(final Activity activity, final int maxPickNum, final int requestCode, final String path, final int code) {
        // The menu order fixes the positions handled below: 0 is camera capture and 1 is the
        // gallery.
        String[] menu = new String[]{"相机拍摄", "本地相册"};
        DialogBuilder.with(activity).showList("选择图片", menu, true, new DialogFactory.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(AdapterView<?> parent, View view, int position, long id, AlertDialog dialog) {
                dialog.dismiss();

                // Any position other than 0 takes the gallery branch.
                if (position == 0) {
                    // Camera results use code and gallery launches use requestCode, so the caller
                    // can tell the two sources apart when the codes differ.
                    takePhoto(activity, path, code);
                } else {
                    // The gallery opens from the callback given for the storage permission
                    // request. The argument after it is null, and maxPickNum is passed to
                    // ImagePicker unchanged.
                    PermissionDialogs.requestPermissionsWithResult(activity, new PermissionCallback<List<String>>() {
                        @Override
                        public void onResult(List<String> permissions) {
                            ImagePicker.launchGallery(activity, requestCode, maxPickNum);

                        }
                    }, null, PermissionConstants.PermissionNames.storage);

                }
            }
        });
    }


    /**
     * 昵称为用户ID时，提示修改昵称
     */
    public static  void showNicknameDialog(final Activity activity, final NicknameCallback callback) {
        // Here the callback runs before dismiss, so onNicknameConfirm executes while the dialog is
        // still showing.
        DialogBuilder.with(activity).showConfirm("提示",
                "当前昵称为用户ID，为了保护您的信息安全，建议修改昵称。\n您可在\"我的\"页面点击昵称进行修改。",
                "去修改", "取消", new DialogFactory.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(View view, AlertDialog dialog) {

                        if (callback != null) {
                            callback.onNicknameConfirm();
                        }

                        dialog.dismiss();

                    }
                }, new DialogFactory.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(View view, AlertDialog dialog) {
                        dialog.dismiss();

                    }
                });
    }

    /**
     * 身份未认证
     */
    public static  void showRealNameDialog(final Activity activity, final AuthCallback callback) {
        // Only the confirm button notifies the caller; cancelling just closes the dialog.
        DialogBuilder.with(activity).showConfirm("提示",
                "您尚未进行实名认证，无法在线沟通",
                "立即认证", "取消", new DialogFactory.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(View view, AlertDialog dialog) {
                        dialog.dismiss();
                        if (callback != null) {
                            callback.onAuthRequired();
                        }
                    }
                }, new DialogFactory.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(View view, AlertDialog dialog) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * 开通引导弹窗
     */
    public static  void showOpenMembershipDialog(final Activity activity, String msg, final ActionCallback callback) {
        // The body text is whatever msg the caller passes, and the callback runs before dismiss.
        DialogBuilder.with(activity).showConfirm("提示", msg,
                "去开通", "取消", new DialogFactory.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(View view, AlertDialog dialog) {
                        if (callback != null) {
                            callback.onAction();
                        }
                        dialog.dismiss();
                    }
                }, new DialogFactory.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(View view, AlertDialog dialog) {
                        dialog.dismiss();
                    }
                });
    }


    /**
     * 确认弹窗
     */
    public static  void showConfirmDialog(final Activity activity, String content, final ConfirmCallback callback) {
        // Shared by the three delete helpers below, which differ only in content.
        DialogBuilder.with(activity).showConfirm("提示", content, "确定", "取消",
                new DialogFactory.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(View view, AlertDialog dialog) {
                        dialog.dismiss();

                        if (callback != null) {
                            callback.onConfirm();
                        }

                    }
                }, new DialogFactory.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(View view, AlertDialog dialog) {
                        dialog.dismiss();
                    }
                });
    }

    //通知弹窗 单个按钮
    public static  void showMessage(final Activity activity, String content) {
        // Single-button alert whose only action is closing itself. showKnownMessage below behaves
        // the same.
        DialogBuilder.with(activity).showAlert("提示", content, "我知道了",
                new DialogFactory.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(View view, AlertDialog dialog) {

                        dialog.dismiss();

                    }
                });
    }

    public static  void showKnownMessage(final Activity activity, String content) {
        DialogBuilder.with(activity).showAlert("提示", content, "我知道了",
                new DialogFactory.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(View view, AlertDialog dialog) {

                        dialog.dismiss();

                    }
                });
    }


    /**
     * 发布信息之前，先实名认证
     */
    public static  void showPublishAuthDialog(final Activity activity, final PublishAuthCallback
            callback) {
        // The confirm listener calls onPublishAuth before dismissing, and cancel only dismisses.
        DialogBuilder.with(activity).showConfirm("提示", "您尚未完成实名认证，请先完成认证后再进行发布",
                "前往认证", "取消", new DialogFactory.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(View view, AlertDialog dialog) {

                        if (callback != null) {
                            callback.onPublishAuth();
                        }
                        dialog.dismiss();
                    }
                }, new DialogFactory.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(View view, AlertDialog dialog) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * 发布未完成时，提示是否保存草稿，包括保存和不保存
     */
    public static  void showDraftDialog(final Activity activity, final DraftCallback callback) {
        // The first listener serves the save button and the second serves don't save, following
        // the label order. The cancel button gets null, which leaves its behaviour to
        // DialogBuilder.
        DialogBuilder.with(activity).showThreeButtonDialog("提示",
                "您尚未完成发布，是否保存草稿？",
                "保存", "不保存", "取消", new DialogFactory.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(View view, AlertDialog dialog) {
                        if (callback != null) {
                            callback.onSave();
                        }
                        dialog.dismiss();
                    }
                }, new DialogFactory.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(View view, AlertDialog dialog) {
                        // onDiscard fires only for the explicit don't save button. Cancel carries
                        // no listener, so it never reaches onDiscard.
                        if (callback != null) {
                            callback.onDiscard();
                        }
                        dialog.dismiss();
                    }
                }, null);
    }

    /**
     * 服务续费弹框
     */
    public static  void showRenewDialog(final Activity activity, final ActionCallback callback) {
        // Unlike the other confirm dialogs, cancelling here is also reported to EvtaNixTracker.
        DialogBuilder.with(activity).showConfirm("提示", "您订阅的贸易服务即将到期，到期后无法继续享受贸易特权，请注意及时续费",
                "前往续费", "取消", new DialogFactory.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(View view, AlertDialog dialog) {

                        if (callback != null) {
                            callback.onAction();

                        }

                        dialog.dismiss();
                    }
                }, new DialogFactory.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(View view, AlertDialog dialog) {
                        // The tracking event is logged with true before dismissing. Confirm taps
                        // in this dialog are not tracked.
                        EvtaNixTracker.INSTANCE.trackServerEndClick(true);
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Each delete helper only supplies its question to showConfirmDialog, so onConfirm runs after
     * the dialog is dismissed.
     */
    public static  void showDeleteFavoriteDialog(Activity act, final ConfirmCallback callback) {
        showConfirmDialog(act, "确认删除该收藏吗？", callback);
    }

    public static  void showDeletePurchaseDialog(Activity act, final ConfirmCallback callback) {
        showConfirmDialog(act, "您确认删除此条采购信息吗？", callback);
    }

    public static  void showDeleteSupplierDialog(Activity act, final ConfirmCallback callback) {
        showConfirmDialog(act, "您确认删除此条供应信息吗？", callback);
    }


    /**
     * Every dialog above null-checks its callback before calling it, so each of these interfaces
     * is optional at the call site.
     */
    public interface ConfirmCallback {
        void onConfirm();
    }

    /**
     * onSave and onDiscard match the first two buttons of showDraftDialog. The cancel button has
     * no method.
     */
    public interface DraftCallback {

        void onSave();

        void onDiscard();
    }

    public interface PublishAuthCallback {
        void onPublishAuth();
    }

    public interface NicknameCallback {
        void onNicknameConfirm();
    }

    public interface ActionCallback {
        void onAction();
    }

    public interface AuthCallback {
        void onAuthRequired();
    }

    /**
     * Receives the phone number given to showBindPhoneConfirm unchanged.
     */
    public interface PhoneCallback {
        void onPhoneConfirmed(String phone);
    }
}
