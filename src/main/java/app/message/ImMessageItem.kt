/*
 * Wraps one IMMessageData and turns the nullable fields of its imLatestMsg into ready-to-show
 * values for a conversation row. Each getter checks both imLatestMsg and the field it needs for
 * null before reading. When either is missing it returns an empty string, an empty SpannableString
 * or zero, so callers never receive null. Preview text passes through EmojiManager with the app
 * context, and time text goes through DateFormatter's relative formatting.
 */
package app.message

import android.text.SpannableString
import android.text.TextUtils
import app.chat.DateFormatter
import app.util.AppContext
import com.daldario.apimsgbox.model.IMMessageData
import emoji.EmojiManager
import java.util.Date

class ImMessageItem(
    private val bean: IMMessageData
) {
    fun getMessage(): IMMessageData = bean

    fun getPreviewText(): SpannableString {
        return if (bean.imLatestMsg != null && !TextUtils.isEmpty(bean.imLatestMsg!!.lastMsg)) {
            val convertToSpannable = EmojiManager.getInstance().convertToSpannable(
                AppContext.getContext(),
                bean.imLatestMsg!!.lastMsg
            )
            convertToSpannable
        } else {
            SpannableString("")
        }
    }

    fun getTimeText(): String {
        // A time of zero or less counts as missing and gives ""; a positive value is passed to
        // Date(Long) as milliseconds since the epoch.
        return if (bean.imLatestMsg != null &&
            bean.imLatestMsg!!.lastMsgTime != null &&
            bean.imLatestMsg!!.lastMsgTime!! > 0) {
            val date = Date(bean.imLatestMsg!!.lastMsgTime!!)
            val formatRelativeTime = DateFormatter.formatRelativeTime(date)
            formatRelativeTime
        } else {
            ""
        }
    }

    fun getSessionName(): String{
       return if(bean.imLatestMsg != null && !TextUtils.isEmpty(bean.imLatestMsg!!.sessionName)){
            bean.imLatestMsg!!.sessionName!!
        }else{
           ""
       }
    }

    fun getUnreadCount(): Int {
        return if (bean.imLatestMsg != null &&bean.imLatestMsg!!.unReadNum != null) {
            bean.imLatestMsg!!.unReadNum!!
        } else {
            0
        }
    }
}
