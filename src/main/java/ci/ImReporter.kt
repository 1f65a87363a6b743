package ci

import analytics.EventReporter

/**
 * The IM screens' analytics reports (the agreement dialog's answer and the link card's actions).
 */
object ImReporter {

    /** The IM agreement dialog's answer: agreed or declined. */
    @JvmStatic
    fun reportAgreement(agreed: Boolean) {
        EventReporter.report("im_agreement", mapOf("agree" to if (agreed) "1" else "0"))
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
}
