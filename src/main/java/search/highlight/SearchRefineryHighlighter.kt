/*
 * Holds a refinery search result and its search key. It exposes the subscribe flag and builds the
 * name with the first case-insensitive match of the key colored in the main color. The color comes
 * from the app-wide context, because this class takes no Context.
 */
package search.highlight

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import app.resources22.ColorIds
import app.util.AppContext
import com.fenrotix.apirefinery.model.SearchRefineryResult
import java.util.Locale

class SearchRefineryHighlighter(
    val result: SearchRefineryResult,
    val key: String
) {
    fun isSubscribed() = result.subscribe

    val highlightedName: CharSequence
        get() = if (result.name.isEmpty()) "" else highlightKeyword(result.name, key)

    private fun highlightKeyword(text: String, keyword: String): CharSequence {
        val context = AppContext.getContext()
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, ColorIds.main_color))
        val spanText = SpannableStringBuilder(text)

        val lowerText = text.lowercase(Locale.getDefault())
        val lowerKeyword = keyword.lowercase(Locale.getDefault())
        // For the name "Fuel Guide" and the key "guide", start is 5 and end is 10, so "Guide" is
        // colored. With no match, start is -1 and the plain name is returned.
        val start = lowerText.indexOf(lowerKeyword)
        val end = start + keyword.length
        return if (start >= 0 && end >= 0) spanText.apply {
            setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else text
    }
}
