/*
 * Sends the "yy_chat_list_exp" analytics event, tagged with the current user's uid.
 */
package chat.exposure

import analytics.EventReporter
import app.util.AppContext
import org.veltarel.account.UserData

/**
 * 聊天列表的埋点
 */
object ChatListExposure {
    @JvmStatic
    fun reportChatListExposure() {
        // The anonymous HashMap subclass puts the uid in its init block, and the map's value type
        // allows that uid to be null.
        EventReporter.report("yy_chat_list_exp",object :HashMap<String, String?>(){
            init {
                put(
                    "uid",
                    UserData.getInstance(AppContext.getContext()).user.uid
                )
            }
        })
    }
}
