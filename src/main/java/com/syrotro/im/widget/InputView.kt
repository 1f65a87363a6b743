/*
 * A chat input bar that sends text, quick-reply tips, camera photos, picked images and
 * press-to-talk voice clips to one receiver through IMChatManager. User actions set two pieces of
 * state: the InputType mode, and sendType. Each send method goes ahead only when receiverUid is
 * non-empty and sendType matches its kind (0 text, 1 image, 2 voice). setInputType swaps which
 * controls are visible. showKeyboard, hideKeyboard and a delayed emoji runnable keep the soft
 * keyboard and the emoji panel from showing together. The host must call setReceiverUid before
 * anything can send, must route activity results to onActivityResult for camera and gallery picks,
 * and hears back through InputListener.
 */
package com.syrotro.im.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.webkit.MimeTypeMap
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.fenrotix.apiim.model.IMSendTipData
import com.daldario.cameraroute.ICameraProvider
import com.syrotro.im.adapter.IMSendTipHorListAdapter
import com.veltarel.mvvm.BaseMvvmAdapter
import com.tencent.imsdk.v2.V2TIMMessage
import media.MediaHelper
import app.ui2.AudioRecordTipPopup as VoiceRecordPopup
import app.net2.AppContextHolder
import util.FileUtil
import util.KeyboardUtil
import com.android.sdk.util.ToastUtil
import ci.ImReporter
import concurrent.AppExecutors
import app.util.FileUtils2
import com.syrotro.im.manager.IMChatManager
import audio.AudioRecorder
import kd.ImApi
import app.json.ChatIdUtils
import com.yanzhenjie.permission.AndPermission
import java.io.File
import java.io.InputStream
import org.ellalix.emoji.rich.RichEditText
import org.ellalix.emoji.rich.RichEmojiLayout
import org.ellalix.widget.IconFontCommonTextView
import org.veltarel.account.UserData
import org.veltarel.resource.round.RoundButton
import app.ids8.ColorResources
import resources.DrawableResources
import res.IdResources
import res.LayoutResources

/**
 * The view must be built with an Activity context, because the init block casts it and throws
 * otherwise. Kotlin runs the init block and the property initializers inside every secondary
 * constructor, before its body, so activity and viewConfig are ready before initView runs.
 */
class InputView : FrameLayout {
    /**
     * The two request codes tie the camera and gallery launches in initEvent to the matching
     * branches of onActivityResult.
     */
    companion object {
        private const val REQUEST_CODE_TAKE_PHOTO = 10000
        private const val REQUEST_CODE_SELECT_IMAGE_PICK = 10002
    }

    private val activity: Activity
    /**
     * Receives onInputPanelChanged when the keyboard or emoji panel appears, and onMessageSent
     * after each successful send. It is null until setOnInputMessageListener is called, and
     * callbacks are skipped while it is null.
     */
    private var inputListener: InputListener? = null
    /**
     * Every send method returns without sending while this is null or empty.
     */
    private var receiverUid: String? = null
    private var voicePopup: VoiceRecordPopup? = null
    /**
     * Set only once recording really starts, after permission is granted. ACTION_UP treats 0 as
     * "nothing recorded" and resets it to 0.
     */
    private var recordStartTime: Long = 0
    private var touchDownY = 0f
    private var touchSlop = 0
    /**
     * Set by ACTION_MOVE when the finger drifts vertically beyond touchSlop. It stays true until
     * the next ACTION_DOWN.
     */
    private var voiceCanceled = false
    private var inputType = InputType.INPUT_TEXT
    private val viewConfig: ViewConfiguration = ViewConfiguration.get(context)
    /**
     * Written when the camera is launched and read back by sendPendingImage after the photo result
     * arrives.
     */
    private var cameraImagePath: String = ""
    /**
     * Acts as a gate: -1 until the user acts, 0 text, 1 image, 2 voice. Each send method checks
     * for its own value, so callers set it just before sending.
     */
    private var sendType: Int = -1
    /**
     * Posted with a delay from setInputType(INPUT_EMOJI), and removed by every setInputType
     * branch. This keeps a pending show from reopening the panel after the mode has changed.
     */
    private val showEmojiRunnable = Runnable {
        llEmoji.visibility = View.VISIBLE
        inputListener?.onInputPanelChanged()
    }
    private lateinit var clSendTipRoot: ConstraintLayout
    private lateinit var rvSendTip: RecyclerView
    private lateinit var imSendTipAdapter: IMSendTipHorListAdapter
    private lateinit var iftCloseSendTip: IconFontCommonTextView
    private lateinit var ivSwitchInputMode: ImageView
    private lateinit var etChatInputText: RichEditText
    private lateinit var tvChatRecordVoice: TextView
    private lateinit var ivSelectEmoji: ImageView
    private lateinit var ivSelectPicture: ImageView

    /**
     * 表情布局
     */
    private lateinit var llEmoji: LinearLayout
    private lateinit var emojiBottomLayout: RichEmojiLayout

    /**
     * 发送按钮
     */
    private lateinit var btnSend: RoundButton

    constructor(context: Context) : super(context) {
        this.sendType = -1
        this.inputType = InputType.INPUT_TEXT
        this.cameraImagePath = ""
        // Before the view is attached, getRootView returns this view itself, so initView searches
        // the layout that was just inflated.
        View.inflate(context, LayoutResources.layout_input_view, this)
        initView(getRootView())
        initEvent()
    }

    init {
        activity = getContext() as Activity
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        this.sendType = -1
        this.inputType = InputType.INPUT_TEXT
        this.cameraImagePath = ""
        View.inflate(context, LayoutResources.layout_input_view, this)
        initView(getRootView())
        initEvent()
    }

    constructor(context: Context, attributeSet: AttributeSet?, i2: Int) : super(
        context,
        attributeSet,
        i2
    ) {
        this.sendType = -1
        this.inputType = InputType.INPUT_TEXT
        this.cameraImagePath = ""
        View.inflate(context, LayoutResources.layout_input_view, this)
        initView(getRootView())
        initEvent()
    }

    private fun sendImageMessage(file: String) {
        // The receiver is reported even when the file path is empty and the send then stops with a
        // toast. handlePickResult calls this once for each picked image.
        receiverUid?.let { uid ->
            if (!TextUtils.isEmpty(uid) && sendType == 1) {
                ImReporter.onMessageSend(uid)
                if (TextUtils.isEmpty(file)) {
                    ToastUtil.show(context.applicationContext, "图片发送失败")
                    return
                }
                IMChatManager.sendImageMessage(uid, file,
                    object : IMChatManager.Companion.SendCallback() {
                        override fun onSuccess(message: V2TIMMessage) {
                            inputListener?.onMessageSent(message)
                        }
                        override fun onProgress(progress: Int) { }
                    })
            }
        }
    }

    private fun sendRecordedAudioFile() {
        receiverUid?.let { uid ->
            if (!TextUtils.isEmpty(uid) && sendType == 2) {
                ImReporter.onMessageSend(uid)
                // The recorder is a shared singleton, so this sends whatever file it last wrote.
                // The duration is divided by 1000 before it is passed on as seconds.
                if (TextUtils.isEmpty(AudioRecorder.getInstance().path)) {
                    ToastUtil.show(context.applicationContext, "音频不存在，请重新录制")
                    return
                }
                val path = AudioRecorder.getInstance().path
                val durationSec = (AudioRecorder.getInstance().duration) / 1000
                IMChatManager.sendSoundMessage(uid, path, durationSec,
                    object : IMChatManager.Companion.SendCallback() {
                        override fun onSuccess(message: V2TIMMessage) {
                            inputListener?.onMessageSent(message)
                        }
                        override fun onProgress(progress: Int) { }
                    })
            }
        }
    }

    private fun sendTextMessage() {
        receiverUid?.let { uid ->
            if (!TextUtils.isEmpty(uid) && sendType == 0) {
                ImReporter.onMessageSend(uid)
                val text = etChatInputText.text
                // Text that is only whitespace, such as "   ", trims to empty and stops with a
                // toast. Otherwise the untrimmed text is sent.
                if (TextUtils.isEmpty(text?.trim())) {
                    ToastUtil.show(context.applicationContext, "请输入内容")
                    return
                }
                IMChatManager.sendTextMessage(uid, etChatInputText.text.toString(),
                    object : IMChatManager.Companion.SendCallback() {
                        override fun onSuccess(message: V2TIMMessage) {
                            // Only a successful send clears the field, so after a failure the
                            // user's text stays in place to retry.
                            etChatInputText.setText("")
                            inputListener?.onMessageSent(message)
                        }
                        override fun onProgress(progress: Int) { }
                    })
            }
        }
    }

    /**
     * Send text message directly (used by tip bar)
     */
    private fun sendTextMessageDirect(content: String) {
        receiverUid?.let { uid ->
            if (!TextUtils.isEmpty(uid) && sendType == 0) {
                ImReporter.onMessageSend(uid)
                if (TextUtils.isEmpty(content.trim().toString())) {
                    ToastUtil.show(context.applicationContext, "请输入内容")
                    return
                }
                IMChatManager.sendTextMessage(uid, content,
                    object : IMChatManager.Companion.SendCallback() {
                        override fun onSuccess(message: V2TIMMessage) {
                            inputListener?.onMessageSent(message)
                        }
                        override fun onProgress(progress: Int) { }
                    })
            }
        }
    }

    private fun startVoiceRecord() {
        if (!AndPermission.hasPermissions(
                context,
                arrayOf("android.permission.RECORD_AUDIO")
            )
        ) {
            // Without permission, recordStartTime stays 0. The ACTION_UP that follows then neither
            // sends nor cancels.
            MediaHelper.requestAudioPermission(context as Activity) { }
        } else {
            recordStartTime = System.currentTimeMillis()
            // The popup is created once and reused. It is handed onAudioRecordCompletionCallBack,
            // which sends the recorded file.
            if (voicePopup == null) {
                voicePopup = VoiceRecordPopup(context, ::onAudioRecordCompletionCallBack)
            }
            voicePopup?.let {
                if (!it.isShowing) {
                    it.showAtLocation(
                        this.parent as View,
                        Gravity.CENTER,
                        0,
                        0
                    )
                }
            }
        }
    }

    private fun onAudioRecordCompletionCallBack() {
        sendRecordedAudioFile()
    }

    private fun sendPendingImage() {
        // If cameraImagePath is empty, the camera result is ignored.
        if (!TextUtils.isEmpty(cameraImagePath)) {
            sendType = 1
            sendImageMessage(cameraImagePath)
        }
    }

    fun closeKeyboard() {
        hideKeyboard()
    }

    /**
     * Does nothing unless the popup is showing. The flag chooses between keeping the clip (true)
     * and discarding it (false).
     */
    private fun finishVoiceRecord(send: Boolean) {
        voicePopup?.let {
            if (it.isShowing) {
                it.stopRecording(send)
            }
        }
    }

    private fun toggleEmojiPanel() {
        // Pressing the emoji icon while the panel is open returns to text mode and reopens the
        // keyboard. Otherwise it switches to emoji mode.
        if (inputType == InputType.INPUT_EMOJI) {
            setInputType(InputType.INPUT_TEXT)
            llEmoji.visibility = View.GONE
            showKeyboard()
        } else {
            sendType = 0
            // setInputType(INPUT_EMOJI) posts the panel's show 200 ms later, which gives the soft
            // keyboard time to close before the panel appears.
            setInputType(InputType.INPUT_EMOJI)
            hideKeyboard()
        }
    }

    fun hideEmojiPanel() {
        llEmoji.visibility = View.GONE
    }

    /**
     * Requests focus before showing the soft input so the keyboard attaches to the chat field.
     * Then it tells the listener that the layout changed.
     */
    private fun showKeyboard() {
        KeyboardUtil.setSoftInputMode(activity, 16)
        etChatInputText.requestFocus()
        KeyboardUtil.showSoftInput(activity, etChatInputText)
        inputListener?.onInputPanelChanged()
    }

    /**
     * Sends no listener callback. When switching to emoji mode, showEmojiRunnable sends it once
     * the panel appears.
     */
    private fun hideKeyboard() {
        KeyboardUtil.setSoftInputMode(activity, 48)
        etChatInputText.clearFocus()
        KeyboardUtil.hideSoftInput(activity, etChatInputText)
    }

    /**
     * Send and picture buttons are mutually exclusive in the same slot. The early return makes
     * repeated calls from the text watcher cheap.
     */
    private fun showSendButton() {
        if (btnSend.visibility == View.VISIBLE) {
            return
        }
        btnSend.visibility = View.VISIBLE
        ivSelectPicture.visibility = View.GONE
    }

    private fun showPictureButton() {
        if (ivSelectPicture.visibility == View.VISIBLE) {
            return
        }
        btnSend.visibility = View.GONE
        ivSelectPicture.visibility = View.VISIBLE
    }

    /**
     * Reports nothing until a receiver is set.
     */
    private fun reportEvent(eventType: String) {
        receiverUid?.let { uid -> ImReporter.reportClick(uid, eventType) }
    }

    /**
     * Handle image/video pick result.
     * Uses cameraRoute ICameraProvider to parse URIs/paths.
     */
    private fun handlePickResult(data: Intent) {
        // cameraRoute provider parses the selected paths
        val paths = ARouter.getInstance()
            .navigation(ICameraProvider::class.java)
            ?.parseResultPaths(data)
        // An empty list is treated the same as no provider. Both fall through to reading the
        // intent's URIs directly.
        if (paths != null && paths.isNotEmpty()) {
            sendType = 1
            paths.forEach { sendImageMessage(it) }
            return
        }
        // If no paths were returned, try manual URI to file conversion
        val uris = mutableListOf<String>()
        // Multi-select results arrive in clipData. A single pick arrives in data. When clipData is
        // present, data is not read.
        if (data.clipData != null) {
            for (i in 0 until data.clipData!!.itemCount) {
                uris.add(data.clipData!!.getItemAt(i).uri.toString())
            }
        } else if (data.data != null) {
            uris.add(data.data.toString())
        }
        if (uris.isEmpty()) return
        // Convert URIs to file paths on background thread
        AppExecutors.getInstance().runInBackground {
            for (uri in uris) {
                val filePath = copyUriToCache(uri)
                if (!TextUtils.isEmpty(filePath)) {
                    AppExecutors.getInstance().runOnMainThread {
                        // sendType is set again on the main thread for every file, because user
                        // input may have changed it while the copy ran.
                        sendType = 1
                        sendImageMessage(filePath!!)
                    }
                }
            }
        }
    }

    /**
     * Copy a content URI to app cache and return the file path.
     */
    private fun copyUriToCache(uriString: String): String? {
        // Declared outside the try so the finally block can close it on every path.
        var inputStream: InputStream? = null
        try {
            val uri = Uri.parse(uriString)
            // Take permission for persistable URI
            try {
                // Not every provider offers persistable grants. The resulting SecurityException is
                // swallowed so the copy can still use the grant that came with the pick.
                context.contentResolver.takePersistableUriPermission(
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            } catch (e: SecurityException) { }

            // Despite its name, this holds a file extension taken from the content's MIME type. It
            // falls back to "jpg" when the type is unknown or has no mapping.
            val mimeType = MimeTypeMap.getSingleton()
                .getExtensionFromMimeType(context.contentResolver.getType(uri)) ?: "jpg"
            // A timestamp plus a random number from 0 to 9999 makes name clashes unlikely when
            // several URIs are copied in the same millisecond.
            val fileName = "im_img_${System.currentTimeMillis()}_${(Math.random() * 10000).toInt()}.$mimeType"
            val cacheFile = File(context.cacheDir, fileName)
            inputStream = context.contentResolver.openInputStream(uri)
            // A return value of 0 from copyStreamToFile counts as success. A null stream or any
            // other result makes this return null.
            if (inputStream != null && FileUtil.copyStreamToFile(inputStream, cacheFile.absolutePath) == 0) {
                return cacheFile.absolutePath
            }
            return null
        } catch (e: SecurityException) {
            e.printStackTrace()
            return null
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        } finally {
            try {
                inputStream?.close()
            } catch (e: Exception) { }
        }
    }

    private fun initView(view: View) {
        clSendTipRoot = view.findViewById(IdResources.cl_send_tip_root)
        imSendTipAdapter = IMSendTipHorListAdapter(getContext())
        rvSendTip = view.findViewById(IdResources.rv_send_tip)
        rvSendTip.layoutManager =
            LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false)
        rvSendTip.adapter = imSendTipAdapter
        imSendTipAdapter.setOnItemClickListener(object : BaseMvvmAdapter.OnItemClickListener<IMSendTipData> {
            override fun onItemClick(pos: Int, data: IMSendTipData) {
                // Tips missing either a message or an id are ignored completely, without
                // reporting.
                if (data.message.isNullOrEmpty() || data.id.isNullOrEmpty()) {
                    return
                }
                // 已发送统计
                ImReporter.reportTipSend(UserData.getInstance(context).user.uid, data.message)
                if (!receiverUid.isNullOrEmpty()) {
                    ImApi.reportSendTip(
                        UserData.getInstance(context).accessToken, data.id!!,
                        ChatIdUtils.addOilPrefix(receiverUid!!)
                    )
                }
                // sendTextMessageDirect only sends when sendType is 0, so it is set here whatever
                // mode the bar was in.
                sendType = 0
                sendTextMessageDirect(data.message!!)
            }
        })
        iftCloseSendTip = view.findViewById(IdResources.ift_close_send_tip)
        ivSwitchInputMode = view.findViewById(IdResources.iv_switch_input_mode)
        etChatInputText = view.findViewById(IdResources.et_chat_text)
        tvChatRecordVoice = view.findViewById(IdResources.tv_chat_record_voice)
        ivSelectEmoji = view.findViewById(IdResources.iv_select_emoji)
        ivSelectPicture = view.findViewById(IdResources.iv_select_picture)
        btnSend = view.findViewById(IdResources.btn_send)
        llEmoji = view.findViewById(IdResources.ll_emoji)
        emojiBottomLayout = view.findViewById(IdResources.el_bottom_emoji)
        emojiBottomLayout.setEditTextSmile(etChatInputText)
        // This per-device distance decides how far a press-to-talk touch may drift vertically
        // before the clip is cancelled.
        touchSlop = viewConfig.getScaledTouchSlop()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initEvent() {
        ivSwitchInputMode.setOnClickListener {
            // Uses the text field's visibility as the current mode. A visible field means text or
            // emoji mode, so the click switches to voice; otherwise it switches back to text.
            if (etChatInputText.visibility == View.VISIBLE) {
                sendType = 2
                setInputType(InputType.INPUT_VOICE)
                hideKeyboard()
                llEmoji.visibility = View.GONE
            } else {
                sendType = 0
                setInputType(InputType.INPUT_TEXT)
                showKeyboard()
            }
            reportEvent("3")
        }

        btnSend.setOnClickListener { sendTextMessage() }

        // Returning false lets the EditText still handle the touch for focus and cursor placement
        // after the mode switch.
        etChatInputText.setOnTouchListener { _: View?, motionEvent: MotionEvent ->
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                sendType = 0
                setInputType(InputType.INPUT_TEXT)
                showKeyboard()
            }
            false
        }

        etChatInputText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(
                charSequence: CharSequence?,
                i2: Int,
                i3: Int,
                i4: Int
            ) {
                // Typing anything switches the bar to text sending and shows the send button.
                // Clearing the field brings the picture button back.
                if (etChatInputText.text != null && !TextUtils.isEmpty(etChatInputText.text.toString())) {
                    sendType = 0
                    showSendButton()
                } else {
                    showPictureButton()
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence?, i2: Int, i3: Int, i4: Int) {}

            override fun afterTextChanged(editable: Editable?) {}
        })

        ivSelectEmoji.setOnClickListener {
            reportEvent("4")
            toggleEmojiPanel()
        }

        ivSelectPicture.setOnClickListener {
            reportEvent("5")
            MediaHelper.showPicker(activity, object : MediaHelper.Companion.Callback {
                override fun onGallery() {
                    hideKeyboard()
                    MediaHelper.pickImages(activity, 50, REQUEST_CODE_SELECT_IMAGE_PICK)
                }

                override fun onCamera() {
                    hideKeyboard()
                    // The path is kept in cameraImagePath before launching. That way the photo
                    // result, which arrives later in onActivityResult, knows which file to send.
                    val fileName = "/acme_social_camera_${System.currentTimeMillis()}.jpg"
                    cameraImagePath =
                        FileUtils2.getCacheDirPath(AppContextHolder.getContext()) + fileName
                    MediaHelper.takePhoto(
                        activity,
                        cameraImagePath,
                        REQUEST_CODE_TAKE_PHOTO
                    )
                }
            })
        }

        // Returning true consumes the whole gesture, so this view receives every move and the
        // final up event.
        tvChatRecordVoice.setOnTouchListener { _: View?, motionEvent: MotionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Each new press clears any earlier cancel and records the starting height
                    // that ACTION_MOVE measures drift from.
                    voiceCanceled = false
                    touchDownY = motionEvent.y
                    tvChatRecordVoice.setTextColor(
                        ContextCompat.getColor(
                            context,
                            ColorResources.chat_input_hint_text_color
                        )
                    )
                    startVoiceRecord()
                }
                MotionEvent.ACTION_CANCEL -> {
                    tvChatRecordVoice.setTextColor(
                        ContextCompat.getColor(
                            context,
                            ColorResources.chat_voice_hint_color
                        )
                    )
                }
                MotionEvent.ACTION_MOVE -> {
                    // Example: with a press at y=400 and touchSlop 24, moving to y=370 gives 30 >
                    // 24, which cancels. Moving to y=390 gives 10 and keeps recording.
                    if (Math.abs(motionEvent.y - touchDownY) > touchSlop) {
                        voiceCanceled = true
                    }
                }
                MotionEvent.ACTION_UP -> {
                    tvChatRecordVoice.setTextColor(
                        ContextCompat.getColor(
                            context,
                            ColorResources.chat_voice_hint_color
                        )
                    )
                    // Cancel takes priority over the length check. A press held 900 ms is too
                    // short (900 < 1200) and is discarded. A 1500 ms press that stayed within
                    // touchSlop is sent.
                    if (recordStartTime != 0L) {
                        if (voiceCanceled) {
                            ToastUtil.show(getContext().getApplicationContext(), "语音取消发送")
                            finishVoiceRecord(false)
                        } else if (System.currentTimeMillis() - recordStartTime < 1200L) {
                            ToastUtil.show(getContext().getApplicationContext(), "按键时间太短")
                            finishVoiceRecord(false)
                        } else {
                            sendType = 2
                            finishVoiceRecord(true)
                        }
                    }
                    // Reset on every release, so a later up event without a fresh started
                    // recording is ignored.
                    recordStartTime = 0L
                }
            }
            true
        }

        iftCloseSendTip.setOnClickListener { clSendTipRoot.visibility = View.GONE }
    }

    /**
     * Empty input is ignored, so this cannot be used to clear the field.
     */
    fun setInputText(str: String) {
        if (!TextUtils.isEmpty(str)) {
            etChatInputText.setText(str)
        }
    }

    /**
     * Every branch removes any pending showEmojiRunnable. Only INPUT_EMOJI posts it again, 200 ms
     * later. Text and emoji modes choose the send or picture button from the current text; voice
     * mode always shows the picture button.
     */
    private fun setInputType(newType: InputType) {
        when (newType) {
            InputType.INPUT_TEXT -> {
                ivSwitchInputMode.setImageResource(DrawableResources.im_ic_voice)
                ivSelectEmoji.setImageResource(DrawableResources.im_ic_emoji)
                llEmoji.removeCallbacks(showEmojiRunnable)
                llEmoji.visibility = View.GONE
                tvChatRecordVoice.visibility = View.GONE
                etChatInputText.visibility = View.VISIBLE
                if (!TextUtils.isEmpty(etChatInputText.text.toString())) {
                    showSendButton()
                } else {
                    showPictureButton()
                }
            }
            InputType.INPUT_EMOJI -> {
                ivSwitchInputMode.setImageResource(DrawableResources.im_ic_voice)
                ivSelectEmoji.setImageResource(DrawableResources.ic_im_key_board)
                llEmoji.removeCallbacks(showEmojiRunnable)
                llEmoji.postDelayed(showEmojiRunnable, 200)
                tvChatRecordVoice.visibility = View.GONE
                etChatInputText.visibility = View.VISIBLE
                if (!TextUtils.isEmpty(etChatInputText.text.toString())) {
                    showSendButton()
                } else {
                    showPictureButton()
                }
            }
            InputType.INPUT_VOICE -> {
                ivSwitchInputMode.setImageResource(DrawableResources.ic_im_key_board)
                ivSelectEmoji.setImageResource(DrawableResources.im_ic_emoji)
                llEmoji.removeCallbacks(showEmojiRunnable)
                llEmoji.visibility = View.GONE
                tvChatRecordVoice.visibility = View.VISIBLE
                etChatInputText.visibility = View.GONE
                showPictureButton()
            }
        }
        // Stored last, so toggleEmojiPanel reads the mode this call just applied.
        inputType = newType
    }

    fun setOnInputMessageListener(inputListener: InputListener) {
        this.inputListener = inputListener
    }

    fun setReceiverUid(receiverUid: String) {
        this.receiverUid = receiverUid
    }

    /**
     * A null list is ignored and leaves the current tips in place.
     */
    fun setSendTipData(tipData: List<IMSendTipData>?) {
        if (tipData != null) {
            imSendTipAdapter.setData(tipData)
        }
    }

    fun setSendTipVisibility(visibility: Int) {
        clSendTipRoot.visibility = visibility
    }

    /**
     * 处理拍照及图片选择的返回结果
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results are dropped. A cancelled camera launch leaves
        // cameraImagePath set until the next camera launch overwrites it.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            REQUEST_CODE_TAKE_PHOTO -> {
                sendPendingImage()
            }
            REQUEST_CODE_SELECT_IMAGE_PICK -> {
                data?.let { handlePickResult(it) }
            }
        }
    }

    enum class InputType {
        INPUT_TEXT, INPUT_EMOJI, INPUT_VOICE
    }

    /**
     * Implemented by the hosting screen. onInputPanelChanged fires when the keyboard or emoji
     * panel opens. onMessageSent fires from each send callback's onSuccess.
     */
    interface InputListener {
        fun onInputPanelChanged()
        fun onMessageSent(message: V2TIMMessage)
    }
}
