/*
 * Holds a news search result and its search key, and builds the title with the first
 * case-insensitive match of the key colored in the main color. Each read of highlightedTitle
 * builds a new spannable and span.
 */
package search.highlight

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import app.resources22.ColorIds
import com.veltarel.search.model.SearchNewsItem
import java.util.Locale

class SearchNewsHighlighter(
    val context: Context,
    val key: String,
    private val newsItem: SearchNewsItem
) {

    val searchNewsItem: SearchNewsItem
        get() = newsItem

    val highlightedTitle: CharSequence
        get() = highlightKeyword(newsItem.title, key)

    private fun highlightKeyword(text: String, keyword: String): CharSequence {
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, ColorIds.main_color))
        val spanText = SpannableStringBuilder(text)

        val lowerText = text.lowercase(Locale.getDefault())
        val lowerKeyword = keyword.lowercase(Locale.getDefault())
        // Both strings are lowercased with the default locale. For the title "Kotlin News" and the
        // key "kot", start is 0 and end is 3, so "Kot" is colored. With no match, start is -1 and
        // the plain text is returned. An empty key gives start 0 and end 0, a zero-length span.
        val start = lowerText.indexOf(lowerKeyword)
        val end = start + keyword.length
        return if (start >= 0 && end >= 0) spanText.apply {
            setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else text
    }
}
