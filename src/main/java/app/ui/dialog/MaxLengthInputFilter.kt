/*
 * Limits an EditText's total length to maxLength by trimming each insertion to the space left, and
 * shows maxLengthTip as a toast when no space remains.
 */
package app.ui.dialog

import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import android.widget.Toast

internal class MaxLengthInputFilter(
    private val maxLength: Int,
    private val context: Context?,
    private val maxLengthTip: String
) : InputFilter {
    override fun filter(
        source: CharSequence,
        i: Int,
        j: Int,
        dest: Spanned,
        k: Int,
        l: Int
    ): CharSequence? {
        var res: CharSequence? = null
        // Space left after the replaced range k..l is removed: maxLength 10, dest length 8,
        // replacing 2 chars gives 10-(8-2)=4.
        val remainLength = maxLength - (dest.length - (l - k))
        if (remainLength <= 0) {
            Toast.makeText(context, maxLengthTip, Toast.LENGTH_SHORT).show()
            res = ""
        } else if (remainLength >= j - i) {
            res = null
        } else {
            var end = i + remainLength
            // Drops a trailing high surrogate so a surrogate pair is never split; if nothing is
            // left, the insertion is rejected.
            if (Character.isHighSurrogate(source[end - 1])) {
                if (--end == i) {
                    return ""
                }
            }
            res = source.subSequence(i, end)
        }
        return res
    }
}
