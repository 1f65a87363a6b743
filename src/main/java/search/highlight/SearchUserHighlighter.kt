/*
 * Holds a user search result, its search key and list position, and turns the user's focus code
 * into follow UI. Codes 0 and 2 give the add icon string and "关注". Code 3 gives empty strings. Any
 * other code gives the success icon and "已关注". The nickname comes back with the first
 * case-insensitive match of the key colored.
 */
package search.highlight

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import app.resources22.ColorIds
import app.res8.StringIds
import com.veltarel.search.model.SearchUserResult
import java.util.Locale

class SearchUserHighlighter(
    val context: Context,
    val key: String,
    private val userResult: SearchUserResult,
    val position: Int
) {
    /**
     * Uses the same codes, 0 and 2, that pick the add icon and "关注", so this check agrees with
     * focusIconText and focusText.
     */
    fun isFollowable(): Boolean {
        val focus = userResult.focus
        return focus == 0 || focus == 2
    }

    fun getSearchUserResult(): SearchUserResult {
        return userResult
    }


    val focusIconText: String
        get() = when (userResult.focus) {
            0, 2 -> context.getString(
                StringIds.ic_add_secrch
            )

            // Code 3 leaves both the icon and the text empty, so nothing is shown for that user.
            3 -> ""
            else -> context.getString(StringIds.ic_success_search)
        }


    val focusText: String
        get() = when (userResult.focus) {
            0, 2 -> "关注"
            3 -> ""
            else -> "已关注"
        }


    val highlightedNickname: CharSequence
        get() {
            val nickname = userResult.nickname
            // A null or empty nickname shows "--" with no highlighting.
            return if (nickname == null || nickname.isEmpty()) "--" else highlightKeyword(
                userResult.nickname,
                key
            )
        }

    private fun highlightKeyword(text: String, keyword: String): CharSequence {
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, ColorIds.main_color))
        val spanText = SpannableStringBuilder(text)

        val lowerText = text.lowercase(Locale.getDefault())
        val lowerKeyword = keyword.lowercase(Locale.getDefault())
        // For the nickname "AnnaLee" and the key "lee", start is 4 and end is 7, so "Lee" is
        // colored. With no match, start is -1 and the plain nickname is returned.
        val start = lowerText.indexOf(lowerKeyword)
        val end = start + keyword.length
        return if (start >= 0 && end >= 0) spanText.apply {
            setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else text
    }
}
