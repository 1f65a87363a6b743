package imevent

import android.app.Activity

/**
 * The chat screen's event-bus subscriber. The only IM event the app posts is ConnectImEvent, and
 * the chat signs in to IM itself (ChatRoomFragment.connectIM), so an open chat has nothing to do
 * on it.
 */
class MsgEventSubscriber(private val activity: Activity) {
    fun onEvent(event: ConnectImEvent) {
    }
}
