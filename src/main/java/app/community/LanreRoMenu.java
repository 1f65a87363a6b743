/*
 * Builds the long-press action menus for a feed item and for one of its comments, then dispatches
 * the chosen label to the view model or to popups. Each build method appends space-terminated
 * labels based on the item, the logged-in user's uid and authenticate flag, and the mode field,
 * and it returns null when nothing applies. The show methods split that string into menu entries
 * and match the tapped label against the same literals. Report and freeze actions go through two
 * popups that are created on first use and then reused.
 */
package app.community;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.daldario.apicommunityserver.model.LanreRoCommentModel;
import com.daldario.apicommunityserver.model.LanreRoModule;
import com.daldario.community.vm.CommunityOperateViewModel;

import org.veltarel.account.LoginModule;
import org.veltarel.account.UserData;

import app.login.LoginGuardKt;
import app.community2.FreezePopup;
import app.community2.ReportPopupForComment;
import app.device2.LogUtil;
import app.resources15.DialogFactory;
import app.util.AppContext;
import app.util.ClipboardUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 交易圈菜单
 */

public class LanreRoMenu {
    public final Context context;
    public final CommunityOperateViewModel viewModel;
    /**
     * Created on the first report request and shared by feed-item reports (showForModule) and
     * comment reports (showForComment).
     */
    public ReportPopupForComment modulePopup = null;
    /**
     * Created on the first freeze request and reused; the int passed with each show call is
     * forwarded with the item or comment.
     */
    public FreezePopup commentPopup = null;
    /**
     * Read only by buildModuleMenuItems: 1 drops the shield/unshield entry and 2 allows the
     * remove-from-plate entry, so set it through setMode before showing the dialog.
     */
    public int mode = 0;

    public LanreRoMenu(Activity context, CommunityOperateViewModel viewModel) {
        this.context = context;
        this.viewModel = viewModel;
    }

    /**
     * Each label ends with a space so showModuleDialog can split on " ", so labels must contain no
     * space and must match a literal in the dispatch chain exactly.
     */
    public final StringBuilder buildModuleMenuItems(LanreRoModule module
    ) {
        StringBuilder info = new StringBuilder();
        // Items of message_type 9 get only the not-interested entry and skip every other check.
        if (module.message_type == 9) {
            return info.append("不感兴趣").append(" ");
        }

        if (module.content != null && !module.content.isEmpty()) {
            info.append("复制文本").append(" ");
        }
        LoginModule login = UserData.getInstance(AppContext.getContext()).getUser();
        // The author gets delete in place of the follow, shield and report entries, and every
        // other user always gets report.
        if (TextUtils.equals(login.uid, module.uid)) {
            info.append("删除").append(" ");
        } else {
            // Follow entries appear only for isSourceOil items from users who are not shielded:
            // focus_status 1 or 4 offers unfollow, 2 offers follow, and any other value offers
            // neither.
            if (module.isSourceOil() && !module.isShield()) {
                if (module.focus_status == 1 || module.focus_status == 4) {
                    info.append("取消关注").append(" ");
                } else if (module.focus_status == 2) {
                    info.append("关注").append(" ");
                }
            }

            if (mode != 1) {
                if (!module.isShield()) {
                    info.append("屏蔽").append(" ");
                } else {
                    info.append("取消屏蔽").append(" ");
                }
            }

            info.append("举报").append(" ");
        }

        // Users with authenticate == 1 also get pin or unpin, chosen by currentIconTypecode, and
        // on items they did not post they get the three freeze entries.
        if (login.authenticate == 1) {
            if (module.currentIconTypecode == 1) {
                info.append("取消置顶").append(" ");
            } else {
                info.append("最新页面置顶").append(" ");
            }

            if (!TextUtils.equals(UserData.getInstance(AppContext.getContext()).getUser().uid, module.uid)) {
                info.append("冻结该条状态").append(" ");
                info.append("冻结账号").append(" ");
                info.append("冻结设备").append(" ");
            }
        }

        // Remove-from-plate needs mode 2, a non-empty customPlateId and authenticate == 1.
        if (mode == 2) {
            if (!TextUtils.isEmpty(module.customPlateId) && login.authenticate == 1) {
                info.append("移出板块").append(" ");
            }
        }
        if (info.length() == 0) {
            return null;
        }
        return info;
    }

    public final StringBuilder buildCommentMenuItems(LanreRoCommentModel comment) {
        StringBuilder info = new StringBuilder();
        if (!comment.content.isEmpty()) {
            info.append("复制文本").append(" ");
        }
        LoginModule login = UserData.getInstance(AppContext.getContext()).getUser();
        // Report is offered only on other users' comments, but the freeze entries below have no
        // uid check and so also appear on the user's own comments.
        if (!TextUtils.equals(login.uid, comment.uid)) {
            info.append("举报").append(" ");
        }
        if (login.authenticate == 1) {
            info.append("冻结此评论").append(" ");
            info.append("冻结账号").append(" ");
            info.append("冻结设备").append(" ");
        }
        // An own comment with empty text, seen by a user whose authenticate is not 1, yields no
        // entries, so showCommentDialog shows nothing.
        if (info.length() == 0) {
            return null;
        }
        return info;
    }

    /**
     * Opens the report popup for a whole feed item.
     */
    public final void showUserPopup(View view,
                                    LanreRoModule item) {
        if (modulePopup == null) {
            modulePopup = new ReportPopupForComment(context, viewModel);
        }
        modulePopup.showForModule(view, item);
    }

    /**
     * The dispatch passes 2, 4 and 3 for the status, account and device freeze labels.
     */
    public final void showModulePopup(View view, LanreRoModule item, int targetMode) {
        if (commentPopup == null) {
            commentPopup = new FreezePopup(context, viewModel);
        }
        commentPopup.showForModule(view, item, targetMode);
    }

    public void showModuleDialog(View rootView,
                                 LanreRoModule data) {
        if (rootView == null || data == null) return;

        StringBuilder info = buildModuleMenuItems(data);
        if (info == null) return;

        // For example "复制文本 删除 " splits into two entries, because split drops the trailing empty
        // string.
        String[] menuItems = info.toString().split(" ");

        DialogFactory.newInstance(context).showMenuDialog("选择操作",
                menuItems, true, new DialogFactory.OnMenuItemClickListener() {
                    @Override
                    public void onMenuItemClick(AdapterView<?> adapterView,
                                                View view, int i, long l,
                                                AlertDialog dialog) {
                        // The position indexes menuItems directly, so the dialog order is the
                        // append order from buildModuleMenuItems.
                        String choose = menuItems[i];
                        LogUtil.e("Choose Menu ------" + choose + "------------");
                        // Copy runs with no login check, and every other label is handled inside
                        // the callback given to runIfLoggedIn.
                        if ("复制文本".equals(choose)) {
                            ClipboardUtils.copyText(context,
                                    data.content,
                                    "你选择的内容已经复制到剪贴板");
                        } else {
                            //需要登录的操作
                            LoginGuardKt.runIfLoggedIn(context, "", -1, new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    if ("取消置顶".equals(choose)) {
                                        viewModel.cancelTop(data.id);
                                    } else if ("最新页面置顶".equals(choose)) {
                                        viewModel.topMessage(data.id);
                                    } else if ("取消关注".equals(choose)) {
                                        viewModel.cancelFollow(data.uid, data.focus_status);
                                    } else if ("关注".equals(choose)) {
                                        // follow runs inside the nickname-check callback, but the
                                        // analytics report on the next line sits outside it and is
                                        // sent as soon as the check is requested.
                                        LoginGuard.Companion.checkNickThenInvoke(context, new Function0<Unit>() {
                                            @Override
                                            public Unit invoke() {
                                                viewModel.follow(data.uid, data.focus_status);
                                                return null;
                                            }
                                        });
                                        LanreRoAnalytics.INSTANCE.reportFollowModule(data);
                                    } else if ("屏蔽".equals(choose)) {
                                        // Shield, unshield and delete each open a confirmation
                                        // dialog, and the view-model call is made only from its
                                        // confirm callback.
                                        ShieldHelper.Companion.showShieldDialog(context, new Function0<Unit>() {
                                            @Override
                                            public Unit invoke() {
                                                viewModel.shieldUser(data.uid);
                                                return null;
                                            }
                                        });
                                    } else if ("取消屏蔽".equals(choose)) {
                                        ShieldHelper.Companion.showUnshieldDialog(context, new Function0<Unit>() {
                                            @Override
                                            public Unit invoke() {
                                                viewModel.cancelShield(data.uid, -1);
                                                return null;
                                            }
                                        });
                                    } else if ("举报".equals(choose)) {
                                        showUserPopup(rootView, data);
                                    } else if ("删除".equals(choose)) {
                                        DeleteDialogHelper.Companion.showDeleteDialog(context, new Function0<Unit>() {
                                            @Override
                                            public Unit invoke() {
                                                viewModel.deleteMessage(data.id);
                                                return null;
                                            }
                                        });
                                    } else if ("冻结该条状态".equals(choose)) {
                                        showModulePopup(rootView, data, 2);
                                    } else if ("冻结账号".equals(choose)) {
                                        showModulePopup(rootView, data, 4);
                                    } else if ("冻结设备".equals(choose)) {
                                        showModulePopup(rootView, data, 3);
                                    } else if ("移出板块".equals(choose)) {
                                        // customPlateId is checked again before the call.
                                        if (!TextUtils.isEmpty(data.customPlateId)) {
                                            viewModel.removeFromPlate(data.customPlateId, data.id);
                                        }
                                    } else if ("不感兴趣".equals(choose)) {
                                        viewModel.markMessageDeleted(data.id);
                                    }
                                    return null;
                                }
                            });
                        }
                        // The dialog is dismissed for every choice, after the action has been
                        // started.
                        dialog.dismiss();
                    }
                }
        ).setCanceledOnTouchOutside(true);
    }

    /**
     * Comment menu: the parent item travels with the comment to the report and freeze popups.
     */
    public void showCommentDialog(View rootView,
                                  LanreRoModule parent,
                                  LanreRoCommentModel comment
    ) {
        StringBuilder info = buildCommentMenuItems(comment);
        if (info == null) return;

        String[] menuItems = info.toString().split(" ");
        DialogFactory.newInstance(context).showMenuDialog("选择操作", menuItems, true, new DialogFactory.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(AdapterView<?> adapterView, View convertView, int position, long id, AlertDialog dialog) {
                // Unlike the item menu, this dialog is dismissed before dispatch, and a null
                // dialog is tolerated.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                String choose = menuItems[position];
                if ("复制文本".equals(choose)) {
                    ClipboardUtils.copyText(context,
                            comment.content,
                            "你选择的内容已经复制到剪贴板");
                } else if ("举报".equals(choose)) {
                    showCommentUserPopup(rootView, parent, comment);
                } else {
                    LoginGuardKt.runIfLoggedIn(context, "", -1, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            if ("冻结此评论".equals(choose)) {
                                // The freeze modes are 1, 4 and 3 for the comment, account and
                                // device labels.
                                showCommentPopup(rootView, parent, comment, 1);
                            } else if ("冻结账号".equals(choose)) {
                                showCommentPopup(rootView, parent, comment, 4);
                            } else if ("冻结设备".equals(choose)) {
                                showCommentPopup(rootView, parent, comment, 3);
                            }
                            return null;
                        }
                    });
                }
            }
        }).setCanceledOnTouchOutside(true);
    }

    /**
     * Uses the same ReportPopupForComment instance as showUserPopup, passing both the comment and
     * its parent item.
     */
    public final void showCommentUserPopup(View commentView,
                                           LanreRoModule item,
                                           LanreRoCommentModel comment) {
        if (modulePopup == null) {
            modulePopup = new ReportPopupForComment(context, viewModel);
        }
        modulePopup.showForComment(commentView, comment, item);
    }

    /**
     * The parameter mode shadows the field, and only the parameter is forwarded to the popup.
     */
    public final void showCommentPopup(View view,
                                       LanreRoModule item,
                                       LanreRoCommentModel comment, int mode) {
        if (commentPopup == null) {
            commentPopup = new FreezePopup(context, viewModel);
        }
        commentPopup.showForComment(view, comment, mode, item);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
