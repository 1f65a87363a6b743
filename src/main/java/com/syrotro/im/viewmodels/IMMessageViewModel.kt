/*
 * Fetches chat history pages, report, block, delete and read actions, and send tips through ImApi,
 * and turns both server message records and live V2TIMMessage objects into IMMsgBaseContent
 * subclasses. Most requests are queued with addTask as RequestTask objects, whose create builds
 * the CallRequest and whose cancel stops it, and their results are published on the UnPeekLiveData
 * fields. lastMsgId is the paging cursor carried from one fetchMessages call to the next. The
 * server path runs through parseMessages and fillFromMessageInfo, while the live path runs through
 * convertTimMessage, the build methods and fillFromTimMessage.
 */
package com.syrotro.im.viewmodels

import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.fenrotix.apiim.model.IMLinkElement
import com.fenrotix.apiim.model.IMMessageData
import com.fenrotix.apiim.model.IMMessageInfo
import com.fenrotix.apiim.model.IMMsgBaseContent
import com.fenrotix.apiim.model.IMMsgCustomContent
import com.fenrotix.apiim.model.IMMsgImageContent
import com.fenrotix.apiim.model.IMMsgInfo
import com.fenrotix.apiim.model.IMMsgSoundContent
import com.fenrotix.apiim.model.IMMsgTextContent
import com.fenrotix.apiim.model.IMSendTipData
import com.daldario.oilnet.model.BaseListResponse
import com.daldario.oilnet.model.BaseObjectResponse
import com.veltarel.mvvm.livedata.UnPeekLiveData
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import di.JsonUtils
import app.json.ChatIdUtils
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import eh.ParsedResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import app.net2.AppContextHolder
import app.util.GsonHolder
import fr.MoneyFormatter
import state.ContentState
import state.ErrorState
import state.ListState
import gl.RequestTask
import kd.ImApi
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import java.nio.charset.Charset

/**
 * Tencent IM Messages Info
 */
class IMMessageViewModel : IMViewModel() {
    /**
     * Becomes ContentState after any successful page fetch, even an empty one, and ErrorState on
     * an error or a cancellation; a ParsedResult leaves it unchanged.
     */
    val loadState = UnPeekLiveData<ListState>()
    /**
     * Replaced as a whole by each successful non-empty page; holds only entries whose first
     * context element has one of the four handled MsgType values.
     */
    val messages = UnPeekLiveData<List<IMMsgBaseContent>>()
    /**
     * Set only when the body is non-null and its list is non-empty, so an empty answer keeps the
     * previous tips.
     */
    val sendTips = UnPeekLiveData<List<IMSendTipData>>()

    /**
     * Only ever set to true, by reportAction on success; a failure posts nothing here.
     */
    val reportSuccess = UnPeekLiveData<Boolean>()
    /**
     * Set by reportMessage: true on success, false on an error or a cancellation.
     */
    val actionResult = UnPeekLiveData<Boolean>()
    /**
     * Set by submitMessageChange from the delete result.
     */
    val messageChange = UnPeekLiveData<Boolean>()

    /**
     * Paging cursor sent with every fetchMessages call; starts at "0" and only fetchMessages
     * changes it.
     */
    private var lastMsgId = "0"
    /**
     * Sent as the page size; it can only be changed inside this class, and nothing here changes it
     * from 10.
     */
    var pageSize = 10
        private set

    /**
     * 网络获取消息列表,首次应该以0来获取
     */
    fun fetchMessages(
        sessionId: String,
        fromAccount: String,
        toAccount: String
    ) {
        // create runs when the task is started and returns the CallRequest that cancel later
        // receives.
        addTask(object : RequestTask<CallRequest<*>>() {
            override fun create(): CallRequest<*> {

                // pageSize is turned into a string by concatenation, so 10 is sent as "10".
                return ImApi.fetchMessages(
                    sessionId, "" + pageSize, fromAccount, toAccount, lastMsgId,
                    object : ResultCallback<BaseObjectResponse<IMMessageData>> {
                        override fun onResult(result: ApiResult<BaseObjectResponse<IMMessageData>>) {
                            when (result) {
                                is eh.SuccessResult -> {
                                    val data = result.body.data
                                    val infoList = data.messageInfoVoList
                                    // A null or empty page leaves both the cursor and messages
                                    // untouched but still falls through to ContentState below.
                                    if (infoList != null && infoList.isNotEmpty()) {
                                        // The cursor is taken from the first entry of the page: if
                                        // that entry's msgId is "105", the next request sends
                                        // "105"; a null msgId resets it to "0".
                                        lastMsgId = infoList[0].msgId ?: "0"
                                        parseMessages(data)
                                    }
                                    loadState.value = ContentState()
                                }
                                is eh.ErrorResult -> {
                                    loadState.value = ErrorState()
                                }
                                is eh.ParsedResult -> {

                                }
                                is eh.CancelledResult -> {
                                    // A cancellation is reported the same way as an error.
                                    loadState.value = ErrorState()
                                }
                            }
                        }

                    })
            }

            // request may be null, so cancel is a no-op then.
            override fun cancel(request: CallRequest<*>?) {
                request?.cancel()
            }
        })
    }

    // 举报或者拉黑
    fun reportAction(
        type: String?, msgId: String?,
        msgKey: String?, reason: String?
    ) {
        addTask(object : RequestTask<CallRequest<*>>() {
            override fun create(): CallRequest<*> {
                // The variable named userId holds the access token, not a uid.
                val userId = UserData.getInstance(AppContextHolder.context).accessToken
                return ImApi.reportAction(
                    userId,
                    type,
                    msgId,
                    msgKey,
                    reason,
                    object : ResultCallback<BaseObjectResponse<Any>> {
                        override fun onResult(result: ApiResult<BaseObjectResponse<Any>>) {
                            when (result) {
                                is eh.SuccessResult -> {
                                    reportSuccess.value = true
                                }
                                is eh.ErrorResult -> {
                                }
                                is eh.ParsedResult -> {

                                }
                                is eh.CancelledResult -> {

                                }
                            }
                        }

                    })
            }

            override fun cancel(request: CallRequest<*>?) {
                request?.cancel()
            }
        })
    }

    // 提交动作
    fun submitAction(
        type: String?, msgId: String?,
        msgKey: String?, reason: String?, customerId: String?
    ) {
        addTask(object : RequestTask<CallRequest<*>>() {
            override fun create(): CallRequest<*> {
                // The callback below ignores every result, so nothing is published for this
                // action.
                return ImApi.submitAction(
                    type,
                    msgId,
                    msgKey,
                    reason,
                    customerId,
                    object : ResultCallback<BaseObjectResponse<Any>> {
                        override fun onResult(result: ApiResult<BaseObjectResponse<Any>>) {
                        }

                    })
            }

            override fun cancel(request: CallRequest<*>?) {
                request?.cancel()
            }
        })
    }

    fun fetchSendTips(sessionId: String?, account: String?) {
        // Nothing is queued when either id is null or empty.
        if (sessionId.isNullOrEmpty() || account.isNullOrEmpty()) return

        addTask(object : RequestTask<CallRequest<*>>() {
            override fun create(): CallRequest<*> {
                val accessToken = UserData.getInstance(AppContextHolder.context).accessToken
                return ImApi.fetchSendTips(
                    accessToken,
                    ChatIdUtils.addOilPrefix(sessionId),
                    ChatIdUtils.addOilPrefix(account),
                    object : ResultCallback<BaseListResponse<IMSendTipData>?> {
                        override fun onResult(result: ApiResult<BaseListResponse<IMSendTipData>?>) {
                            when (result) {
                                is SuccessResult -> {
                                    val body = result.body
                                    if (body != null && !body.data.isNullOrEmpty()) {
                                        sendTips.value = body.data
                                    }
                                }
                                is ErrorResult -> {
                                }
                                else -> {}
                            }
                        }
                    }
                )
            }

            override fun cancel(request: CallRequest<*>?) {
                request?.cancel()
            }
        })
    }

    /**
     * 解析消息
     */
    private fun parseMessages(data: IMMessageData) {
        // A null list returns without touching messages.
        val messageInfoVoList = data.messageInfoVoList ?: return
        val result = ArrayList<IMMsgBaseContent>()
        for (info in messageInfoVoList) {
            // Entries with no context are skipped, and only the first context element of each
            // entry is read.
            if (info.messageContext == null || info.messageContext!!.isEmpty()) continue
            val context = info.messageContext!![0]
            // MsgType picks the content class and the msgType code: text "1", custom "2", image
            // "3", sound "4"; any other type is dropped from the result.
            if (TextUtils.equals(context.MsgType, "TIMTextElem")) {
                val type = object : TypeToken<IMMsgTextContent>() {}
                // MsgContent is a JSON string parsed into the chosen subclass through the
                // TypeToken.
                val iMsgBaseContent = JsonUtils.fromJson<IMMsgTextContent>(context.MsgContent, type)
                iMsgBaseContent.msgType = "1"
                fillFromMessageInfo(iMsgBaseContent, data, info)
                result.add(iMsgBaseContent)
            } else if (TextUtils.equals(context.MsgType, "TIMImageElem")) {
                val type = object : TypeToken<IMMsgImageContent>() {}
                val iMsgBaseContent =
                    JsonUtils.fromJson<IMMsgImageContent>(context.MsgContent, type)
                iMsgBaseContent.msgType = "3"
                fillFromMessageInfo(iMsgBaseContent, data, info)
                result.add(iMsgBaseContent)
            } else if (TextUtils.equals(context.MsgType, "TIMSoundElem")) {
                val type = object : TypeToken<IMMsgSoundContent>() {}
                val iMsgBaseContent =
                    JsonUtils.fromJson<IMMsgSoundContent>(context.MsgContent, type)
                iMsgBaseContent.msgType = "4"
                fillFromMessageInfo(iMsgBaseContent, data, info)
                result.add(iMsgBaseContent)
            } else if (TextUtils.equals(context.MsgType, "TIMCustomElem")) {
                val type = object : TypeToken<IMMsgCustomContent>() {}
                val iMsgBaseContent =
                    JsonUtils.fromJson<IMMsgCustomContent>(context.MsgContent, type)
                iMsgBaseContent.msgType = "2"
                fillFromMessageInfo(iMsgBaseContent, data, info)
                result.add(iMsgBaseContent)
            }
        }
        // The whole list replaces the previous value, including an empty list when every entry was
        // skipped.
        messages.value = result
    }

    // 解析消息体
    fun fillFromMessageInfo(
        iMsgBaseContent: IMMsgBaseContent,
        data: IMMessageData,
        info: IMMessageInfo
    ) {
        // Copies the fields shared by all content types from the page data and the single record.
        iMsgBaseContent.sessionName = data.sessionName
        // The read status is passed through MoneyFormatter.format before being stored.
        iMsgBaseContent.msgReadStatus = MoneyFormatter.format(info.msgReadStatus)
        iMsgBaseContent.msgId = info.msgId
        iMsgBaseContent.msgKey = info.msgKey
        iMsgBaseContent.messageTime = info.messageTime

        // Only the string "1" marks the user's own message; any other value, null included, takes
        // the other party's avatar and account.
        if (TextUtils.equals(info.myself, "1")) {
            iMsgBaseContent.avatar = data.mySelfAvatar
            iMsgBaseContent.account = data.myselfAccount
            iMsgBaseContent.mySelf = true
        } else {
            iMsgBaseContent.avatar = data.toAccountAvatar
            iMsgBaseContent.account = data.toAccount
            iMsgBaseContent.mySelf = false
        }
    }

    /**
     * 构建Text消息体
     */
    fun buildTextContent(message: V2TIMMessage): IMMsgTextContent? {

        // Returns null when the message has no text element, and convertTimMessage passes that
        // null on.
        if (message.textElem == null) return null
        val content = IMMsgTextContent()
        content.Text = message.textElem.text
        fillFromTimMessage(content, message)
        return content
    }

    private fun fillFromTimMessage(
        content: IMMsgBaseContent,
        message: V2TIMMessage
    ) {
        // msgType is the numeric elemType as a string, so an elemType of 3 becomes "3".
        content.msgType = message.elemType.toString()
        // timestamp is in seconds and messageTime in milliseconds: a timestamp of 12 gives
        // "12000", while serverTime below keeps the raw "12".
        content.messageTime = (message.timestamp * 1000).toString()
        content.avatar = message.faceUrl
        content.account = message.sender
        content.mySelf = message.isSelf
        // clientSeq, random and serverTime are kept as strings because submitMessageChange and
        // submitRequest take them in that form.
        content.clientSeq = message.seq.toString()
        content.random = message.random.toString()
        content.serverTime = message.timestamp.toString()
    }

    /**
     * 构建声音消息体
     */
    fun buildSoundContent(message: V2TIMMessage): IMMsgSoundContent? {
        // Returns null when there is no sound element.
        if (message.soundElem == null) return null
        val content = IMMsgSoundContent()
        // UUID, length in seconds and byte size are copied at once, before the URL lookup starts.
        content.UUID = message.soundElem.uuid
        content.Second = message.soundElem.duration
        content.Size = message.soundElem.dataSize
        fillFromTimMessage(content, message)
        // content is returned at once. Url is set on it when getUrl reports it in onSuccess, and
        // onError leaves Url unset.
        message.soundElem.getUrl(object : V2TIMValueCallback<String> {
            override fun onSuccess(url: String) {
                content.Url = url
            }

            override fun onError(code: Int, desc: String) {
            }
        })
        return content
    }

    /**
     * 构建Image消息体
     */
    fun buildImageContent(message: V2TIMMessage): IMMsgImageContent? {

        // Returns null when there is no image element.
        if (message.imageElem == null) return null

        val content = IMMsgImageContent()
        val imageList = ArrayList<IMMsgInfo>()
        for (image in message.imageElem.imageList) {
            // The SDK image type is mapped: 0 becomes 1, 2 becomes 2, and any other value, such as
            // 1, falls back to 3.
            var type = 3
            when (image.type) {
                0 ->
                    type = 1
                2 ->
                    type = 2
            }

            // Each variant keeps its size, width, height and url next to the mapped type.
            val msgInfo: IMMsgInfo =
                IMMsgInfo(type, image.size, image.width, image.height, image.url)
            imageList.add(msgInfo)
        }

        // Common fields are filled first, then the list of image variants is attached.
        fillFromTimMessage(content, message)
        content.ImageInfoArray = imageList
        return content
    }

    fun buildCustomContent(message: V2TIMMessage): IMMsgCustomContent? {
        if (message.customElem == null) return null
        // Also returns null when the custom element carries no data bytes.
        if (message.customElem == null || message.customElem.data == null) return null
        // The bytes are decoded as UTF-8 and the text is parsed by Gson as an IMLinkElement; text
        // Gson cannot parse as JSON makes fromJson throw here.
        val custom = String(message.customElem.data, Charset.forName("UTF-8"))
        val link = GsonHolder.getGson().fromJson(custom, IMLinkElement::class.java)

        val content = IMMsgCustomContent()
        fillFromTimMessage(content, message)
        // The parsed link is stored on cacheLink for later display.
        content.cacheLink = link
        return content
    }

    /**
     * convert from V2TIM message
     */
    fun convertTimMessage(msg: V2TIMMessage): IMMsgBaseContent? {
        // Dispatches on elemType; any other type returns null, and each builder also returns null
        // when its element is missing.
        return when (msg.elemType) {
            V2TIMMessage.V2TIM_ELEM_TYPE_TEXT ->
                buildTextContent(msg)
            V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE ->
                buildImageContent(msg)
            V2TIMMessage.V2TIM_ELEM_TYPE_SOUND ->
                buildSoundContent(msg)
            V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
                buildCustomContent(msg)
            }
            else -> {
                null
            }
        }
    }

    // 举报或者拉黑
    fun reportMessage(chatUid: String, type: String) {
        // This call sends the user's uid rather than the access token, with fixed arguments "1"
        // and "2".
        val userId = UserData.getInstance(AppContextHolder.context).user.uid
        // Called directly rather than through addTask, so there is no cancel hook for this
        // request.
        ImApi.reportMessage(userId, ChatIdUtils.addOilPrefix(chatUid), "1", "2", type, object :
            ResultCallback<BaseObjectResponse<Any>> {
            override fun onResult(result: ApiResult<BaseObjectResponse<Any>>) {
                when (result) {
                    is eh.SuccessResult -> {
                        // Success posts true; an error or a cancellation posts false, and a
                        // ParsedResult posts nothing.
                        actionResult.value = true
                    }
                    is eh.ErrorResult -> {
                        actionResult.value = false
                    }
                    is eh.ParsedResult -> {
                    }
                    is eh.CancelledResult -> {
                        actionResult.value = false
                    }
                }
            }

        })
    }

    // 删除单条消息: true once the server has deleted it
    fun submitMessageChange(msgKey: String?, clientSeq: String?, random: String?, serverTime: String?) {
        addTask(object : RequestTask<CallRequest<*>>() {
            override fun create(): CallRequest<*> {
                val accessToken = UserData.getInstance(AppContextHolder.getContext()).accessToken
                return ImApi.deleteOneMsg(accessToken, msgKey, clientSeq, random, serverTime,
                    object : ResultCallback<BaseObjectResponse<Any>> {
                        override fun onResult(result: ApiResult<BaseObjectResponse<Any>>) {
                            // Every result posts a value, so an error or a cancellation posts
                            // false.
                            messageChange.value = result is SuccessResult
                        }
                    })
            }

            override fun cancel(request: CallRequest<*>?) {
                request?.cancel()
            }
        })
    }

    // 消息已读上报; its answer is not read
    fun submitRequest(fromAccount: String, msgKey: String?, clientSeq: String?, random: String?, serverTime: String?) {
        // fromAccount is sent as given, with no prefix added and no access token.
        addTask(object : RequestTask<CallRequest<*>>() {
            override fun create(): CallRequest<*> {
                return ImApi.submitMsgRead(fromAccount, msgKey, clientSeq, random, serverTime,
                    object : ResultCallback<BaseObjectResponse<Any>> {
                        override fun onResult(result: ApiResult<BaseObjectResponse<Any>>) {
                        }
                    })
            }

            override fun cancel(request: CallRequest<*>?) {
                request?.cancel()
            }
        })
    }
}
