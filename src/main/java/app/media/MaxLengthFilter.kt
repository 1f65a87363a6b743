/*
 * Caps a text field's length as an InputFilter, trimming inserted text to fit and showing the tip
 * toast only when nothing fits.
 */
package app.media

import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import android.widget.Toast

class MaxLengthFilter constructor(
    private val maxLength: Int,
    private val context: Context?,
    private val maxLengthTip: String
) : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // This is the room left after the replaced range is removed. With maxLength 10, 8
        // characters present and nothing selected, keep is 2, so pasting "xyz" inserts "xy".
        val keep = maxLength - (dest.length - (dend - dstart))
        return when {
            keep <= 0 -> {
                Toast.makeText(context, maxLengthTip, Toast.LENGTH_SHORT).show()
                ""
            }
            keep >= end - start -> null // keep original
            else -> {
                var pos = start + keep
                // Backs off one character so a surrogate pair is never split; if that leaves
                // nothing, nothing is inserted.
                if (Character.isHighSurrogate(source[pos - 1])) {
                    --pos
                    if (pos == start)
                        return ""
                }
                source.subSequence(start, pos)
            }
        }
    }

}
