/*
 * Backs a chat screen's RecyclerView. Adapter position 0 is a header row, and positions 1 to n
 * show messages[position - 1]. getItemViewType packs the sender side and the message type into one
 * integer, and onCreateViewHolder unpacks it to choose a layout and a holder. Every message holder
 * extends MsgCommonViewHolder, which binds the time, avatar, read label and long-press menu before
 * the subclass binds text with risk tips, images, link cards or voice clips played through the
 * shared AudioPlayer. The host changes the data through the add, prepend, set and remove methods
 * and receives every user action through MsgListener.
 */
package com.syrotro.im.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.fenrotix.apiim.model.IMLinkElement
import com.fenrotix.apiim.model.IMMsgBaseContent
import com.fenrotix.apiim.model.IMMsgCustomContent
import com.fenrotix.apiim.model.IMMsgImageContent
import com.fenrotix.apiim.model.IMMsgSoundContent
import com.fenrotix.apiim.model.IMMsgTextContent
import com.fenrotix.apiim.model.IMSendTipData
import com.veltarel.mvvm.BaseMvvmAdapter
import org.ellalix.widget.LoadingView
import org.veltarel.account.UserData
import ci.ImReporter
import d3.AudioProxyCache
import di.ImageSizeHelper
import app.json.SensitiveWordChecker
import app.json.TimeFormatter
import e3.AudioProxyServer
import com.syrotro.im.widget.MsgMenuPopup
import app.util.ClipboardUtils as ActivityStackUtil
import app.net2.AppContextHolder
import app.util.GsonHolder
import util.KeyboardUtil
import app.util.ScreenUtil
import com.android.sdk.util.ToastUtil
import concurrent.AppExecutors
import nq.MsgTextParser
import imageloader.ImageLoaderHolder
import app.ids8.ColorResources
import resources.DrawableResources
import res.IdResources
import res.LayoutResources
import im.ImCacheStore
import com.android.sdk.util.Logger
import com.syrotro.im.component.AudioPlayer
import xt.ColorUtil
import java.util.Date

/**
 * The adapter uses context for inflating layouts and reading resources, sends every navigation or
 * action request to msgListener, and keeps the attached RecyclerView so it can turn a child view
 * back into a list index.
 */
class IMMessageListAdapter(
    val context: Context,
    val msgListener: MsgListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type scheme: the header is -99, and a message type is msgTypeInt plus 2000 for own
     * messages or plus 1000 for received ones. For example, an own image (3) gives 2003, and 2003
     * % 2000 = 3 selects the self image layout. A received voice clip (4) gives 1004, and 1004 %
     * 1000 = 4.
     */
    companion object {
        //header
        private const val R_HEADER = -99
        //自己的消息采用2000+ ,接收的消息采用1000+
        private const val RECEIVED_BASE = 1000
        private const val SEND_BASE = 2000
        //文本消息
        private const val TXT_MSG = 1
        //链接消息
        private const val LINK_MSG = 2
        //图片消息
        private const val IMG_MSG = 3
        //语音消息
        private const val SOUND_MSG = 4
    }

    /**
     * Set by showLoading and cleared by setLoadState. onBindViewHolder reads it to choose between
     * the header spinner and the idle header.
     */
    private var loading = false
    /**
     * Set to true by setLoadState(false) and cleared by showLoading. It controls whether the
     * tap-to-retry text shows in the header.
     */
    private var loadError = false
    private var riskVisible = false

    /**
     * Created on the first long press and then reused by every holder, so only one menu instance
     * exists per adapter.
     */
    private var popupMenu: MsgMenuPopup? = null
    /**
     * Null until onAttachedToRecyclerView runs. While it is null, image taps and long presses do
     * nothing, because both need it to work out a position.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * Index i in this list is adapter position i + 1, because the header takes position 0. Every
     * conversion below adds or subtracts that 1.
     */
    private val messages = mutableListOf<IMMsgBaseContent>()
    /**
     * Filled in place by setSendTips and passed to the header holder each time the header binds.
     */
    private var sendTips: MutableList<IMSendTipData> = ArrayList()

    private val riskChecker = SensitiveWordChecker()
    /**
     * Records which voice messages have been played. playSound marks a message by UUID, and
     * updateRedDot hides the red dot when the count for that UUID is 1.
     */
    private val readStatusStore = ImCacheStore()

    /**
     * Read once at construction. Voice bubbles are sized between 20% and 50% of this width.
     */
    private val screenWidth = ScreenUtil.getScreenWidth(context)

    /**
     * A single AudioPlayer callback shared by all voice rows. It points at one holder at a time,
     * so only that row's icon reacts to playback events.
     */
    private val soundCallback = SoundPlayListener()

    /**
     * Returns the adapter's own mutable list rather than a copy, so later changes made by the
     * adapter are visible to whoever holds the result.
     */
    fun getMessageList(): List<IMMsgBaseContent> = messages

    val isLoading: Boolean
        get() = loading

    /**
     * Position 0 is always the header. Any other position reads messages[position - 1] and adds
     * the side offset, so a received text at list index 0 (position 1) gets type 1001.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            R_HEADER
        } else {
            val content = messages[position - 1]
            if (content.mySelf) {
                content.msgTypeInt + SEND_BASE
            } else {
                content.msgTypeInt + RECEIVED_BASE
            }
        }
    }

    //新消息插入到列表头部--加载历史消息
    @SuppressLint("NotifyDataSetChanged")
    fun prependMsgs(list: List<IMMsgBaseContent>) {
        // Older messages go in front of the existing ones. The insert is reported from position 1
        // so the header stays at 0; for example, 20 history messages take positions 1 to 20.
        messages.addAll(0, list)
        notifyItemRangeInserted(1, list.size)
    }

    //新消息插入到列表尾部
    fun addMsg(newMsg: IMMsgBaseContent) {
        messages.add(newMsg)
        // After the add, size equals the new row's adapter position. A list of 5 grows to 6, and
        // the new message at index 5 sits at position 6.
        notifyItemInserted(messages.size)
    }

    //添加一条消息，并把所有的消息更新为已读
    @SuppressLint("NotifyDataSetChanged")
    fun addReceivedMsg(newMsg: IMMsgBaseContent) {
        Logger.debug("imsdk", "==addSingleReceiverMsgData==")
        // Duplicates, matched by msgKey in containsMsg, are dropped. After appending, the trailing
        // unread messages are flipped to read, and a full refresh is needed because read labels on
        // several rows may have changed.
        if (!containsMsg(newMsg)) {
            messages.add(newMsg)
            markMsgsRead()
            notifyDataSetChanged()
        }
    }

    //历史消息加载状态
    fun setLoadState(loaded: Boolean) {
        // Any finished load clears the loading flag. Only a failed load sets the error flag, and
        // only the header row is rebound.
        loading = false
        loadError = !loaded
        notifyItemChanged(0)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeMsg(msg: IMMsgBaseContent) {
        // Linear search that uses equals. If nothing matches, index ends equal to size and the
        // method returns without changing anything.
        var index = 0
        for (content in getMessageList()) {
            if (content == msg) {
                break
            }
            index++
        }
        if (index >= messages.size) {
            return
        }
        messages.removeAt(index)
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The header binds the send tips, then the spinner state, then the error text, each from
        // the adapter's current flags.
        if (position <= 0) {
            if (holder is HeaderViewHolder) {
                val headerViewHolder = holder
                headerViewHolder.bindSendTips(sendTips)
                if (loading) {
                    headerViewHolder.showLoadingHeader()
                } else {
                    headerViewHolder.showIdleHeader()
                }
                if (loadError) {
                    headerViewHolder.showLoadError()
                } else {
                    headerViewHolder.hideLoadError()
                }
            }
        } else {
            //空消息也有对应的ViewHolder，只是里面没有任何UI组件
            if (holder is MsgCommonViewHolder) {
                val commonViewHolder = holder
                // Holders receive the list index, not the adapter position. EmptyViewHolder is not
                // a MsgCommonViewHolder, so empty rows skip binding.
                commonViewHolder.bind(messages[position - 1], position - 1)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only values strictly above 2000 count as own messages. An own message with msgTypeInt 0
        // gives exactly 2000, falls to the received branch, and 2000 % 1000 = 0 gives the empty
        // layout. Any remainder other than 1 to 4 also gives the empty layout.
        if (viewType == R_HEADER) {
            return HeaderViewHolder(inflateLayout(LayoutResources.layout_im_msg_header, parent))
        } else if (viewType > SEND_BASE) {
            when (viewType % SEND_BASE) {
                TXT_MSG -> {
                    return TextMsgViewHolder(
                        inflateLayout(
                            LayoutResources.layout_im_msg_text_self,
                            parent
                        )
                    )
                }
                LINK_MSG -> {
                    return LinkMsgViewHolder(
                        inflateLayout(
                            LayoutResources.layout_im_msg_link_self,
                            parent
                        )
                    )
                }
                IMG_MSG -> {
                    return ImageMsgViewHolder(
                        inflateLayout(
                            LayoutResources.layout_im_msg_img_self,
                            parent
                        )
                    )
                }
                SOUND_MSG -> {
                    return SoundMsgViewHolder(
                        inflateLayout(
                            LayoutResources.layout_im_msg_voice_self,
                            parent
                        )
                    )
                }
                else -> {
                    return EmptyViewHolder(inflateLayout(LayoutResources.layout_im_msg_empty, parent))
                }
            }
        } else {
            when (viewType % RECEIVED_BASE) {
                TXT_MSG -> {
                    return TextMsgViewHolder(
                        inflateLayout(LayoutResources.layout_im_msg_text_receiver, parent)
                    )
                }
                LINK_MSG -> {
                    return LinkMsgViewHolder(
                        inflateLayout(
                            LayoutResources.layout_im_msg_link_receiver,
                            parent
                        )
                    )
                }
                IMG_MSG -> {
                    return ImageMsgViewHolder(
                        inflateLayout(
                            LayoutResources.layout_im_msg_img_receiver,
                            parent
                        )
                    )
                }
                SOUND_MSG -> {
                    return SoundMsgViewHolder(
                        inflateLayout(
                            LayoutResources.layout_im_msg_voice_receiver,
                            parent
                        )
                    )
                }
                else -> {
                    return EmptyViewHolder(inflateLayout(LayoutResources.layout_im_msg_empty, parent))
                }
            }
        }
    }

    //判断是否已经包含这条消息
    fun containsMsg(content: IMMsgBaseContent?): Boolean {
        // Builds the key clientSeq_random_serverTime from the candidate and compares it with each
        // stored msgKey, looping over an array snapshot of the list. With an empty list it returns
        // false without reading content; otherwise content must be non-null.
        if (messages.isNotEmpty()) {
            for (imMsgBaseContent in messages.toTypedArray()) {
                if (TextUtils.equals(
                        content!!.clientSeq.toString() + "_" + content.random + "_" + content.serverTime,
                        imMsgBaseContent.msgKey
                    )
                ) {
                    return true
                }
            }
        }
        return false
    }

    //需要从列表尾部开始，把所有未读的消息置为已读，直到找到第一个已读消息
    //最早的一条已读消息，之前的就肯定都是已读了(未找到则返回-1)
    fun markMsgsRead(): Int {
        // Walks back from the newest message, marking each unread one as read, and stops at the
        // first one already read. For statuses [1,1,0,0] it marks indices 3 and 2 and returns 1.
        // If every message was unread, or the list is empty, it returns -1.
        var index = messages.size - 1
        while (index >= 0) {
            val content = messages[index]
            if (content.msgReadStatus == 1) {
                break
            }
            content.msgReadStatus = 1
            index--
        }
        return index
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setMsgData(list: List<IMMsgBaseContent>) {
        Logger.debug("imsdk", "==setMsgData==")
        // Replaces all messages and refreshes everything, header included.
        messages.clear()
        messages.addAll(list)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSendTips(list: List<IMSendTipData>?) {
        // A null list is ignored. With messages present only the header is rebound; otherwise a
        // full refresh runs.
        if (list != null) {
            sendTips.clear()
            sendTips.addAll(list)
            if (messages.size > 0) {
                notifyItemChanged(0)
            } else {
                notifyDataSetChanged()
            }
        }
    }

    fun showLoading() {
        // Repeated calls while a load is already running return early, so the header is rebound
        // only once per load.
        if (loading) {
            return
        }
        loading = true
        loadError = false
        notifyItemChanged(0)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun notifyReadStatusChanged() {
        // markMsgsRead returns the index of the newest message that was already read. If that
        // index equals size - 1, the last message was already read and nothing changed. With 4
        // messages, a result of 3 skips the refresh, while a result of 1 means indices 2 and 3
        // were flipped and triggers one. An empty list returns before marking anything.
        if (messages.size <= 0 || (markMsgsRead() >= messages.size - 1)) {
            return
        }
        notifyDataSetChanged()
    }

    /**
     * Stores the flag and rebinds the header row.
     */
    fun setRiskVisible(visible: Boolean) {
        riskVisible = visible
        notifyItemChanged(0)
    }

    override fun getItemCount(): Int {
        // One extra slot for the header, so an empty chat still has a count of 1.
        return messages.size + 1
    }

    fun inflateLayout(layoutRes: Int, parent: ViewGroup): View {
        // attachToRoot is false because the RecyclerView attaches item views itself.
        return LayoutInflater.from(context).inflate(layoutRes, parent, false)
    }

    /**
     * Built once per header view. It wires the retry text, the agreement row and a nested send-tip
     * list; the adapter's flags are applied later through the show and hide methods.
     */
    internal inner class HeaderViewHolder constructor(view: View) :
        RecyclerView.ViewHolder(view) {
        private val loadingView: LoadingView
        private val loadErrorText: TextView
        private val riskAgreementLayout: LinearLayout
        private val sendTipLayout: LinearLayout
        private val sendTipRecycler: RecyclerView
        private val sendTipAdapter: IMSendTipListAdapter

        init {

            loadingView = view.findViewById(IdResources.im_header_loading)
            loadErrorText = view.findViewById(IdResources.tv_load_error)
            riskAgreementLayout =
                view.findViewById(IdResources.ll_chat_risk_agreement)
            sendTipLayout = view.findViewById(IdResources.ll_send_tip)
            sendTipRecycler = view.findViewById(IdResources.rv_send_tip)

            sendTipAdapter =
                IMSendTipListAdapter(
                    context
                )

            // The message is 12 characters long, and the half-open span from 8 to 12 colors only
            // its last four characters, the tap-to-retry prompt.
            val span = android.text.SpannableString("网络加载失败了，点击重试")
            //改变颜色，Span的操作范围是前闭后开的区间【start，end)
            span.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        AppContextHolder.getContext(),
                        ColorResources.public_yellow_color
                    )
                ), 8, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            loadErrorText.text = span

            riskAgreementLayout.setOnClickListener { view1: View? ->
                onAgreementClick(
                    this@IMMessageListAdapter,
                    view1
                )
            }

            // Shows the spinner at once and asks the host to reload. The adapter's loading flag is
            // not changed here; it follows later showLoading or setLoadState calls.
            loadErrorText.setOnClickListener { view1: View? ->
                onLoadErrorClick(
                    this@HeaderViewHolder,
                    this@IMMessageListAdapter,
                    view1
                )
            }

            sendTipRecycler.layoutManager = LinearLayoutManager(context)
            sendTipRecycler.adapter = sendTipAdapter
            // The click is reported with the current user's uid first. It is forwarded to the host
            // only when both the tip's message and id are non-empty.
            sendTipAdapter.setOnItemClickListener(object :
                BaseMvvmAdapter.OnItemClickListener<IMSendTipData> {
                override fun onItemClick(position: Int, data: IMSendTipData) {
                    val uid = UserData.getInstance(context).user.uid
                    ImReporter.reportSendTipClick(uid, data.message)
                    if (!data.message.isNullOrEmpty() && !data.id.isNullOrEmpty()) {
                        msgListener.onSendTipClick(
                            data.message!!,
                            data.id!!
                        )
                    }
                }
            })
        }

        private fun onAgreementClick(adapter: IMMessageListAdapter, view: View?) {
            adapter.msgListener.onHeaderTipClick()
        }

        private fun onLoadErrorClick(
            headerViewHolder: HeaderViewHolder,
            adapter: IMMessageListAdapter,
            view: View?
        ) {
            headerViewHolder.showLoadingHeader()
            adapter.msgListener.onRetryLoad()
        }

        /**
         * The idle and loading states swap visibility between the spinner and the risk agreement
         * row, so only one of them shows at a time.
         */
        fun showIdleHeader() {
            loadingView.visibility = View.GONE
            riskAgreementLayout.visibility = View.VISIBLE
        }

        fun showLoadingHeader() {
            loadingView.visibility = View.VISIBLE
            riskAgreementLayout.visibility = View.GONE
        }

        fun hideLoadError() {
            loadErrorText.visibility = View.GONE
        }

        fun showLoadError() {
            loadErrorText.visibility = View.VISIBLE
        }

        fun bindSendTips(sendTipDataList: MutableList<IMSendTipData>) {
            sendTipLayout.visibility = View.GONE
        }
    }

    /**
     * Binds a text message and two warning lines: a money-risk tip with a report link, and a
     * contact-risk tip, both chosen from the message text.
     */
    internal inner class TextMsgViewHolder(rootView: View) :
        MsgCommonViewHolder(
            rootView
        ) {
        private val msgText: TextView = rootView.findViewById(IdResources.tv_msg_text)
        private val moneyRiskTip: TextView = rootView.findViewById(IdResources.tv_money_risk_tip)
        private val chatRiskTip: TextView

        init {
            chatRiskTip = rootView.findViewById(IdResources.tv_chat_risk_tip)
        }

        public override fun bind(msg: IMMsgBaseContent, position: Int) {
            super.bind(msg, position)
            if (msg !is IMMsgTextContent) {
                return
            }
            // The raw text goes through MsgTextParser before it is shown. The long press is
            // attached to the text view so the copy menu opens from the bubble.
            msgText.text = MsgTextParser.getInstance().parse(context, msg.Text)
            setLongClickListener(msgText)
            updateRiskTips(msg.Text, msg.mySelf)
        }

        /**
         * Appends the report label to the warning and places a clickable span over exactly the
         * label. Its start is msg.length and its end is msg.length plus the label length. The span
         * is drawn in the accent color without an underline, and a tap goes to
         * onJumpComplaintsReport.
         */
        private fun buildComplaintSpan(): SpannableString {
            val msg = "在聊天过程中，如涉及金钱交易务必电话确认对方身份，以避免被骗导致钱款损失！"
            val complain = "投诉举报"
            val span =
                SpannableString(msg + complain)
            val complaintStart = msg.length
            val complaintEnd = msg.length + complain.length
            span.setSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color =
                        ColorUtil.getColor(context, ColorResources.sk_blue_color_sub_1)
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    msgListener.onJumpComplaintsReport()
                }
            }, complaintStart, complaintEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            return span
        }

        /**
         * Empty text returns early. The money tip shows only on received messages that fail either
         * word check, and the contact tip shows for either sender. Clicks on the span need
         * LinkMovementMethod, and the transparent highlight removes the tap tint.
         */
        private fun updateRiskTips(text: String?, self: Boolean) {
            if (TextUtils.isEmpty(text)) {
                return
            }
            val onlineRisk = riskChecker.containsMoneyWord(text!!)
            val offlineRisk = riskChecker.isForbidden(text)
            if (self || (!onlineRisk && !offlineRisk)) {
                moneyRiskTip.visibility = View.GONE
            } else {
                moneyRiskTip.visibility = View.VISIBLE
                moneyRiskTip
                    .text = buildComplaintSpan()
                moneyRiskTip.movementMethod =
                    LinkMovementMethod.getInstance()
                moneyRiskTip.highlightColor = Color.TRANSPARENT
            }
            if (riskChecker.containsContactWord(text)) {
                chatRiskTip.visibility = View.VISIBLE
                chatRiskTip
                    .text = "请注意！推荐使用示例应用在线沟通，如遇纠纷外部聊天工具的内容或截图无法作为凭证！"
            } else {
                chatRiskTip.visibility = View.GONE
            }
        }
    }

    /**
     * Forwards AudioPlayer events to whichever voice holder was registered last. onCompletion
     * requires a non-null result, and without a registered holder both events are ignored.
     */
    internal inner class SoundPlayListener :
        AudioPlayer.Callback {
        private var holder: SoundMsgViewHolder? = null
        override fun onCompletion(result: Boolean?) {
            updatePlayState(result!!)
        }

        override fun onStartPlay() {
            if (holder != null) {
                holder!!.refreshIcon()
            }
        }

        fun updatePlayState(isPlay: Boolean) {
            if (holder != null) {
                holder!!.resetPlayIcon()
            }
        }

        fun setHolder(holder: SoundMsgViewHolder?) {
            this.holder = holder
        }
    }

    /**
     * Binds a voice message: the duration label, the bubble width, the unplayed red dot and a play
     * or stop toggle. It also restores the animated icon when a recycled row shows the clip that
     * is currently playing.
     */
    inner class SoundMsgViewHolder(rootView: View) :
        MsgCommonViewHolder(
            rootView
        ) {
        //语音布局的LinearLayout
        private val soundLayout: LinearLayout
        private val durationText: TextView
        private val soundIcon: ImageView
        private val redDot: View
        /**
         * Recomputed on every bind by resolveLocalPath. It is null when the message has no Url,
         * and then taps do nothing.
         */
        private var localPath: String? = null
        private val errorListener: PlayErrorListener
        /**
         * The content from the last bind, read by refreshIcon and resetPlayIcon, which the shared
         * callback calls without passing a message.
         */
        private var currentContent: IMMsgSoundContent? = null

        init {
            errorListener = PlayErrorListener()
            soundLayout = rootView.findViewById(IdResources.ll_sound)
            durationText = rootView.findViewById(IdResources.tv_msg_sound)
            soundIcon = rootView.findViewById(IdResources.iv_msg_sound)
            redDot = rootView.findViewById(IdResources.view_sound_red)
        }

        @SuppressLint("SetTextI18n")
        override fun bind(msg: IMMsgBaseContent, position: Int) {
            super.bind(msg, position)
            if (msg is IMMsgSoundContent) {
                setLongClickListener(soundLayout)
                currentContent = msg
                updateRedDot(msg) //语音红点设置
                updateWidth(msg) //音频布局宽度设置
                bindSound(msg) //语音播放事件
            }
        }

        /**
         * Starts or stops playback, then points the shared callback at this holder so that start
         * and completion events update this row.
         */
        private fun onSoundClick(
            holder: SoundMsgViewHolder,
            msg: IMMsgSoundContent,
            adapter: IMMessageListAdapter,
            view: View?
        ) {
            Logger.debug("TestAudio", "setOnClickListener " + holder.soundIcon)
            holder.playSound(msg)
            adapter.soundCallback.setHolder(holder)
        }

        fun resetPlayIcon() {
            Logger.debug("TestAudio", "audio play completion $soundIcon")
            stopGif(soundIcon)
            if (currentContent != null) {
                setIdleIcon(soundIcon, currentContent!!)
            }
        }

        /**
         * A tap during playback always stops it. If the stopped clip was this row's clip the
         * method returns, so a second tap stops playback. Otherwise it marks the clip as played,
         * hides the red dot and plays this clip.
         */
        fun playSound(content: IMMsgSoundContent) {
            Logger.debug(
                "TestAudio",
                "audio playing " + AudioPlayer.getInstance().isPlaying()
            )
            if (AudioPlayer.getInstance().isPlaying()) {
                AudioPlayer.getInstance().stop()
                if (TextUtils.equals(AudioPlayer.getInstance().getCurrentUrl(), localPath)) {
                    return
                }
            }
            if (!TextUtils.isEmpty(localPath)) {
                redDot.visibility = View.GONE
                readStatusStore.markByUuid(content.UUID)
                AudioPlayer.getInstance().play(localPath!!, soundCallback)
            }
        }

        //解析播放的地址
        fun resolveLocalPath(self: Boolean, content: IMMsgSoundContent) {
            Logger.info("TestAudio", "file: " + content.Url)
            localPath = null
            if (self) {
                if (!TextUtils.isEmpty(content.Url)) {
                    if (content.Url!!.startsWith("http")) {
                        localPath = AudioProxyCache.getProxyUrl(
                            context.applicationContext,
                            content.Url!!, errorListener
                        )
                    } else {
                        localPath = content.Url
                    }
                }
            } else {
                if (!TextUtils.isEmpty(content.Url)) {
                    localPath = AudioProxyCache.getProxyUrl(
                        context.applicationContext,
                        content.Url!!, errorListener
                    )
                }
            }
        }

        /**
         * Matching the resolved path with the player's current url lets a recycled row show the
         * playing animation and take over the callback, so completion resets the row the user can
         * actually see.
         */
        fun bindSound(content: IMMsgSoundContent) {
            resolveLocalPath(content.mySelf, content)
            if (AudioPlayer.getInstance().isPlayingUrl(localPath)) {
                stopGif(soundIcon)
                setPlayingIcon(soundIcon, content)
                soundCallback.setHolder(this)
                Logger.debug("TestAudio", "audio restart play $soundIcon")
            } else {
                stopGif(soundIcon)
                setIdleIcon(soundIcon, content)
            }
            soundLayout.setOnClickListener { view: View? ->
                onSoundClick(
                    this@SoundMsgViewHolder, content,
                    this@IMMessageListAdapter, view
                )
            }
        }

        //语音红点设置
        fun updateRedDot(content: IMMsgSoundContent) {
            // The dot shows only for received messages whose UUID has not been marked once in
            // readStatusStore. Own messages never show it.
            if (readStatusStore.getCountByUuid(content.UUID) != 1 && !content.mySelf) {
                redDot.visibility = View.VISIBLE
            } else {
                redDot.visibility = View.GONE
            }
        }

        //音频布局宽度设置
        @SuppressLint("SetTextI18n")
        fun updateWidth(content: IMMsgSoundContent) {
            // Example with a screen width of 1080: min is 216 and max is 540, so a 30-second clip
            // gets (540 - 216) * 0.5 + 216 = 378. Lengths 1 and 60 use the fixed bounds directly.
            durationText.text = content.Second.toString() + "\""
            val params = soundLayout.layoutParams
            val minWidth: Int = (screenWidth * 0.2f).toInt()
            val maxWidth: Int = (screenWidth * 0.5f).toInt()
            when (content.Second) {
                1 -> //1秒直接使用最小宽度
                    params.width = minWidth
                60 -> //60秒直接使用最大宽度
                    params.width = maxWidth
                else -> {
                    params.width = ((maxWidth - minWidth) * (content.Second / 60f) + minWidth).toInt()
                }
            }
            soundLayout.layoutParams = params
        }

        /**
         * Chooses one of four static icons by sender side and by night mode.
         */
        fun setIdleIcon(img: ImageView, content: IMMsgSoundContent) {
            if (content.mySelf) {
                if (ColorUtil.isNightMode(img.context)) {
                    img.setImageResource(DrawableResources.ic_im_sound_self)
                } else {
                    img.setImageResource(DrawableResources.ic_im_sound_self_day)
                }
            } else {
                if (ColorUtil.isNightMode(img.context)) {
                    img.setImageResource(DrawableResources.ic_im_sound)
                } else {
                    img.setImageResource(DrawableResources.ic_im_sound_day)
                }
            }
        }

        fun refreshIcon() {
            if (currentContent != null) {
                setPlayingIcon(soundIcon, currentContent!!)
            }
        }

        /**
         * Loads one of four animated GIFs through ImageLoaderHolder, chosen by sender side and
         * night mode. These replace the idle icon while this clip plays.
         */
        fun setPlayingIcon(img: ImageView, content: IMMsgSoundContent) {
            if (content.mySelf) {
                if (ColorUtil.isNightMode(img.context)) {
                    ImageLoaderHolder.loadGif(
                        context, DrawableResources.ic_sound_right,
                        img
                    )
                } else {
                    ImageLoaderHolder.loadGif(
                        context, DrawableResources.ic_sound_right_day,
                        img
                    )
                }
            } else {
                if (ColorUtil.isNightMode(img.context)) {
                    ImageLoaderHolder.loadGif(
                        context, DrawableResources.ic_sound_left,
                        img
                    )
                } else {
                    ImageLoaderHolder.loadGif(
                        context, DrawableResources.ic_sound_left_day,
                        img
                    )
                }
            }
        }

        /**
         * Stops the animation of a Glide GifDrawable still set on the view before a new icon
         * replaces it. Any other drawable is left alone.
         */
        fun stopGif(img: ImageView) {
            if (img.drawable is GifDrawable) {
                (img.drawable as GifDrawable).stop()
            }
        }

        /**
         * Proxy errors may arrive off the UI flow, so the stop and the toast are posted through
         * AppExecutors instead of running on the calling thread.
         */
        internal inner class PlayErrorListener :
            AudioProxyServer.OnProxyErrorListener {
            override fun onError(e: Throwable?) {
                AppExecutors.getInstance().post { showPlayFailed() }
                Logger.error(
                    "AudioPlayer",
                    "OnProxyErrorListener onError " + Thread.currentThread()
                )
            }

            private fun showPlayFailed() {
                AudioPlayer.getInstance().stop()
                ToastUtil.showToast(AppContextHolder.getContext(), "播放失败")
            }
        }
    }

    /**
     * Binds an image message, sizing the view from the image info and opening a preview on tap. A
     * message with no ImageInfoArray gets no image, long press or click.
     */
    internal inner class ImageMsgViewHolder(rootView: View) :
        MsgCommonViewHolder(
            rootView
        ) {
        private val imageView: ImageView

        init {
            imageView = rootView.findViewById(IdResources.iv_im_msg)
        }

        public override fun bind(msg: IMMsgBaseContent, position: Int) {
            super.bind(msg, position)
            if (msg !is IMMsgImageContent) {
                return
            }
            if (msg.ImageInfoArray != null) {
                loadImage(msg)
                setLongClickListener(imageView)
                bindClick()
            }
        }

        /**
         * The layout position minus 1 gives the list index. The header gives -1 and an unknown
         * view gives -2, and both are ignored.
         */
        private fun onImageClick(
            adapter: IMMessageListAdapter,
            holder: ImageMsgViewHolder,
            view: View?
        ) {
            if (adapter.recyclerView != null) {
                val position =
                    adapter.recyclerView!!.getChildLayoutPosition(holder.itemView) - 1
                if (position >= 0) {
                    holder.previewImage(position, view as ImageView)
                }
            }
        }

        /**
         * Keeps the width, height and URL of the last entry whose Type is 3. If no entry matches,
         * 0 by 0 and an empty URL are passed on.
         */
        fun loadImage(content: IMMsgImageContent) {
            var height = 0
            var width = 0
            var url: String? = ""
            val arraySize = content.ImageInfoArray!!.size
            for (i in 0 until arraySize) {
                val msgInfo = content.ImageInfoArray!![i]

                //只取类型为3的图片尺寸和地址
                if (msgInfo.Type == 3) {
                    width = msgInfo.Width
                    height = msgInfo.Height
                    url = msgInfo.URL
                }
            }

            val params = ImageSizeHelper.resizeLayoutParams(imageView.layoutParams, width, height)

            imageView.layoutParams = params
            ImageLoaderHolder.loadImage(imageView, url, imageView)
        }

        /**
         * The whole live message list is passed with the index, so the host can page through it
         * from the tapped image.
         */
        fun previewImage(position: Int, img: ImageView?) {
            msgListener.onJumpPreviewActivity(
                messages,
                position,
                img
            )
        }

        fun bindClick() {
            imageView.setOnClickListener { view: View? ->
                onImageClick(
                    this@IMMessageListAdapter,
                    this@ImageMsgViewHolder,
                    view
                )
            }
        }
    }

    /**
     * Binds a link card by parsing the message's JSON Data into an IMLinkElement. The result is
     * cached on the message, so later binds of the same message skip the parse.
     */
    internal inner class LinkMsgViewHolder(rootView: View) :
        MsgCommonViewHolder(
            rootView
        ) {
        private val rootView: View
        private val linkLayout: ConstraintLayout
        private val coverImage: ImageView
        private val titleText: TextView
        private val contentText: TextView

        init {
            this.rootView = rootView
            linkLayout = rootView.findViewById(IdResources.cl_msg_link)
            coverImage = rootView.findViewById(IdResources.iv_link_cover)
            titleText = rootView.findViewById(IdResources.tv_link_title)
            contentText = rootView.findViewById(IdResources.tv_link_content)
        }

        public override fun bind(msg: IMMsgBaseContent, position: Int) {
            super.bind(msg, position)
            if (msg !is IMMsgCustomContent) {
                return
            }
            setLongClickListener(linkLayout)
            //使用缓存，减少链接解析的次数
            var linkElement: IMLinkElement? = msg.cacheLink
            // Only a missing cache triggers a parse. A null parse result leaves the cache empty,
            // so the parse runs again on the next bind.
            if (linkElement == null) {
                linkElement = GsonHolder.getGson().fromJson(
                    msg.Data,
                    IMLinkElement::class.java
                )
                msg.cacheLink = linkElement
            }
            if (linkElement != null) {
                titleText.text = linkElement.data?.title
                contentText.text = linkElement.data?.content
                ImageLoaderHolder.loadImage(coverImage, linkElement.data?.coverURL, coverImage)
                linkLayout.setOnClickListener { view: View? ->
                    onLinkClick(
                        this@IMMessageListAdapter,
                        linkElement,
                        view
                    )
                }
            }
        }

        private fun onLinkClick(
            adapter: IMMessageListAdapter,
            linkElement: IMLinkElement?,
            rootView: View?
        ) {
            adapter.msgListener.onJumpLink(linkElement)
        }
    }

    /**
     * The holder for unknown types. It has no fields, and onBindViewHolder skips it.
     */
    internal inner class EmptyViewHolder(rootView: View) :
        RecyclerView.ViewHolder(rootView)

    /**
     * The base for every message row. bind fills the time, then the avatar, then the read label,
     * and subclasses call super.bind before their own work. It also owns the long-press menu
     * wiring.
     */
    abstract inner class MsgCommonViewHolder(rootView: View) : RecyclerView.ViewHolder(
        rootView
    ) {
        private val avatarView: ImageView = rootView.findViewById(IdResources.iv_avatar)
        private val timeText: TextView = rootView.findViewById(IdResources.tv_msg_time)
        /**
         * Nullable so that layouts without this view still bind. The label is only updated for own
         * messages.
         */
        private val readStatusText: TextView? = rootView.findViewById(IdResources.tv_read_status)
        private val menuListener: MenuActionListener

        init {
            menuListener = MenuActionListener()
        }

        open fun bind(msg: IMMsgBaseContent, position: Int) {
            bindTime(msg, position)
            bindAvatar(msg)
            bindReadStatus(msg)
        }

        fun bindAvatar(msg: IMMsgBaseContent) {
            if (TextUtils.isEmpty(msg.avatar)) {
                avatarView.setImageResource(DrawableResources.ic_common_avatar)
            } else {
                ImageLoaderHolder
                    .loadImage(
                        avatarView,
                        msg.avatar,
                        avatarView,
                        DrawableResources.ic_common_avatar
                    )
            }
            avatarView.setOnClickListener { view: View? ->
                onAvatarClick(
                    msg,
                    this@IMMessageListAdapter, view
                )
            }
        }

        fun bindReadStatus(msg: IMMsgBaseContent) {
            readStatusText?.let {
                if (msg.mySelf) {
                    readStatusText.visibility = View.VISIBLE
                    if (msg.msgReadStatus == 1) {
                        readStatusText.text = "已读"
                    } else {
                        readStatusText.text = "未读"
                    }
                }
            }
        }

        /**
         * The first message always shows its time. Later ones show it only when at least 300
         * seconds have passed, in whole seconds, since the previous message. For example, 10:00:00
         * then 10:04:59 gives 299 and hides it, while 10:05:00 shows it.
         */
        fun bindTime(content: IMMsgBaseContent, position: Int) {
            if (position == 0) {
                timeText.text = TimeFormatter.formatRelativeDate(Date(content.msgTimeLong))
                timeText.visibility = View.VISIBLE
            } else if (position >= 1) {
                val previousMsg = messages[position - 1]
                //因为msgTimeLong可能是毫秒，所以除以1000换算成秒
                if (content.msgTimeLong / 1000 - previousMsg.msgTimeLong / 1000 >= 5 * 60) {
                    timeText.visibility = View.VISIBLE
                    timeText.text = TimeFormatter.formatRelativeDate(Date(content.msgTimeLong))
                } else {
                    timeText.visibility = View.GONE
                }
            } else {
                timeText.visibility = View.GONE
            }
        }

        private fun onAvatarClick(
            msg: IMMsgBaseContent,
            adapter: IMMessageListAdapter,
            view: View?
        ) {
            // The host is only called when the message has an account.
            val account = msg.account
            if (account != null) {
                adapter.msgListener
                    .onJumpUserInfoPage(account)
            }
        }

        /**
         * Records the target message on this holder's menu listener, then shows copy and delete
         * for text rows or delete alone for other rows. The RecyclerView's height is passed to the
         * popup.
         */
        fun showMenu(position: Int, view: View?) {
            if (popupMenu == null) {
                popupMenu = MsgMenuPopup(context)
            }
            recyclerView?.let {
                if (messages.size > position) {
                    menuListener.setPendingMsg(messages[position])
                    if (this is TextMsgViewHolder) {
                        popupMenu?.showWithCopy(view, it.height, menuListener)
                    } else {
                        popupMenu?.showDeleteOnly(view, it.height, menuListener)
                    }
                }
            }
        }

        /**
         * No menu opens while the soft keyboard is showing. It always returns true, which consumes
         * the long press either way.
         */
        private fun onLongClick(
            adapter: IMMessageListAdapter,
            view: View,
            holder: MsgCommonViewHolder,
            view2: View?
        ): Boolean {
            if (!KeyboardUtil.isSoftInputShown(adapter.context, view)) {
                if (recyclerView != null) {
                    val position = recyclerView!!.getChildLayoutPosition(holder.itemView) - 1
                    if (position > -1) {
                        holder.showMenu(position, view)
                    }
                }
            }
            return true
        }

        fun setLongClickListener(view: View) {
            view.setOnLongClickListener { view2 ->
                onLongClick(
                    this@IMMessageListAdapter,
                    view,
                    this@MsgCommonViewHolder,
                    view2
                )
            }
        }

        /**
         * One listener per holder. pendingMsg is set just before each showing, delete is forwarded
         * as onRecallMsg, and copy acts only on text messages.
         */
        internal inner class MenuActionListener :
            MsgMenuPopup.OnMenuListener {
            private var pendingMsg: IMMsgBaseContent? = null
            override fun onDelete() {
                pendingMsg?.let {
                    msgListener.onRecallMsg(it)
                }
            }

            override fun onCopy() {
                if (pendingMsg is IMMsgTextContent) {
                    ActivityStackUtil.copyText(
                        context,
                        (pendingMsg as IMMsgTextContent).Text, "复制成功"
                    )
                }
            }

            fun setPendingMsg(pendingMsg: IMMsgBaseContent) {
                this.pendingMsg = pendingMsg
            }
        }
    }

    /**
     * Implemented by the host screen, which owns loading, deleting, navigation and previews; the
     * adapter only reports what the user tapped.
     */
    interface MsgListener {
        fun onRetryLoad()
        fun onHeaderTipClick()
        fun onRecallMsg(msg: IMMsgBaseContent)
        fun onSendTipClick(message: String?, id: String?)
        fun onJumpComplaintsReport()
        fun onJumpLink(linkElement: IMLinkElement?)
        fun onJumpPreviewActivity(
            messages: List<IMMsgBaseContent>?,
            position: Int,
            img: ImageView?
        )

        fun onJumpUserInfoPage(account: String?)
    }
}
