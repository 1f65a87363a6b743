package notifier

import com.daldario.community.redpoint.NewestRedPointHandler
import message.MessageCenter

/**
 * The community screen's hold on the newest-post red point: the screen registers with it and
 * releases it when it is destroyed, which drops the observers of that key.
 */
class MessageNotifier {

    private var owner: Any? = null

    fun register(owner: Any) {
        this.owner = owner
    }

    fun release() {
        owner = null
        MessageCenter.getInstance().removeObservers(NewestRedPointHandler.KEY)
    }
}
