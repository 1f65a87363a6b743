package provider

import app.net2.AppContextHolder
import com.daldario.community.redpoint.NewestRedPointHandler
import login.LoginChecker
import message.MessageCenter

/**
 * What the community route answers for other modules: the login state and the latest list's
 * newest post id (its cache), whose red point it registers with the message center.
 */
class ProviderHolder {

    private val newestHandler = NewestRedPointHandler(AppContextHolder.getContext()).also {
        MessageCenter.getInstance().register(it)
    }

    fun isLoggedIn(): Boolean = LoginChecker.isLoggedIn()

    fun clearCache() {
        newestHandler.newestId = 0L
        newestHandler.commit()
    }

    fun getLatestTime(): Long = newestHandler.newestId
}
