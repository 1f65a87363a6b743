/*
 * Wraps the chat SDK behind static companion functions for start-up, sign-in and sign-out, profile
 * updates, history and unread-count clearing, and sending text, image, sound and custom messages.
 * Each function calls V2TIMManager, and small private callback classes receive the result and then
 * log it, forward it to an IMCallBack, or both. init sets the shared sdkAppId and starts the SDK,
 * so it runs before the other calls. The typed send functions create a message, store it in the
 * SendCallback and pass it to sendMessage. If a send fails, SendCallback deletes the local copy
 * and shows a notice chosen by the error code.
 */
package com.syrotro.im.manager

import android.app.Application
import android.text.TextUtils
import com.zalvebex.oildialog.AlertDialogFactory
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.android.sdk.util.Logger
import app.util.ActivityHolder
import app.net2.AppContextHolder
import com.android.sdk.util.ToastUtil
import tf.ImSdkSetup

class IMChatManager {

    companion object{

        /**
         * Shared SDK app ID. init overwrites it based on isTest before passing it to initSDK, so
         * reading it before init gives this default.
         */
        var sdkAppId = 1400420124

        /**
         * Callback for the local deletion after a failed send. Both outcomes are dropped, so
         * callers never learn whether the local copy was removed.
         */
        private class DeleteMessageCallback : V2TIMCallback{
            override fun onSuccess() {

            }

            override fun onError(code: Int, desc: String) {

            }
        }

        private class LogoutCallback : V2TIMCallback {
            override fun onSuccess() {
                Logger.info("imsdk", "logout success")
            }

            override fun onError(code: Int, desc: String) {
                Logger.info("imsdk", "logout failure, code:" + code + ", desc:" + desc)
            }
        }

        /**
         * Forwards clear-history results directly to the caller's non-null IMCallBack, passing the
         * SDK error code and description unchanged.
         */
        private class ClearHistoryCallback(private val back: IMCallBack) : V2TIMCallback {

            override fun onSuccess() {
                back.onSuccess()
            }

            override fun onError(code: Int, desc: String?) {
                back.onError(code, desc)
            }
        }

        /**
         * Logs the result of the profile update and forwards it when a callback was given. A null
         * back means the outcome is only logged.
         */
        private class SetSelfInfoCallback(private val back: IMCallBack?) : V2TIMCallback {

            override fun onSuccess() {
                Logger.info("imsdk", "set User success")
                if (back != null) {
                    back.onSuccess()
                }
            }

            override fun onError(code: Int, desc: String) {
                Logger.info("imsdk", "set User failure, code:" + code + ", desc:" + desc)
                if (back != null) {
                    back.onError(code, desc)
                }
            }
        }

        /**
         * Only forwards login results and logs nothing, so with a null back the login outcome is
         * not reported anywhere.
         */
        private class LoginCallback(private val back: IMCallBack?) : V2TIMCallback {
            override fun onSuccess() {
                if (back != null) {
                    back.onSuccess()
                }
            }

            override fun onError(code: Int, desc: String?) {
                if (back != null) {
                    back.onError(code, desc)
                }
            }
        }

        /**
         * Only being kicked offline is logged, and connection changes are ignored. Each call to
         * init registers another instance.
         */
        private class SdkListener : V2TIMSDKListener() {
            override fun onConnecting() {
            }

            override fun onConnectSuccess() {
            }

            override fun onConnectFailed(code: Int, error: String?) {
            }

            override fun onKickedOffline() {
                Logger.debug("im", "==onKickedOffline==")
            }
        }

        /**
         * When logout is true, logout runs after the unread-count clear completes, whether it
         * succeeded or failed, so clearing always comes before sign-out.
         */
        private class UnreadCountCallback(private val logout: Boolean) : V2TIMCallback {

            override fun onSuccess() {
                if (logout) {
                    IMChatManager.logout()
                }
                Logger.debug("imsdk", "==cleanC2CAllUnreadMessageCount=onSuccess==")
            }

            override fun onError(code: Int, desc: String?) {
                Logger.debug("imsdk", "==cleanC2CAllUnreadMessageCount=onError=" + code + "=" + desc)
                if (logout) {
                    IMChatManager.logout()
                }
            }
        }

        /**
         * Base class for send callbacks. Subclasses implement the remaining send-callback methods,
         * and this class handles errors. setMessage must be called before sending; without it, a
         * failure still shows the notice but leaves the local copy in place.
         */
        abstract class SendCallback : V2TIMSendCallback<V2TIMMessage> {

            private var message: V2TIMMessage? = null

            fun setMessage(msg: V2TIMMessage) {
                this.message = msg
            }

            override fun onError(code: Int, desc: String) {
                Logger.error("imsdk", "send error $code $desc")

                // Copies the field into a local val so the null check can smart-cast it, because
                // the field is mutable.
                val sentMessage = message
                if (sentMessage != null)
                    deleteMessage(sentMessage)

                // Example: code 20012 shows only the muted toast. Code 6208 with a current
                // activity shows a dialog whose button finishes that activity, and without a
                // current activity it falls back to a toast. Any unlisted code shows the generic
                // failure toast.
                when (code) {
                    // errors that need the page to be reopened
                    6014, 6208 -> {
                        val activity = ActivityHolder.getCurrentActivity()
                        if (activity != null) {
                            AlertDialogFactory.create2(activity).createSimpleDialog("当前页面在线沟通功能加载失败，请退出页面后重新进入。", "好的", { _, dialog ->
                                activity.finish()
                                dialog.dismiss()
                            })
                        } else {
                            ToastUtil.show(AppContextHolder.getContext(), "当前页面在线沟通功能加载失败，请退出页面后重新进入。")
                        }
                    }

                    // sender is muted
                    20012 -> {
                        ToastUtil.show(AppContextHolder.getContext(), "您已被禁言，如有疑问请联系客服。")
                    }

                    else -> {
                        ToastUtil.show(AppContextHolder.getContext(), "发送失败")
                    }
                }
            }
        }

        /**
         * Result interface for login, profile and history calls. desc may be null, because it is
         * passed through from the SDK.
         */
        interface IMCallBack {
            fun onSuccess()

            fun onError(code: Int, desc: String?)
        }

        @JvmStatic
        fun init(appContext: Application, isTest: Boolean) {//initializing im sdk
            // isTest true selects the test app ID. The chosen value is kept in sdkAppId and also
            // passed to initSDK.
            sdkAppId = if (isTest) {
                1600059232
            } else {
                1400420124
            }
            val config = V2TIMSDKConfig()
            // The listener is added before initSDK, so calling init again adds a second
            // SdkListener.
            V2TIMManager.getInstance().addIMSDKListener(SdkListener())
            V2TIMManager.getInstance().initSDK(appContext, sdkAppId, config)
            ImSdkSetup.init(appContext)
        }

        fun login(userId: String, userSig: String, back: IMCallBack?) {
            V2TIMManager.getInstance().login(userId, userSig, LoginCallback(back))
        }

        /**
         * Read from the SDK on every access and never cached, so it reflects the current state.
         */
        val loginStatus: Int
            get() = V2TIMManager.getInstance().loginStatus

        fun isLoggedIn(): Boolean {
            return loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED
        }

        fun logout() {
            V2TIMManager.getInstance().logout(LogoutCallback())
        }

        fun setSelfInfo(nickname: String?, faceUrl: String?, userSig: String, back: IMCallBack?) {
            val userFullInfo = V2TIMUserFullInfo()
            // A null or empty nickname fails immediately with code -1 and makes no SDK call, so a
            // profile cannot be saved without a nickname.
            if (!TextUtils.isEmpty(nickname)) {
                userFullInfo.nickname = nickname
            } else {
                back?.onError(-1, "nickname is empty")
                return
            }
            // An empty or null faceUrl leaves faceUrl unset on the info object.
            if (!TextUtils.isEmpty(faceUrl)) {
                userFullInfo.faceUrl = faceUrl
            }
            // userSig is stored as the profile's self signature and is not used for sign-in here.
            userFullInfo.selfSignature = userSig
            V2TIMManager.getInstance().setSelfInfo(userFullInfo, SetSelfInfoCallback(back))
        }

        fun clearC2CHistory(toAccount: String, callBack: IMCallBack) {
            V2TIMManager.getMessageManager().clearC2CHistoryMessage(toAccount, ClearHistoryCallback(callBack))
        }

        fun addAdvancedMsgListener(advancedMsgListener: V2TIMAdvancedMsgListener) {
            V2TIMManager.getMessageManager().addAdvancedMsgListener(advancedMsgListener)
        }

        fun removeAdvancedMsgListener(advancedMsgListener: V2TIMAdvancedMsgListener) {
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener)
        }

        fun cleanC2CUnreadCount(userID: String, logout: Boolean) {
            // Builds the conversation ID from the user ID. For example, userID "42" gives
            // "c2c_42".
            val conversationID = String.format("c2c_%s", userID)
            Logger.debug("imsdk", "==cleanC2CAllUnreadMessageCount=11=$conversationID")
            V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(conversationID, 0, 0, UnreadCountCallback(logout))
        }

        fun sendMessage(receiverUserId: String, message: V2TIMMessage, callback: V2TIMSendCallback<V2TIMMessage>) {
            // Shared send path. The receiver is passed as a user ID with a null group ID, and the
            // remaining arguments are the same for every message.
            V2TIMManager.getMessageManager().sendMessage(message, receiverUserId, null, 2, false, null, callback)
        }

        fun sendTextMessage(receiverUserId: String, textMessage: String, sendCallBack: SendCallback) {
            val message = V2TIMManager.getMessageManager().createTextMessage(textMessage)
            // Stores the message before sending, so a failure in SendCallback can delete this
            // exact message from local storage.
            sendCallBack.setMessage(message)
            sendMessage(receiverUserId, message, sendCallBack)
        }

        fun sendImageMessage(receiverUserId: String, imgFilePath: String, sendCallBack: SendCallback) {
            val message = V2TIMManager.getMessageManager().createImageMessage(imgFilePath)
            sendCallBack.setMessage(message)
            sendMessage(receiverUserId, message, sendCallBack)
        }

        fun sendSoundMessage(receiverUserId: String, soundPath: String, duration: Int, sendCallBack: SendCallback) {
            val message = V2TIMManager.getMessageManager().createSoundMessage(soundPath, duration)
            sendCallBack.setMessage(message)
            sendMessage(receiverUserId, message, sendCallBack)
        }


        /**
         * @param sendCallBack 注意：sendCallBack.setMessage(V2TIMMessage message); 必须调用该函数。
         */
        fun sendCustomMessage(receiverUserId: String, customMessageText: String, sendCallBack: SendCallback) {
            // The custom payload is the UTF-8 encoding of customMessageText.
            val message = V2TIMManager.getMessageManager().createCustomMessage(customMessageText.toByteArray(Charsets.UTF_8))
            sendCallBack.setMessage(message)
            sendMessage(receiverUserId, message, sendCallBack)
        }

        fun deleteMessage(selectedMsg: V2TIMMessage) {
            // Removes the message only from local storage. DeleteMessageCallback ignores the
            // result.
            V2TIMManager.getMessageManager().deleteMessageFromLocalStorage(selectedMsg, DeleteMessageCallback())
        }

    }
}
