package nickname

import com.daldario.personaldetail.utils.RandomNickHelper

/**
 * The nickname editors' presenter on RandomNickHelper: start offers a suggested nick (cached or
 * fetched), refresh the next one, confirm saves the typed nick; release keeps the unused ones.
 */
class NickPresenter(private val callback: Callback) : RandomNickHelper.RandomNickCallBack {

    interface Callback {
        fun onNickGenerated(nick: String)

        fun onDismiss()
    }

    private val helper = RandomNickHelper(this)

    fun start() {
        helper.loadLocalNickList()
    }

    fun refresh() {
        helper.nextNick()
    }

    fun confirm(nick: String) {
        helper.updateNick(nick)
    }

    fun release() {
        helper.releaseRequest()
    }

    override fun nickCallBack(nick: String) {
        callback.onNickGenerated(nick)
    }

    override fun updateNickNameSuccess() {
        callback.onDismiss()
    }
}
