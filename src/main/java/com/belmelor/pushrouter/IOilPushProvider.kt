package com.belmelor.pushrouter

import android.content.Context
import org.ellalix.arouter.BaseIProvider

interface IOilPushProvider : BaseIProvider {
    fun initPush(context: Context)
    /**
     * Binds the given uid to the push client id passed in as gtClientID.
     */
    fun bindAccount(context: Context, uid: String, gtClientID: String)

    /**
     * Shows a push the user tapped while the app was not running, once the main screen is up.
     */
    fun registerPush(context: Context, title: String, content: String)
}
