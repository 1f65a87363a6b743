/*
 * Starts an IM login for the stored user only when the chat manager reports no active login. It
 * passes the user's access token, nick and avatar, and does nothing when already logged in.
 */
package com.landalix.trade.viewmodels

import com.syrotro.im.viewmodels.IMViewModel
import app.net2.AppContextHolder
import org.veltarel.account.UserData
import com.syrotro.im.manager.IMChatManager

class EvtaNixIMViewModel : IMViewModel() {

    fun connectIm() {
        val user = UserData.getInstance(AppContextHolder.get()).user
        if (!IMChatManager.isLoggedIn()) {
            requestUserSignAndLogin(user.accessToken, user.nick, user.avatar)
        }
    }
}
