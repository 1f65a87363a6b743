/*
 * Shows a one-to-one IM conversation with the peer given in the arguments, along with an optional
 * link card, a message list, an input panel and a new-message tip. Creating the view wires the
 * views, listeners and LiveData observers first, then either starts an IM login or fetches history
 * directly; history pages, load state, login status and deletion results all come back through the
 * view model's LiveData. Incoming SDK messages and the input and link views feed the adapter
 * directly. The shared fields isAtBottom, newMsgCount and deletedMsg decide scrolling, the tip
 * text and which item a recall removes. onDestroyView removes the handler callbacks and listeners,
 * and logs out only if this fragment logged in.
 */
package com.syrotro.im

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.fenrotix.apiim.model.IMLinkElement
import com.fenrotix.apiim.model.IMMsgBaseContent
import com.syrotro.im.adapter.IMMessageListAdapter
import com.syrotro.im.component.AudioPlayer
import com.syrotro.im.manager.IMChatManager
import com.syrotro.im.viewmodels.IMMessageViewModel
import com.syrotro.im.widget.IMAgreementDialogFragment
import com.syrotro.im.widget.IMLauncherAgreementDialogFragment
import com.syrotro.im.widget.IMTopLinkView
import com.syrotro.im.widget.InputView
import com.syrotro.im.widget.MessageRecyclerView
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMMessage

import app.extras.BundleParcelableDelegate
import app.extras.BundleStringDelegate
import state.ContentState
import user.agreement.AgreementLoader
import im.ImCacheStore
import app.track.reportOnlineClick
import app.track.reportOnlineExposure
import app.json.ChatIdUtils
import d3.AudioProxyCache

import app.device2.LogUtil
import util.KeyboardUtil
import app.util.AppContext
import util.DensityUtils
import message.MessageCenter

import org.veltarel.account.UserData

/**
 * Forwards the adapter's navigation callbacks to the host when the host implements
 * OnChatRoomListener, and reacts to the launcher agreement dialog closing.
 */
class ChatRoomFragment : Fragment(), IMMessageListAdapter.MsgListener, IMLauncherAgreementDialogFragment.OnDismissListener {
    private lateinit var rvMessage: MessageRecyclerView
    private lateinit var imLink: IMTopLinkView

    private lateinit var mMessageListAdapter: IMMessageListAdapter
    private lateinit var flInputMenu: InputView

    private var linkModel: IMLinkElement? = null
    private var mChatRoomListener: OnChatRoomListener? = null
    private lateinit var mAdvanceMsgListener: MessageListener

    private lateinit var llNewMsgTip: LinearLayout
    private lateinit var tvNewMsgTip: TextView

    private lateinit var clImNetError: ConstraintLayout
    private lateinit var tvImNetError: TextView
    private lateinit var tvImErrorRetry: TextView

    /**
     * Set only when connectIM starts a login; it gates the history fetch on login success and the
     * logout in onDestroyView.
     */
    private var isNeedLogin = false
    /**
     * Counts peer messages received while the list is away from the bottom; hideNewMessageTip
     * resets it to 0.
     */
    private var newMsgCount = 0
    /**
     * Stores the item from the latest onRecallMsg so the messageChange observer knows what to
     * remove; an earlier pending recall is overwritten.
     */
    private var deletedMsg: IMMsgBaseContent? = null

    /**
     * Starts as "", but onCreate overwrites it with null when no arguments were set, and then
     * getLastMessage never fetches.
     */
    private var chatUserId: String? = ""
    private var selfUserId: String? = ""

    private val linkAgreementHelper = AgreementLoader()

    private val viewModel by viewModels<IMMessageViewModel>()

    private val agreementHelper = ImCacheStore()

    /**
     * True while the newest message is in view; a received message then scrolls the list instead
     * of raising the tip counter.
     */
    private var isAtBottom = true
    private var mTimeoutRunnable = TimeoutRunnable()
    private var readInformRunnable = ReadReportRunnable()

    /**
     * Bound to the main looper so the delayed scroll and read-report runnables run on the UI
     * thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    companion object {
        // These extension properties are used both to write the arguments in newInstance and to
        // read them in onCreate, so the keys match.
        var Bundle.chatUserId by BundleStringDelegate("uid_key")
        var Bundle.selfUserId by BundleStringDelegate("self_uid_key")
        var Bundle.linkModel by BundleParcelableDelegate<IMLinkElement>("link_key")

        fun newInstance(chatUserIdParam: String, selfUserIdParam: String, linkModel: IMLinkElement?): ChatRoomFragment {
            return ChatRoomFragment().apply {
                // Arguments are attached only when both ids are non-empty; otherwise the fragment
                // has no arguments at all.
                if (!TextUtils.isEmpty(chatUserIdParam) && !TextUtils.isEmpty(selfUserIdParam)) {
                    val bundle = Bundle()
                    bundle.chatUserId = chatUserIdParam
                    bundle.selfUserId = selfUserIdParam
                    if (linkModel != null) {
                        bundle.linkModel = linkModel
                    }
                    arguments = bundle
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        chatUserId = arguments?.chatUserId
        selfUserId = arguments?.selfUserId
        linkModel = arguments?.linkModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // initViews runs first because every later step touches lateinit views, and the adapter is
        // created inside it.
        val rootView = inflater.inflate(R.layout.fragment_chat_room, container, false)
        initViews(rootView)
        initListener()
        initObserver()
        initOperate()
        onCleanUnRead()
        registerImMessageBus()
        return rootView
    }

    private fun initViews(rootView: View) {
        rvMessage = rootView.findViewById(R.id.rv_message)
        initRecyclerView()
        flInputMenu = rootView.findViewById(R.id.fl_input_menu)
        imLink = rootView.findViewById(R.id.im_link)
        llNewMsgTip = rootView.findViewById(R.id.ll_new_msg_tip)
        tvNewMsgTip = rootView.findViewById(R.id.tv_new_msg_tip)
        clImNetError = rootView.findViewById(R.id.cl_im_net_error)
        tvImNetError = rootView.findViewById(R.id.tv_im_net_error)
        tvImErrorRetry = rootView.findViewById(R.id.tv_im_error_retry)
    }

    private fun initListener() {
        mAdvanceMsgListener = MessageListener()
        // A new listener is registered each time the view is created, and onDestroyView removes
        // the same instance.
        IMChatManager.addAdvancedMsgListener(mAdvanceMsgListener)
        flInputMenu.setOnInputMessageListener(object : InputView.InputListener {
            override fun onMessageSent(message: V2TIMMessage) {
                if (message != null) {
                    appendMessage(message)
                    isAtBottom = true
                    rvMessage.scrollToBottom()
                    hideNewMessageTip()
                }
            }

            override fun onInputPanelChanged() {
                hideNewMessageTip()
                isAtBottom = true
                // The scroll to the bottom is posted 160 ms later rather than run now;
                // onDestroyView removes this runnable so it cannot fire afterwards.
                mHandler.postDelayed(mTimeoutRunnable, 160)
            }
        })
        imLink.setOnClickListener {
            mChatRoomListener?.onJumpLink(linkModel)
        }
        imLink.setSendLinkListener(object : IMTopLinkView.SendLinkListener {
            override fun onSendSuccess(message: V2TIMMessage) {
                if (message != null) {
                    appendMessage(message)
                    isAtBottom = true
                    rvMessage.scrollToBottom()
                    hideNewMessageTip()
                }
            }
        })
        rvMessage.setOnMsgViewListener(object : MessageRecyclerView.OnMsgViewListener {
            override fun onScrollMoving() {
                isAtBottom = false
                // Any drag away from the bottom hides the soft keyboard and the emoji panel and
                // marks the list as not at the bottom.
                openImSettings()
                flInputMenu.hideEmojiPanel()
                LogUtil.d("TestLast", "==onDisplayBackToLastMessage: $isAtBottom")
            }

            override fun onReachBottom() {
                hideNewMessageTip()
                isAtBottom = true
                openImSettings()
                flInputMenu.hideEmojiPanel()
                LogUtil.d("TestLast", "==onHideBackToAtMessage: $isAtBottom")
            }

            override fun onLoadMore() {
                getLastMessage()
            }
        })
        llNewMsgTip.setOnClickListener {
            isAtBottom = true
            rvMessage.scrollToBottom()
            hideNewMessageTip()
        }
        tvImNetError.setOnClickListener {
            // Both the error text and the retry button put the adapter into loading display and
            // repeat the history fetch.
            mMessageListAdapter.showLoading()
            getLastMessage()
        }
        tvImErrorRetry.setOnClickListener {
            mMessageListAdapter.showLoading()
            getLastMessage()
        }
    }

    private fun initObserver() {
        // 处理IM登录结果
        viewModel.statusLiveData.observe(viewLifecycleOwner, {
            // Status 1 triggers a fetch only when this fragment started the login; if IM was
            // already logged in, connectIM has fetched already. Status -1 shows a toast, and other
            // values are ignored.
            if (it == 1 && isNeedLogin) {
                getLastMessage()
            } else if (it == -1) {
                DensityUtils.showToast(
                    AppContext.getAppContext(),
                    "当前页面在线沟通功能加载失败，请退出页面后重新进入"
                )
            }
        })
        // 处理历史消息
        viewModel.messages.observe(viewLifecycleOwner, {
            // While the adapter is loading, the page is prepended above the current items;
            // otherwise it replaces the list and jumps to the bottom.
            if (mMessageListAdapter.isLoading) {
                mMessageListAdapter.prependMsgs(it)
            } else {
                mMessageListAdapter.setMsgData(it)
                rvMessage.scrollToBottom()
            }
            // A short page ends paging: for example, if pageSize were 20, a page of 12 disables
            // load-more.
            if (it.size < viewModel.pageSize) {
                rvMessage.disableLoadMore()
            }
            // Every delivered page triggers a read report for the newest item.
            reportLastRead()
        })
        // 处理加载历史消息状态
        viewModel.loadState.observe(viewLifecycleOwner, {
            // Once messages are shown, a failed load does not cover them; the adapter shows the
            // state itself, with true meaning content. Only with an empty list does the
            // full-screen error layout appear for non-content states.
            if (!mMessageListAdapter.getMessageList().isEmpty()) {
                clImNetError.visibility = View.GONE
                mMessageListAdapter.setLoadState(it is ContentState)
            } else {
                if (it is ContentState) {
                    clImNetError.visibility = View.GONE
                } else {
                    clImNetError.visibility = View.VISIBLE
                }
            }
        })
        // 处理消息更新
        viewModel.messageChange.observe(viewLifecycleOwner, {
            // A false value is ignored; on true, the item stored by onRecallMsg is removed with a
            // toast, and with nothing stored nothing happens.
            if (it) {
                val msg = deletedMsg
                if (msg != null) {
                    DensityUtils.showToast(context, "删除成功")
                    mMessageListAdapter.removeMsg(msg)
                }
            }
        })
    }

    private fun initOperate() {
        imLink.setLinkModel(linkModel)
        imLink.setChartUid(chatUserId)
        // The input panel gets a receiver only when the peer id is non-null.
        chatUserId?.let { flInputMenu.setReceiverUid(it) }
        // The launcher agreement dialog is shown when the fetched text differs from the cached one
        // or was never agreed, so changed terms must be accepted again; the text shown is cached.
        linkAgreementHelper.requestAgreement {
            if (!TextUtils.equals(
                    agreementHelper.getAgreementContent(), it
                ) || !agreementHelper.isAgreed()
            ) {
                agreementHelper.setAgreementContent(it)
                IMLauncherAgreementDialogFragment.show(childFragmentManager)
            }
        }
        // 没有登录IM需要建立登录流程，随后获取数据
        connectIM()
    }

    private fun initRecyclerView() {
        mMessageListAdapter = IMMessageListAdapter(requireActivity(), this)
        rvMessage.layoutManager = LinearLayoutManager(requireContext())
        rvMessage.adapter = mMessageListAdapter
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Callbacks are forwarded only when the host activity implements OnChatRoomListener;
        // otherwise every jump callback is dropped.
        if (context is OnChatRoomListener) {
            mChatRoomListener = context
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing closes the keyboard and stops the shared audio player.
        flInputMenu.closeKeyboard()
        AudioPlayer.getInstance().stop()
    }

    override fun onDestroyView() {
        // Pending runnables are removed before anything else so they cannot touch the views after
        // this point.
        mHandler.removeCallbacks(mTimeoutRunnable)
        mHandler.removeCallbacks(readInformRunnable)
        unRegisterImMessageBus()
        if (isNeedLogin) {
            viewModel.logout()
        }
        linkAgreementHelper.cancelRequest()
        IMChatManager.removeAdvancedMsgListener(mAdvanceMsgListener)
        AudioProxyCache.release()
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result is handed to the input view, with no filtering by request code here.
        flInputMenu.onActivityResult(requestCode, resultCode, data)
    }

    override fun onJumpLink(linkMsg: IMLinkElement?) {
        if (mChatRoomListener != null) {
            mChatRoomListener!!.onJumpLink(linkMsg)
        }
    }

    override fun onJumpUserInfoPage(uid: String?) {
        // A null uid is dropped because the host method takes a non-null id.
        if (mChatRoomListener != null && uid != null) {
            mChatRoomListener!!.onJumpUserInfoPage(uid)
        }
    }

    override fun onJumpPreviewActivity(msgData: List<IMMsgBaseContent>?, position: Int, imgView: ImageView?) {
        if (mChatRoomListener != null) {
            mChatRoomListener!!.onJumpPreviewActivity(msgData, position, imgView)
        }
    }

    override fun onJumpComplaintsReport() {
        if (mChatRoomListener != null) {
            mChatRoomListener!!.onJumpComplaintsReport()
        }
    }

    override fun onRetryLoad() {
        mMessageListAdapter.showLoading()
        getLastMessage()
    }

    /** The list header's quick replies are never shown (its bindSendTips hides them). */
    override fun onSendTipClick(message: String?, id: String?) {
    }

    override fun onHeaderTipClick() {
        // Reports a click of type "2" for this peer before showing the agreement dialog.
        reportAgreementStatus("2")
        IMAgreementDialogFragment.show(childFragmentManager)
    }

    override fun onRecallMsg(msgData: IMMsgBaseContent) {
        // The item is stored before submitting so the observer can remove it. msgKey identifies
        // the message when present; otherwise clientSeq, random and serverTime are sent together.
        deletedMsg = msgData
        if (!TextUtils.isEmpty(msgData.msgKey)) {
            viewModel.submitMessageChange(msgData.msgKey, null, null, null)
        } else {
            viewModel.submitMessageChange(
                null, msgData.clientSeq, msgData.random, msgData.serverTime
            )
        }
    }

    override fun onDismiss() {
        // Closing the launcher agreement dialog without having agreed finishes the whole activity.
        if (!agreementHelper.isAgreed()) {
            requireActivity().finish()
        }
    }

    /**
     * 接收到消息
     */
    private fun insertMessageContent(msg: V2TIMMessage) {
        // Messages the view model cannot convert (null result) are dropped.
        val content = viewModel.convertTimMessage(msg)
        if (content != null) {
            mMessageListAdapter.addReceivedMsg(content)
        }
    }

    /**
     * 收到新消息
     */
    inner class MessageListener : V2TIMAdvancedMsgListener() {

        @SuppressLint("SetTextI18n")
        override fun onRecvNewMessage(msg: V2TIMMessage?) {
            // Only messages whose sender equals chatUserId are shown; messages from any other
            // sender are ignored here.
            if (msg != null && chatUserId != null && msg.sender != null
                && TextUtils.equals(chatUserId, msg.sender)
            ) {
                insertMessageContent(msg)
                if (isAtBottom) {
                    rvMessage.scrollToBottom()
                } else {
                    newMsgCount += 1
                    llNewMsgTip.visibility = View.VISIBLE
                    // The label shows the exact count up to 99, for example 42 gives "42条新消息";
                    // from the 100th message on it stays "99+条新消息".
                    if (newMsgCount > 99) {
                        tvNewMsgTip.text = "99+条新消息"
                    } else {
                        tvNewMsgTip.text = "$newMsgCount" + "条新消息"
                    }
                }

                // 消息已读的问题
                mHandler.postDelayed(readInformRunnable, 1000)
            }
        }
    }

    /**
     * 主动发送消息
     */
    private fun appendMessage(msg: V2TIMMessage) {
        val content = viewModel.convertTimMessage(msg)
        if (content != null) {
            // Sent messages go through addMsg, while received ones use addReceivedMsg.
            mMessageListAdapter.addMsg(content)
        }
    }

    inner class TimeoutRunnable : Runnable {
        override fun run() {
            rvMessage.scrollToBottom()
        }
    }

    inner class ReadReportRunnable : Runnable {
        override fun run() {
            reportLastRead()
        }
    }

    /**
     * 隐藏有新消息的提示
     */
    private fun hideNewMessageTip() {
        // The count and the label are reset together so the next tip starts again at 1.
        llNewMsgTip.visibility = View.GONE
        newMsgCount = 0
        tvNewMsgTip.text = ""
    }

    private fun connectIM() {
        // When IM is not logged in, the login uses the stored user's token, nick and avatar, and
        // the fetch waits for status 1 in the observer. Otherwise history is fetched at once.
        if (!IMChatManager.isLoggedIn()) {
            isNeedLogin = true
            val userData = UserData.getInstance(requireContext().applicationContext)
            val loginModule = userData.getUser()
            viewModel.requestUserSignAndLogin(
                loginModule.accessToken,
                loginModule.nick,
                loginModule.avatar
            )
        } else {
            getLastMessage()
        }
    }

    private fun getLastMessage() {
        // TextUtils.isEmpty is true for null as well, so the !! below cannot throw; both ids have
        // their prefix removed by ChatIdUtils before the fetch.
        if (TextUtils.isEmpty(selfUserId) || TextUtils.isEmpty(chatUserId)) return
        viewModel.fetchMessages(
            "",
            ChatIdUtils.removeOilPrefix(selfUserId!!),
            ChatIdUtils.removeOilPrefix(chatUserId!!)
        )
    }

    private fun openImSettings() {
        KeyboardUtil.setSoftInputMode(requireActivity(), 0x0030)
        KeyboardUtil.hideSoftInput(requireActivity())
    }

    /**
     * Implemented by the host activity and picked up in onAttach.
     */
    interface OnChatRoomListener {
        fun onJumpLink(linkModel: IMLinkElement?)

        /**
         * 跳转用户个人信息页
         *
         * @param uid 用户ID
         */
        fun onJumpUserInfoPage(uid: String)

        /**
         * 调用预览功能
         */
        fun onJumpPreviewActivity(msgData: List<IMMsgBaseContent?>?, index: Int, imgView: ImageView?)
        fun onJumpComplaintsReport()
    }


    /**
     * Reports an exposure event for the peer; nothing is reported when chatUserId is null.
     */
    private fun onCleanUnRead() {
        chatUserId?.let {
            reportOnlineExposure(it)
        }
    }

    private fun reportAgreementStatus(type: String) {
        chatUserId?.let {
            reportOnlineClick(it, type)
        }
    }

    private fun registerImMessageBus() {
        // The listener is keyed by "IMMsgRead" and removed by that key in onDestroyView; each
        // event refreshes the adapter's read marks.
        MessageCenter.getInstance().addListener("IMMsgRead") {
            mMessageListAdapter.notifyReadStatusChanged()
        }
    }

    private fun unRegisterImMessageBus() {
        MessageCenter.getInstance().removeListener("IMMsgRead")
    }

    /**
     * Reports only when the list is non-empty, the self id is non-null and the newest item came
     * from the peer (mySelf false). The message is identified by its key and sequence fields.
     */
    private fun reportLastRead() {
        val list = mMessageListAdapter.getMessageList()
        val senderUid = selfUserId
        if (list.size > 0 && senderUid != null) {
            val content = list[list.size - 1]
            if (!content.mySelf) {
                viewModel.submitRequest(
                    ChatIdUtils.removeOilPrefix(senderUid),
                    content.msgKey,
                    content.clientSeq,
                    content.random,
                    content.serverTime
                )
            }
        }
    }
}
