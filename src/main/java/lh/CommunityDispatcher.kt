package lh

import com.daldario.apicommunityserver.model.CommunityUserData
import de.greenrobot.event.EventBus

/**
 * Hands the signed-in user's community profile, as the mine page loaded it, to whoever listens on
 * the app's event bus.
 */
object CommunityDispatcher {
    fun dispatch(data: CommunityUserData) {
        EventBus.getDefault().post(data)
    }
}
