package com.daldario.community.redpoint

import android.content.Context
import message.MessageCenter
import org.veltarel.redpoint.IRedPointHandler
import org.veltarel.redpoint.RedPointUpdateListener

/**
 * The latest list's red point: keeps the id of the newest post the user has seen and shows the
 * point while the server reports a newer one under "community_newest_messageId".
 */
class NewestRedPointHandler(context: Context) : IRedPointHandler {

    private val prefs = context.getSharedPreferences("community_newest", Context.MODE_PRIVATE)
    private var serverNewestId = 0L
    private var observer: RedPointUpdateListener? = null

    var newestId: Long = prefs.getLong(KEY, 0L)

    fun resetNewestId() {
        newestId = serverNewestId
    }

    /** Stores the seen id and updates the point. */
    fun commit() {
        prefs.edit().putLong(KEY, newestId).apply()
        update()
    }

    override fun getKey(): String = KEY

    override fun setRedPointNum(redPointNum: Int) {
        MessageCenter.getInstance().getLiveData(KEY).postValue(redPointNum)
    }

    override fun update() {
        val num = getRedPointNum()
        setRedPointNum(num)
        observer?.onRedPointUpdate(num)
    }

    override fun clearRedPoint() {
        newestId = serverNewestId
        commit()
    }

    override fun clearRedPointWithoutNotifyParent() {
        clearRedPoint()
    }

    override fun getChildKeys(): Array<String>? = null

    override fun getParentKey(): String? = null

    override fun handleRedPointInfo(info: String?) {
        serverNewestId = info?.trim()?.toLongOrNull() ?: 0L
        update()
    }

    override fun getChildRedPointNum(): Int = 0

    /** 1 while the server knows a post newer than the newest one seen. */
    override fun getRedPointNum(): Int = if (newestId > 0 && serverNewestId > newestId) 1 else 0

    override fun addObserver(o: RedPointUpdateListener?, isOnlySelfKey: Boolean) {
        observer = o
    }

    override fun removeObserver() {
        observer = null
    }

    override fun notifyParent() {
    }

    companion object {
        const val KEY = "community_newest_messageId"
    }
}
