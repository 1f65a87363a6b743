package filter

import android.app.Activity
import android.app.Dialog
import android.widget.CheckBox

/**
 * The capital account screen's dialog behind its balance's explanation icon. No file holds its
 * layout: it holds one check mark, named as the bank card's verification is named where the card
 * is added (对公账户认证), with the state the screen hands on (whether the account's bank card is
 * verified, CapitalAccountViewModel.verifiedStatus), set by checked and by show.
 */
class FilterDialog(activity: Activity) : Dialog(activity) {
    private val checkBox = CheckBox(activity).apply { isClickable = false; text = "对公账户认证" }

    init {
        setContentView(checkBox)
    }

    fun checked(checked: Boolean) {
        checkBox.isChecked = checked
    }

    fun show(checked: Boolean) {
        checked(checked)
        show()
    }
}
