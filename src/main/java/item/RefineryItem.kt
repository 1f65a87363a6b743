package item

import app.util.AppContext
import com.fenrotix.apirefinery.model.SearchRefineryResult

/**
 * A refinery row of the search results: its name with the keyword marked, selected when followed.
 */
class RefineryItem(val result: SearchRefineryResult, val keyword: String) {
    val title: CharSequence get() = highlightKeyword(AppContext.getInstance(), result.name, keyword)
    val isSelected: Boolean get() = result.subscribe
}
