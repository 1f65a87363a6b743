/*
 * Collects a six-digit password through a custom keypad. Each key tap calls onDigitInput. That
 * method keeps the digits list and shows one indicator view per entered digit. When the sixth
 * digit arrives, it hands the joined string to onPawFinishCallBack. If the password is rejected,
 * the caller calls showError, which shows the message and empties the entry. Each showAtLocation
 * clears any earlier error text.
 */
package app.quanovik

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import org.ellalix.widget.IconFontCommonTextView

class PasswordKeyboardPopup(private val context: Context, private val onPawFinishCallBack: (pwd: String) -> Unit, private val onForgetPasswordCallBack: () -> Unit) : PopupWindow(), PopupWindow.OnDismissListener {

    /**
     * These are ordered indicator views. The loop in onDigitInput reads digits[item] for every
     * index here, so this list must hold exactly pawLength views.
     */
    private val inputViews = ArrayList<View>()
    private val digits = ArrayList<String>()
    private val pawLength = 6

    /**
     * The builder is reused between entries. It is cleared only when the entry becomes full, just
     * before being refilled.
     */
    private val pwdBuilder = StringBuilder()

    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_popup_security_keyboard, null)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        bindViews()
        initPopup()
    }

    private fun initPopup() {
        isFocusable = true
        setBackgroundDrawable(null)
        setOnDismissListener(this)
        isOutsideTouchable = true
    }

    override fun onDismiss() {
    }


    private lateinit var errorTip: TextView
    /**
     * errorTip is bound during init, so this can be called any time after construction. Emptying
     * digits makes the next tap fill the first position again.
     */
    fun showError(error: String) {
        errorTip.text = error
        digits.clear()
        for (item in inputViews.indices) {
            inputViews[item].visibility = View.GONE
        }
    }

    // -1 stands for the delete key
    private fun onDigitInput(clickItem: Int) {
        // Delete on an empty entry removes nothing, but the indicators are still redrawn.
        if (clickItem == -1) {
            if (digits.size > 0) {
                digits.removeAt(digits.size - 1)
            }
        } else {
            // A seventh digit is ignored, so the callback does not fire again until a digit is
            // deleted.
            if (digits.size >= pawLength) {
                return
            }
            digits.add(clickItem.toString())
        }
        // The builder is cleared before the loop below appends all six digits into it.
        if (digits.size == pawLength) {
            pwdBuilder.clear()
        }
        for (item in inputViews.indices) {
            val child = inputViews[item]
            if (digits.size > item) {
                child.visibility = View.VISIBLE
            } else {
                child.visibility = View.GONE
            }
            // For example, with digits 1,2,3,4,5,6 all six indicators become visible and the
            // builder becomes "123456". With three digits, indicators 0 to 2 show, 3 to 5 hide,
            // and nothing is appended.
            if (digits.size == pawLength) {
                pwdBuilder.append(digits[item])
            }
        }
        // digits stays full after the callback. Deleting one digit and typing again fires the
        // callback again with the new string.
        if (digits.size == pawLength) {
            val pwd = pwdBuilder.toString()
            onPawFinishCallBack(pwd)
        }
    }

    private fun bindViews() {
        contentView.findViewById<IconFontCommonTextView>(R.id.ift_input_paw_close).setOnClickListener { dismiss() }
        errorTip = contentView.findViewById(R.id.tv_error_tip)

        contentView.findViewById<View>(R.id.tv_forget_password).setOnClickListener { onForgetPasswordCallBack.invoke() }
        val tvInputPaw1 = contentView.findViewById<View>(R.id.tv_input_paw1)
        val tvInputPaw2 = contentView.findViewById<View>(R.id.tv_input_paw2)
        val tvInputPaw3 = contentView.findViewById<View>(R.id.tv_input_paw3)
        val tvInputPaw4 = contentView.findViewById<View>(R.id.tv_input_paw4)
        val tvInputPaw5 = contentView.findViewById<View>(R.id.tv_input_paw5)
        val tvInputPaw6 = contentView.findViewById<View>(R.id.tv_input_paw6)

        // The order they are added is the order they light up as digits are typed.
        inputViews.add(tvInputPaw1)
        inputViews.add(tvInputPaw2)
        inputViews.add(tvInputPaw3)
        inputViews.add(tvInputPaw4)
        inputViews.add(tvInputPaw5)
        inputViews.add(tvInputPaw6)

        val tvKey1 = contentView.findViewById<TextView>(R.id.tv_key1)
        val tvKey2 = contentView.findViewById<TextView>(R.id.tv_key2)
        val tvKey3 = contentView.findViewById<TextView>(R.id.tv_key3)
        val tvKey4 = contentView.findViewById<TextView>(R.id.tv_key4)
        val tvKey5 = contentView.findViewById<TextView>(R.id.tv_key5)
        val tvKey6 = contentView.findViewById<TextView>(R.id.tv_key6)
        val tvKey7 = contentView.findViewById<TextView>(R.id.tv_key7)
        val tvKey8 = contentView.findViewById<TextView>(R.id.tv_key8)
        val tvKey9 = contentView.findViewById<TextView>(R.id.tv_key9)
        val tvKey0 = contentView.findViewById<TextView>(R.id.tv_key_zero)
        val tvKeyDel = contentView.findViewById<IconFontCommonTextView>(R.id.tv_key_delete)

        tvKey1.setOnClickListener { onDigitInput(1) }
        tvKey2.setOnClickListener { onDigitInput(2) }
        tvKey3.setOnClickListener { onDigitInput(3) }
        tvKey4.setOnClickListener { onDigitInput(4) }
        tvKey5.setOnClickListener { onDigitInput(5) }
        tvKey6.setOnClickListener { onDigitInput(6) }
        tvKey7.setOnClickListener { onDigitInput(7) }
        tvKey8.setOnClickListener { onDigitInput(8) }
        tvKey9.setOnClickListener { onDigitInput(9) }
        tvKey0.setOnClickListener { onDigitInput(0) }
        // -1 does not collide with any key, because the digit keys pass only 0 to 9.
        tvKeyDel.setOnClickListener { onDigitInput(-1) }
    }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
        // Each showing clears any error text left from an earlier attempt. The entered digits are
        // not reset here.
        errorTip.text = ""
    }

}
