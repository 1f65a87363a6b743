/*
 * Drives the post detail screen's action menu and share sheet for one post module. bindModule
 * builds the menu from the module and places the menu layout inside the share sheet as its custom
 * view. It then creates the two action popups and registers a callback that hides the share sheet
 * and dispatches on the selected menu type. showShare fills the share sheet with the post's title,
 * text, link, time and image, and opens it. Its listener reports analytics when sharing starts and
 * shows a toast for success, failure or cancel. The admin flag passed to showShare decides whether
 * the menu inside the sheet is visible.
 */
package app.community2

import android.app.Activity
import android.view.View
import app.auth.runIfLoggedIn
import app.community.DeleteDialogHelper
import app.community.ShieldHelper
import app.community.LanreRoAnalytics
import app.resources2.ShareAppChecker
import app.util.AppContext
import app.util.ClipboardUtils
import app.util.DateUtils
import app.util.ToastUtils
import com.daldario.apicommunityserver.model.LanreRoModule
import com.daldario.community.databinding.ActivityCommunityDetailBinding
import com.daldario.community.model.CommunityDetailMenuModel
import com.daldario.community.vm.CommunityDetailViewModel
import com.daldario.community.widget.CommunityDetailMenuLayout
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import org.ellalix.share.ShareUmengView

class CommunityDetailController(
    private val activity: Activity
) {

    /**
     * Assigned in bindModule and used for menu types 3, 4 and 5, each of which passes a different
     * number to showForModule.
     */
    private var circleActions: FreezePopup? = null
    /**
     * Assigned in bindModule and used for menu type 17.
     */
    private var postActions: ReportPopupForComment? = null


    /**
     * A single share sheet reused by every showShare call; each call replaces its listener.
     */
    private var shareView: ShareUmengView = ShareUmengView(activity, true)

    /**
     * Menu whose selections reach the callback registered in bindModule; it is shown inside the
     * share sheet.
     */
    private val menuLayout: CommunityDetailMenuLayout = CommunityDetailMenuLayout(activity)

    /**
     * The activity parameter shadows the constructor property, so the popups and dialogs created
     * here use the passed one. A null module returns before anything is built, which leaves no
     * menu items, no popups and no callback.
     */
    fun bindModule(
        activity: Activity,
        module: LanreRoModule?,
        vm: CommunityDetailViewModel,
        binding: ActivityCommunityDetailBinding
    ) {
        val container = menuLayout

        if (module == null) {
            return
        } else {
            // The menu is built, attached to the share sheet and only then the popups are created,
            // before the callback that uses them is registered.
            setMenuData(module)

            showShareAt(container)

            // Each call recreates both popups and replaces the callback, which captures this
            // module, vm and binding.
            circleActions = FreezePopup(activity, vm)
            postActions = ReportPopupForComment(activity, vm)

            container.setMenuCallBack(object : CommunityDetailMenuLayout.MenuCallback {
                override fun onMenuSelected(menu: CommunityDetailMenuModel) {
                    // Every selection first closes the share sheet; an unmatched menu type only
                    // closes it.
                    hideShare()
                    when (menu.menuType) {
                        0 -> {
                            // Copying has no login check and shows the given toast text.
                            ClipboardUtils.copyText(activity, module.content, "你选择的内容已经复制到剪贴板")
                        }
                        11 -> {
                            // Most actions run only through runIfLoggedIn; types 0 and 15 are the
                            // exceptions.
                            runIfLoggedIn(activity, "", -1) {
                                vm.cancelTop(module.id)
                            }
                        }
                        12 -> {
                            runIfLoggedIn(activity, "", -1) {
                                vm.topMessage(module.id)
                            }
                        }
                        13 -> {
                            runIfLoggedIn(activity, "", -1) {
                                // Both follow and unfollow pass the module's current focus_status
                                // along with the user id.
                                vm.follow(module.uid, module.focus_status)
                            }
                        }
                        14 -> {
                            runIfLoggedIn(activity, "", -1) {
                                vm.cancelFollow(module.uid, module.focus_status)
                            }
                        }
                        15 -> {
                            // Deletion needs only the confirmation dialog, with no login check.
                            DeleteDialogHelper.showDeleteDialog(activity) {
                                vm.deleteMessage(module.id)
                            }
                        }
                        16 -> {
                            runIfLoggedIn(activity, "", -1) {
                                // The login check runs first, then the confirmation dialog, and vm
                                // is called only after confirmation.
                                ShieldHelper.showShieldDialog(activity) {
                                    vm.shieldUser(module.uid)
                                }
                            }
                        }
                        17 -> {
                            runIfLoggedIn(activity, "", -1) {
                                // postActions is assigned before the callback is registered, so it
                                // is non-null whenever this runs.
                                postActions!!.showForModule(binding.llContainer, module)
                            }
                        }
                        18 -> {
                            runIfLoggedIn(activity, "", -1) {
                                ShieldHelper.showUnshieldDialog(activity) {
                                    vm.cancelShield(module.uid)
                                }
                            }
                        }
                        // Types 3, 4 and 5 open the same popup anchored on binding.llContainer,
                        // passing 2, 4 and 3 respectively.
                        3 -> {
                            runIfLoggedIn(activity, "", -1) {
                                circleActions!!.showForModule(binding.llContainer, module, 2)
                            }
                        }
                        4 -> {
                            runIfLoggedIn(activity, "", -1) {
                                circleActions!!.showForModule(binding.llContainer, module, 4)
                            }
                        }
                        5 -> {
                            runIfLoggedIn(activity, "", -1) {
                                circleActions!!.showForModule(binding.llContainer, module, 3)
                            }
                        }
                    }

                }
            })
        }
    }

    /**
     * A null module makes this a no-op. admin toggles the custom view, which is the menu attached
     * by showShareAt.
     */
    fun showShare(admin: Boolean, module:LanreRoModule?) {
        module ?: return
        // Fallback image used when the post has no images; otherwise the first image's small
        // version is used.
        var imageUrl = "https://static1.sample-host.example/oillogo230105.png"
        if (!module.images.isNullOrEmpty()) {
            imageUrl = module.images[0].image_small
        }
        // The formatted post time is passed to share as the fourth argument.
        val time = DateUtils.formatTime(module.time, "yyyy-MM-dd HH:mm")
        val shareUrl = "https://oilact.sample-host.example/oil-post-detail/?id=${module.id}"
        shareView.setCustomViewVisible(admin)
        // onStart reports the share for the chosen platform and module; the other callbacks only
        // show toasts.
        shareView.setShareListener(object : UMShareListener {
            override fun onStart(share_media: SHARE_MEDIA?) {
                LanreRoAnalytics.reportShare(share_media, module)
            }

            override fun onResult(share_media: SHARE_MEDIA?) {
                ToastUtils.showToast(AppContext.getContext(), " 分享成功")
            }

            override fun onError(share_media: SHARE_MEDIA?, throwable: Throwable?) {
                // When the platform is known it is checked for installation before the failure
                // toast, which appends the throwable's message.
                share_media?.let {
                    ShareAppChecker.warnIfNotInstalled(AppContext.getContext(), share_media)
                }
                ToastUtils.showToast(AppContext.getContext(), " 分享失败" + throwable?.message)
            }

            override fun onCancel(share_media: SHARE_MEDIA?) {
                ToastUtils.showToast(AppContext.getContext(), " 分享取消了")
            }


        })
        // The share title is built from the author's nickname, and the post content is the text.
        shareView.share("来自${module.nick}的帖子", module.content, shareUrl, time, imageUrl, null, module.id, null)
    }

    fun showShareAt(view: View) {
        shareView.setCustomView(view)
    }

    fun hideShare() {
        // Also called at the start of every menu selection.
        shareView.dismiss3()
    }

    /**
     * Builds the menu items from the post module; bindModule calls it before attaching the layout.
     */
    fun setMenuData(circleDetailModule: LanreRoModule) {
        menuLayout.buildMenu(circleDetailModule)
    }

}
