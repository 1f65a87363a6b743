/*
 * Turns one MsgList's latest message into row text, following the same null checks and
 * empty-string fallbacks as ImMessageItem.
 */
package app.message

import android.text.TextUtils
import app.chat.DateFormatter
import app.util.AppContext
import com.daldario.apimsgbox.model.MsgList
import emoji.EmojiManager
import java.util.Date

class MsgListItem(
    private val bean: MsgList
) {
    fun getMsgList(): MsgList = bean

    fun getPreviewText(): String {
        return if (bean.latestMsg != null && !TextUtils.isEmpty(bean.latestMsg!!.title)) {
            val convertToSpannable = EmojiManager.getInstance().convertToSpannable(
                AppContext.getContext(),
                bean.latestMsg!!.title
            )
            // toString keeps only the characters of the emoji-converted text and drops any spans,
            // so callers get plain text here, unlike ImMessageItem's preview.
            convertToSpannable.toString()
        } else {
            ""
        }
    }

    fun getTimeText(): String {
        return if (bean.latestMsg != null &&
            bean.latestMsg!!.time != null &&
            bean.latestMsg!!.time!! > 0) {
            // Only positive times reach this line; zero, negative or null time gives "".
            val date = Date(bean.latestMsg!!.time!!)
            val formatRelativeTime = DateFormatter.formatRelativeTime(date)
            formatRelativeTime
        } else {
            ""
        }
    }
}
