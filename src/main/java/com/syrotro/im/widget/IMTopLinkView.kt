/*
 * A banner that shows a link card (cover, title, content) and lets the user either send it into
 * the current chat as a custom message or dismiss it. setLinkModel fills the card and shows the
 * view, or hides it for a null model. setChartUid supplies the receiver that both sending and
 * reporting need. A send tap reports "1", turns the element into JSON and passes it to
 * IMChatManager.sendCustomMessage; on success the whole view hides and the SendLinkListener gets
 * the sent message. A close tap hides the card and reports "0".
 */
package com.syrotro.im.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenrotix.apiim.model.IMLinkElement
import com.tencent.imsdk.v2.V2TIMMessage
import app.util.GsonHolder
import ci.ImReporter
import imageloader.ImageLoaderHolder
import res.IdResources
import res.LayoutResources
import org.veltarel.resource.round.RoundButton
import com.syrotro.im.manager.IMChatManager

class IMTopLinkView : FrameLayout {

    constructor(context: Context) : super(context) {
        // Inflation has to come before initViews, because the lateinit view fields are looked up
        // with findViewById among the inflated children; the other two constructors repeat this
        // same pair.
        inflate(context, LayoutResources.layout_im_link, this)
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, LayoutResources.layout_im_link, this)
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate(context, LayoutResources.layout_im_link, this)
        initViews()
    }

    /**
     * Holds the last non-null model passed to setLinkModel; a later null model hides the view but
     * leaves this value unchanged.
     */
    private var linkElement: IMLinkElement? = null
    /**
     * Receiver for both sendLink and reportAction; while it is null, both return without doing
     * anything.
     */
    private var chatUid: String? = null

    private lateinit var clLink: ConstraintLayout
    private lateinit var ivLinkCover: ImageView
    private lateinit var tvLinkTitle: TextView
    private lateinit var tvLinkContent: TextView
    private lateinit var btnSendLink: RoundButton
    private lateinit var ivLinkClose: ImageView

    private fun initViews() {
        clLink = findViewById(IdResources.cl_link)
        ivLinkCover = findViewById(IdResources.iv_link_cover)
        tvLinkTitle = findViewById(IdResources.tv_link_title)
        tvLinkContent = findViewById(IdResources.tv_link_content)
        btnSendLink = findViewById(IdResources.btn_send_link)
        btnSendLink.setOnClickListener {
            onSendClick(it)
        }
        ivLinkClose = findViewById(IdResources.iv_link_close)
        ivLinkClose.setOnClickListener {
            onCloseClick(it)
        }
    }


    private fun onSendClick(view: View) {
        // A tap before any model has been set does nothing at all, not even a report.
        val model = linkElement ?: return
        reportAction("1")
        sendLink(model)
    }

    private fun onCloseClick(view: View) {
        // Only the inner card container is hidden here; the FrameLayout itself keeps its
        // visibility.
        clLink.visibility = View.GONE
        reportAction("0")
    }

    private fun sendLink(model: IMLinkElement) {
        val receiver = chatUid ?: return
        // The whole element, not just its data, is turned into JSON and becomes the custom message
        // payload.
        val extData = GsonHolder.getGsonIns().toJson(model)
        IMChatManager
            .sendCustomMessage(receiver, extData, object : IMChatManager.Companion.SendCallback() {
                override fun onSuccess(message: V2TIMMessage) {
                    // Hides this whole view, which the anonymous callback captures, and does so
                    // before the listener is told.
                    visibility = View.GONE
                    sendLinkListener?.onSendSuccess(message)
                }

                override fun onProgress(progress: Int) {
                }

            })
    }

    private fun reportAction(action: String) {
        val receiver = chatUid ?: return
        ImReporter.report(receiver, action)
    }

    fun setLinkModel(model: IMLinkElement?) {
        if (model == null) {
            visibility = View.GONE
        } else {
            linkElement = model
            visibility = View.VISIBLE
            // Cover, title and content all read from model.data, so a null data leaves them loaded
            // with null.
            ImageLoaderHolder.loadImage(
                this,
                model.data?.coverURL,
                ivLinkCover
            )
            tvLinkTitle.text = model.data?.title
            tvLinkContent.text = model.data?.content
        }
    }

    fun setChartUid(uid: String?) {
        this.chatUid = uid
    }


    interface SendLinkListener {
        fun onSendSuccess(message: V2TIMMessage)
    }

    private var sendLinkListener: SendLinkListener? = null

    fun setSendLinkListener(sendLinkListener: SendLinkListener) {
        this.sendLinkListener = sendLinkListener
    }

}
