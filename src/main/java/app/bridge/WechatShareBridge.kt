/*
 * Implements the calls Flutter makes into the native app: WeChat image sharing, saving images to
 * the gallery, reading the user's token, profile JSON, location, device headers and dark mode,
 * opening native pages through ARouter providers, and adding or removing push tags. Each UI action
 * resolves ActivityHolder.getCurrentActivity() at call time rather than holding an activity.
 * Sharing reuses one lazily created Sharer field across calls. The push tag methods change the
 * local tag only after the server request succeeds.
 */
package app.bridge

import de.greenrobot.event.EventBus
import com.alnobex.daldario.middleware.common.AppConfig
import com.android.sdk.util.Logger
import login.LoginChecker
import login.StartupTask
import app.quote.view.TabRefreshEvent
import app.taltevio.api.RefineryApi
import app.vip.VipRequests
import app.push2.PushTags
import app.resources2.Sharer
import chart2.ColorUtils2
import app.util.ActivityHolder
import app.util.AppContext
import app.util.GsonHolder
import com.alibaba.android.arouter.launcher.ARouter
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.landalix.wholesalerouter.IOilWholesaleRetailProvider
import com.daldario.minerouter.IOilMineProvider
import com.daldario.oilnet.model.BaseObjectResponse
import com.daldario.quoterouter.QuoterIProvider
import com.umeng.socialize.bean.SHARE_MEDIA
import headers.ApiCallback
import headers.ApiResponse
import headers.ApiSuccessResponse
import headers.RequestHeaders
import app.media2.ImageSaver
import org.veltarel.account.UserData
import org.veltarel.net.GRequest

/**
 * Flutter 调用原生的接口实现
 */
class WechatShareBridge : FlutterCallNativeApi {

    /**
     * Created on the first share call and kept for later ones; null until then.
     */
    var shareHelper: Sharer? = null

    //微信分享
    override fun shareWxImage(
        imgUrl: String,
        shareType: Long,
        title: String,
        subTitle: String,
        shareUrl: String,
        callback: (Result<ShareResult>) -> Unit
    ) {
        if (shareHelper == null) {
            shareHelper = Sharer(ActivityHolder.getCurrentActivity())
        }
        // Rebinding on every call points the reused Sharer at whichever activity is on top now,
        // since that can differ from the one it was created with.
        shareHelper?.setActivity(ActivityHolder.getCurrentActivity())
        // type: 1分享朋友圈 2分享好友
        if (shareType == 1L) {
            // shareType 1 goes to WeChat Moments and 2 to a WeChat friend; any other value shares
            // nothing. Only the title and image URL are passed, and the other text fields are
            // empty strings.
            shareHelper?.share(title, "", "", "", imgUrl, SHARE_MEDIA.WEIXIN_CIRCLE, "share_image")
        } else if (shareType == 2L) {
            shareHelper?.share(title, "", "", "", imgUrl, SHARE_MEDIA.WEIXIN, "share_image")
        }
    }

    //微信分享
    override fun shareWxImageData(
        imageBytes: ByteArray,
        shareType: Long,
        title: String,
        subTitle: String,
        shareUrl: String,
        callback: (Result<ShareResult>) -> Unit
    ) {
        Logger.info("TestWechat", "==share==22")
        if (shareHelper == null) {
            shareHelper = Sharer(ActivityHolder.getCurrentActivity())
        }
        shareHelper?.setActivity(ActivityHolder.getCurrentActivity())
        // type: 1分享朋友圈 2分享好友
        if (shareType == 1L) {
            // Uses the same 1/2 mapping as shareWxImage, but hands over the raw image bytes
            // instead of a URL.
            shareHelper?.shareImageBytes(SHARE_MEDIA.WEIXIN_CIRCLE, ActivityHolder.getCurrentActivity(), imageBytes, null)
        } else if (shareType == 2L) {
            shareHelper?.shareImageBytes(SHARE_MEDIA.WEIXIN, ActivityHolder.getCurrentActivity(), imageBytes, null)
        }
    }

    //保存图片网络地址
    override fun saveImageUrlToPhoto(imgUrl: String, callback: (Result<Unit>) -> Unit) {
        ImageSaver.saveImageFile(ActivityHolder.getCurrentActivity(), imgUrl)
    }

    //保存图片二进制
    override fun saveImageDataToPhoto(imageBytes: ByteArray, callback: (Result<Unit>) -> Unit) {
        ImageSaver.saveImage(ActivityHolder.getCurrentActivity(), imageBytes)
    }

    //获取 token
    override fun getAccessToken(): String {
        // Read fresh from the UserData singleton on each call, so a login or logout is seen by the
        // next Flutter request.
        return UserData.getInstance(AppContext.getAppContext()).accessToken
    }

    //登录
    override fun login() {
        StartupTask.startLogin(ActivityHolder.getCurrentActivity(), "", "", -1)
    }

    //获取用户信息 json 字符串
    override fun getUserJsonString(): String {
        return UserData.getInstance(AppContext.getAppContext()).getUserJson()
    }

    //获取深色和非深色模式
    override fun getDarkMode(): Long {
        // Flutter receives 2 when the app is in dark mode and 1 otherwise.
        return if (ColorUtils2.isDarkMode(AppContext.getAppContext())) 2L else 1L
    }

    override fun callNative(id: String) {
    }

    override fun getLocationJsonString(): String {
        Logger.info("TestWechat", "==getLocationJsonInfo： ${AppConfig.LOCATION_JSON}")
        // Returns the AppConfig value as is, whatever was last stored there.
        return AppConfig.LOCATION_JSON
    }

    override fun getAndroidDeviceJsonInfo(): String {
        // The request header map is serialized with Gson, so Flutter gets one JSON object keyed by
        // header name.
        val headers = RequestHeaders.getInstance(AppContext.getAppContext()).getHeaders("")
        return GsonHolder.getGsonIns().toJson(headers)
    }

    override fun openQuoteDetail(qid: String) {
        // ARouter looks up the provider by its interface; if none is registered, the null-safe
        // call opens nothing.
        val quoterProvider = ARouter.getInstance().navigation(QuoterIProvider::class.java)
        quoterProvider?.openQuotePage(ActivityHolder.getCurrentActivity(), qid)
    }

    override fun showEditNickDialog() {
        val currentActivity = ActivityHolder.getCurrentActivity()

        val isNickEdit = UserData.getInstance(AppContext.getAppContext()).user.isEditNick
        val isLogin = LoginChecker.isLoggedIn()
        val oilMine = ARouter.getInstance().navigation(IOilMineProvider::class.java)

        // The dialog appears only for a logged-in user who has not already edited the nick. The
        // stored community nick is cleared before the dialog is shown, and the dialog is attached
        // to the activity's decor view.
        if (!isNickEdit && isLogin) {
            UserData.getInstance(AppContext.getAppContext()).clearCommunityNick()
            oilMine?.showEditNickDialog(currentActivity, currentActivity.window.decorView)
        }
    }

    override fun openMarketFutureQuoteTab() {
        val activity = ActivityHolder.getCurrentActivity()
        // Closing the Flutter container first exposes the native page under it; then
        // TabRefreshEvent is posted for its EventBus subscribers to handle.
        if (activity is FlutterBoostActivity) {
            activity.finish()
        }
        EventBus.getDefault().post(TabRefreshEvent())

    }

    override fun openPriceLimitPage() {
        val iOilWholesaleRetailProvider = ARouter.getInstance().navigation(IOilWholesaleRetailProvider::class.java)
        iOilWholesaleRetailProvider?.openWholesaleRetail(ActivityHolder.getCurrentActivity())

    }

    // 接口请求成功后添加推送 tag
    private class TagAddCallback(
        val tag: String,
        val callback: (Result<Long>) -> Unit
    ) : ApiCallback<BaseObjectResponse<Any>> {
        override fun onResult(result: ApiResponse<BaseObjectResponse<Any>>) {
            // Only a success response adds the tag on the device and reports 1 to Flutter. The tag
            // comes from the constructor, not from the response.
            if (result is ApiSuccessResponse) {
                PushTags.addTag(ActivityHolder.getCurrentActivity(), tag)
                callback.invoke(Result.success(1L))
            }
        }
    }

    override fun addJPushTag(tag: String, callback: (Result<Long>) -> Unit) {
        val token = UserData.getInstance(AppContext.getAppContext()).accessToken
        // The first argument is "1" here and "0" in deleteJPushTag; both send the same second
        // argument and the current access token.
        VipRequests.executeRequest(GRequest.getInstance().createService(RefineryApi::class.java).operatePush("1", "3", token), TagAddCallback(tag, callback))
    }

    // 接口请求成功后移除推送 tag
    private class TagRemoveCallback(
        val tag: String,
        val callback: (Result<Long>) -> Unit
    ) : ApiCallback<BaseObjectResponse<Any>> {
        override fun onResult(result: ApiResponse<BaseObjectResponse<Any>>) {
            if (result is ApiSuccessResponse) {
                // Mirrors TagAddCallback: the local tag is removed only after the server accepts
                // the request.
                PushTags.removeTag(ActivityHolder.getCurrentActivity(), tag)
                callback.invoke(Result.success(1L))
            }
        }
    }

    override fun deleteJPushTag(tag: String, callback: (Result<Long>) -> Unit) {
        val token = UserData.getInstance(AppContext.getAppContext()).accessToken
        VipRequests.executeRequest(GRequest.getInstance().createService(RefineryApi::class.java).operatePush("0", "3", token), TagRemoveCallback(tag, callback))
    }
}
