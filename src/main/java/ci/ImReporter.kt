package ci

import analytics.EventReporter
import app.track.reportOnlineAgreementClick
import app.track.reportOnlineClick
import app.track.reportReplyContentClick
import app.track.reportSendMessage

/**
 * The IM screens' analytics reports: the chat's own events are app.track's online-consult events
 * (OnlineTracker); the link card's actions and an agreement's protocol code are reported by id.
 */
object ImReporter {

    /** The IM agreement dialog's answer: agreed or declined. */
    @JvmStatic
    fun reportAgreement(agreed: Boolean) {
        reportOnlineAgreementClick(agreed)
    }

    /** An event under its own id (the protocol code the user agreed to). */
    @JvmStatic
    fun reportEvent(eventId: String) {
        EventReporter.report(eventId)
    }

    /** The link card's action in a chat with uid: "1" sent, "0" closed. */
    @JvmStatic
    fun report(uid: String, action: String) {
        EventReporter.report("im_link", mapOf("uid" to uid, "action" to action))
    }

    /** A message (text, image, voice) sent to uid. */
    @JvmStatic
    fun onMessageSend(uid: String) {
        reportSendMessage(uid)
    }

    /** A click in the chat with uid (the input bar's voice "3", emoji "4", picture "5"). */
    @JvmStatic
    fun reportClick(uid: String, type: String) {
        reportOnlineClick(uid, type)
    }

    /** A quick reply tapped (in the list header or the input bar's tip row). */
    @JvmStatic
    fun reportSendTipClick(uid: String?, message: String?) {
        reportReplyContentClick(uid, message)
    }

    @JvmStatic
    fun reportTipSend(uid: String?, message: String?) {
        reportReplyContentClick(uid, message)
    }
}
