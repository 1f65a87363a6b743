package nq

import android.content.Context
import android.text.SpannableString
import org.ellalix.emoji.rich.EmojiManager

/** A chat text message as shown: its emoji keys drawn as their images. */
class MsgTextParser private constructor() {
    fun parse(context: Context, text: String?): CharSequence {
        val spannable = SpannableString(text ?: "")
        EmojiManager.getInstance().addEmojiSpansSafely(context, spannable)
        return spannable
    }

    companion object {
        private val instance = MsgTextParser()

        @JvmStatic
        fun getInstance(): MsgTextParser = instance
    }
}
