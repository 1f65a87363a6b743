package com.belmelor.pushrouter

import android.content.Context
import org.ellalix.arouter.BaseIProvider

interface IOilPushProvider : BaseIProvider {
    fun initPush(context: Context)
    /**
     * Binds the given uid to the push client id passed in as gtClientID.
     */
    fun bindAccount(context: Context, uid: String, gtClientID: String)
}
