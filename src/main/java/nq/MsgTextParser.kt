package nq

import android.content.Context
import emoji.EmojiManager

/** A chat text message as shown: its emoji keys drawn as their images. */
class MsgTextParser private constructor() {
    fun parse(context: Context, text: String?): CharSequence =
        EmojiManager.getInstance().convertToSpannable(context, text ?: "")

    companion object {
        private val instance = MsgTextParser()

        @JvmStatic
        fun getInstance(): MsgTextParser = instance
    }
}
