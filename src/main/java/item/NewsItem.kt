package item

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import app.res8.ColorRes2
import com.veltarel.search.model.SearchNewsItem

/**
 * A news row of the search results: the news and its title with the keyword marked.
 */
class NewsItem(val context: Context, val keyword: String, val newsInfo: SearchNewsItem) {
    val periodSpannable: CharSequence
        get() = highlightKeyword(context, newsInfo.title, keyword)
}

/**
 * The first match of keyword (ignoring case) in the main colour; no match gives the text as it is.
 */
internal fun highlightKeyword(context: Context, text: String?, keyword: String): CharSequence {
    val content = text ?: ""
    val start = if (keyword.isEmpty()) -1 else content.lowercase().indexOf(keyword.lowercase())
    if (start < 0) return content
    val builder = SpannableStringBuilder(content)
    builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, ColorRes2.main_color)),
        start, start + keyword.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return builder
}
