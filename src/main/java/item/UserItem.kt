package item

import android.content.Context
import app.res8.StringIds
import com.veltarel.search.model.SearchUserResult

/**
 * A user row of the search results. Focus 0 and 2 are "not followed", 3 is the user's own row, as
 * the search's focus bindings read them.
 */
class UserItem(val context: Context, val keyword: String, val user: SearchUserResult, val position: Int) {
    val userInfo: SearchUserResult get() = user
    val nick: String? get() = user.nickname
    val isFocus: Boolean get() = user.focus != null && user.focus != 0 && user.focus != 2
    val descSpannable: CharSequence get() = highlightKeyword(context, user.signature, keyword)
    val periodString: String
        get() = context.getString(if (isFocus) StringIds.ic_success_search else StringIds.ic_add_secrch)
}
