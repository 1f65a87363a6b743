/*
 * Hosts a one-to-one chat screen. It reads the peer's name, uid and an optional link card from
 * Intent extras, normalizes the uid, and embeds a ChatRoomFragment in fl_container. The fragment
 * calls back through OnChatRoomListener to open links, image previews, user pages and the
 * complaint screen. The companion's start helpers write the extras that readIntentExtras reads
 * back. CURRENT_CHAT_UID holds the open peer's unprefixed uid until onDestroy clears it. Each
 * pause sends an unread-count update, and destroy posts "IMMsgRead".
 */
package com.dorviria.im

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.component.oiltitlebar.TitleActionBar
import com.alnobex.daldario.middleware.util.PublicUtils
import com.lzy.ninegrid.preview.ImagePreviewActivity
import com.fenrotix.apiim.model.IMLinkElement
import com.fenrotix.apiim.model.IMLinkModel
import com.fenrotix.apiim.model.IMMsgBaseContent
import com.fenrotix.apiim.model.IMMsgImageContent
import com.nornelia.oilbasearchiteture.base.AbstractActivity
import com.daldario.communityrouter.IOilCommunityProvider
import com.daldario.oilnet.model.BaseObjectResponse
import com.syrotro.im.ChatRoomFragment
import app.json.ChatIdUtils
import helper.ActivityHelper
import eh.ApiResult
import app.net2.AppContextHolder
import message.MessageCenter
import de.greenrobot.event.EventBus
import imevent.MsgEventSubscriber
import kd.ImApi
import app.ids4.ImageInfo as ImagePreviewInfo
import app.util.ScreenUtil as StatusBarUtil
import util.KeyboardUtil
import org.veltarel.account.UserData
import stats.PageStats
import sk.IntentExtraDelegate
import sk.IntentExtraDelegate as IntentKey

/**
 * IM 会话页面
 */
class DorviRiaTradeActivity : AbstractActivity(), ChatRoomFragment.OnChatRoomListener {

    /**
     * Assigned only by addChatRoomFragment, and only when both uids are present; onActivityResult
     * forwards to it.
     */
    private lateinit var mChatRoomFragment: ChatRoomFragment
    private var titleBar: TitleActionBar? = null

    private var linkElement: IMLinkElement? = null
    private var chatName: String? = null
    private var chatUid: String? = null
    private var chatQuestion: String? = null
    private var msgEventSubscriber: MsgEventSubscriber? = null

    /**
     * Must run after readIntentExtras so chatUid already carries the prefix. If either uid is null
     * it returns without adding the fragment. An empty chatUid is not null, so a fragment is still
     * added with "". commitNowAllowingStateLoss attaches the fragment synchronously and does not
     * throw after state has been saved.
     */
    private fun addChatRoomFragment() {
        val userData = UserData.getInstance(AppContextHolder.getContext()).user
        if (chatUid == null || userData.uid == null) return

        mChatRoomFragment = ChatRoomFragment.newInstance(
            chatUid!!,
            userData.uid,
            linkElement,
        )
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.add(R.id.fl_container, mChatRoomFragment)
        fragmentTransaction.commitNowAllowingStateLoss()
    }

    /**
     * For a non-empty uid, the static CURRENT_CHAT_UID keeps the prefix-stripped form. The field
     * keeps the prefixed form that the fragment and onPause receive. A null or empty uid skips
     * both conversions.
     */
    private fun readIntentExtras() {
        linkElement = intent.linkModel
        chatName = intent.chatUserName
        chatUid = intent.chatUserUid
        chatQuestion = intent.chatQuestion
        if (!TextUtils.isEmpty(chatUid)) {
            CURRENT_CHAT_UID = ChatIdUtils.removeOilPrefix(chatUid!!)
            chatUid = ChatIdUtils.addOilPrefix(chatUid!!)
        }
    }

    private fun initTitleBar() {
        titleBar = findViewById(R.id.titleBar_chat)
        // A missing name shows "--".
        titleBar!!.setTitle(chatName?: "--")
    }

    /**
     * The reference is kept so onDestroy can unregister the same instance.
     */
    private fun registerEventBus() {
        val subscriber = MsgEventSubscriber(this)
        msgEventSubscriber = subscriber
        MessageCenter.getInstance().register(subscriber)
    }


    private fun postMsgReadEvent() {
        MessageCenter.getInstance().post("IMMsgRead")
    }

    /**
     * Every result is passed to the chat fragment unfiltered.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mChatRoomFragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        KeyboardUtil.setSoftInputMode(this, 16)
        setContentView(R.layout.activity_oil_trade_imactivity)
        // Extras are read before the title and fragment because both use the name and uid. The
        // layout is set first so findViewById can see the views.
        readIntentExtras()
        initTitleBar()
        addChatRoomFragment()
        registerEventBus()
        PageStats.report()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing to "" leaves no chat marked as open once this screen is gone.
        CURRENT_CHAT_UID = ""
        postMsgReadEvent()
        msgEventSubscriber?.let { EventBus.getDefault().unregister(it) }
        msgEventSubscriber = null
    }

    /**
     * Ignores the response; onPause uses it to fire the unread update without handling the result.
     */
    class ResultCallback : com.daldario.oilnet.ResultCallback<BaseObjectResponse<String>> {
        override fun onResult(result: ApiResult<BaseObjectResponse<String>>) {}
    }

    companion object {
        /**
         * String keys for the extras. The Intent extension properties below route through these
         * delegates.
         */
        private val linkElementKey = IntentKey<IMLinkElement>("link_key")
        private val chatNameKey = IntentExtraDelegate<String?>("chat_name_key")
        private val chatUidKey = IntentExtraDelegate<String?>("chat_uid_key")
        private val chatQuestionKey = IntentExtraDelegate<String?>("chat_question_key")


        /**
         * Written by the start helpers and read back in readIntentExtras.
         */
        var Intent.linkModel by linkElementKey
        var Intent.chatUserName by chatNameKey
        var Intent.chatUserUid by chatUidKey
        var Intent.chatQuestion by chatQuestionKey

        /**
         * Builds an IMLinkModel from the six link fields and wraps it with type in an
         * IMLinkElement. The fragment receives it as linkElement. The given context is used as-is,
         * with no intent flags added.
         */
        @JvmStatic
        fun startAndLink(
            context: Context,
            chatUserNameParam: String,
            chatUserUidParam: String,
            title: String,
            type: String,
            content: String,
            clickId: String?,
            openType: String?,
            magType: String?,
            magStatus: String?
        ) {
            val intent = Intent(context, DorviRiaTradeActivity::class.java)
            val model = IMLinkModel(title, content, clickId, openType, magType, magStatus)
            val element = IMLinkElement(type, model)
            intent.linkModel = element
            intent.chatUserName = chatUserNameParam
            intent.chatUserUid = chatUserUidParam
            context.startActivity(intent)
        }

        @JvmStatic
         fun startAndQuestion(
            context: Context,
            chatUserNameParam: String,
            chatUserUidParam: String,
            chatQuestion: String?
        ) {
            val intent = Intent(context, DorviRiaTradeActivity::class.java)
            intent.chatUserName = chatUserNameParam
            intent.chatUserUid = chatUserUidParam
            // A null or empty question is never stored.
            if (!TextUtils.isEmpty(chatQuestion)) intent.chatQuestion = chatQuestion!!
            context.startActivity(intent)
        }


        /**
         * Opens the chat with only a name and uid, so no link card is passed.
         */
        @JvmStatic
         fun start(context: Context, chatUserNameParam: String, chatUserUidParam: String) {
            val intent = Intent(context, DorviRiaTradeActivity::class.java)
            intent.chatUserName = chatUserNameParam
            intent.chatUserUid = chatUserUidParam
            context.startActivity(intent)
        }

        @JvmStatic
           var CURRENT_CHAT_UID = ""

    }

    /**
     * nativeAndroidPage wins over h5URL. If data is null or both are empty, nothing happens. Each
     * jump gets a fresh empty Intent.
     */
    override fun onJumpLink(linkElement: IMLinkElement?) {
        if (linkElement == null) return
        val linkModel = linkElement.data
        if (linkModel != null) {
            if (!TextUtils.isEmpty(linkModel.nativeAndroidPage)) {
                PublicUtils.commonJump(this@DorviRiaTradeActivity, linkModel.nativeAndroidPage, Intent())
            } else if (!TextUtils.isEmpty(linkModel.h5URL)) {
                PublicUtils.commonJump(this@DorviRiaTradeActivity, linkModel.h5URL, Intent())
            }
        }
    }

    override fun onPause() {
        super.onPause()

        val userData = UserData.getInstance(AppContextHolder.getContext()).user

        // Runs on every pause, not only on exit. The user uid and chat uid are both passed through
        // addOilPrefix.
        if (chatUid != null) {
            val result: com.daldario.oilnet.ResultCallback<BaseObjectResponse<String>> = ResultCallback()
            ImApi.updateUnReadNum(ChatIdUtils.addOilPrefix(userData.uid), ChatIdUtils.addOilPrefix(chatUid!!), result)
        }
    }

    /**
     * Collects every Type == 1 image from all IMMsgImageContent messages. Each entry gets the
     * tapped view's size and window position, with Y reduced by the status bar height. currentPos
     * counts image messages, not images. For [text, image, text, image] with index 3, the images
     * are at pos 0 and 1, so currentPos is 1. If the tapped item is not an image message, the
     * preview opens at 0.
     */
    override fun onJumpPreviewActivity(msgData: List<IMMsgBaseContent?>?, index: Int, imgView: ImageView?) {
        if (msgData == null || imgView == null) return
        // Saved because the loop below shadows index.
        val position = index
        val imageInfo = java.util.ArrayList<ImagePreviewInfo>()
        var currentPos = 0
        var pos = 0
        for ((index, value) in msgData.withIndex()) {
            if (value is IMMsgImageContent) {
                val contents = value.ImageInfoArray
                if (contents != null) {
                    for (content in contents) {
                        if (content.Type == 1) {
                            val imagePreviewInfo = ImagePreviewInfo(content.URL, content.URL, 0, 0, 0, 0)
                            imagePreviewInfo.imageViewWidth = imgView.width
                            imagePreviewInfo.imageViewHeight = imgView.height
                            val location = IntArray(2)
                            imgView.getLocationInWindow(location)
                            imagePreviewInfo.imageViewX = location[0]
                            imagePreviewInfo.imageViewY = location[1] - StatusBarUtil.getStatusBarHeight(
                                imgView.context
                            )
                            imageInfo.add(imagePreviewInfo)
                        }
                    }
                }
                if (index == position) currentPos = pos
                pos++
            }
        }
        val intent = Intent(this, ImagePreviewActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("IMAGE_INFO", imageInfo)
        bundle.putInt("CURRENT_ITEM", currentPos)
        intent.putExtras(bundle)
        startActivity(intent)
        // Passing 0 for both turns off the system transition animation.
        overridePendingTransition(0, 0)
    }

    override fun onJumpUserInfoPage(uid: String) {
        // If no IOilCommunityProvider is registered, the tap does nothing. The uid is passed
        // without its prefix.
        val goalProvider = ARouter.getInstance().navigation(IOilCommunityProvider::class.java)

        if (goalProvider != null) {
            goalProvider.openUserCommunityListByType(this, ChatIdUtils.removeOilPrefix(uid), "")
        }
    }

    override fun onJumpComplaintsReport() {
        ActivityHelper.startComplaintsReport(this)
    }

}
