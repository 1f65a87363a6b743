/*
 * Shows a comment box in a popup at the bottom of the screen, where the user types text, switches
 * between the soft keyboard and an emoji panel, and submits. showAt dims the host window, shows
 * the popup and focuses the input. The toggle button switches between showKeyboard and
 * showEmojiPanel, which record the current mode in emojiShown. Submitting passes the text to the
 * callback and dismisses the popup, and onDismiss hides the keyboard and restores the window alpha
 * that showAt changed.
 */
package app.community2

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import app.community.WindowAlphaHelper
import app.res3.R
import util.KeyboardUtil
import org.ellalix.emoji.rich.RichEditText
import org.ellalix.emoji.rich.RichEmojiLayout

/**
 * 说明:底部评论表情输入框
 */
@SuppressLint("InflateParams")
class CommentEmojiPopup(private val mContext: Context, private val mOnKeyBoardCommitListener: (text:String) -> Unit) : PopupWindow(mContext), PopupWindow.OnDismissListener {
    private lateinit var etvComment: RichEditText
    private lateinit var elBottomEmoji: RichEmojiLayout
    private lateinit var ivAddEmoji: ImageView
    /**
     * showKeyboard sets this to true and showEmojiPanel sets it to false; onToggleEmojiClick reads
     * it to switch to the other mode, so true means the keyboard mode is current.
     */
    private var emojiShown:Boolean = false

    init {
        val contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_popup_community_emoji, null)
        // The content view must be set before setupViews runs, because setupViews finds every
        // child view through contentView.
        setContentView(contentView)
        this.setupViews()
    }

    private fun setupViews() {
        width = LinearLayout.LayoutParams.MATCH_PARENT
        height = LinearLayout.LayoutParams.WRAP_CONTENT
        // A non-null background, together with isOutsideTouchable, lets a tap outside the popup
        // dismiss it.
        setBackgroundDrawable(BitmapDrawable())
        isFocusable = true
        isOutsideTouchable = true
        // Resizing the window for soft input keeps the input row above the keyboard.
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        setOnDismissListener(this)
        etvComment = contentView.findViewById(R.id.ret_content)
        elBottomEmoji = contentView.findViewById(R.id.el_bottom_emoji)
        elBottomEmoji.setEditTextSmile(etvComment)
        ivAddEmoji = contentView.findViewById(R.id.iv_add_emoji)
        elBottomEmoji.visibility = View.GONE
        ivAddEmoji.setOnClickListener { v: View -> onToggleEmojiClick(v) }
        contentView.findViewById<TextView>(R.id.tv_commit).setOnClickListener { v: View -> onCommitClick(v) }
        etvComment.addTextChangedListener(EmptyTextWatcher())
    }

    /**
     * 切换表情
     */
    private fun onToggleEmojiClick(v: View) {
        if (emojiShown) {
            showEmojiPanel()
        } else {
            showKeyboard()
        }
    }

    /**
     * 提交评论
     */
    private fun onCommitClick(v: View) {
        // The text is passed on even when it is empty and is not cleared here, so a later showAt
        // with the same hint shows it again.
        mOnKeyBoardCommitListener(etvComment.text.toString())
        dismiss()
    }

    fun setHintAndFocus(hint: String?) {
        emojiShown = false
        etvComment.hint = hint
        showKeyboard()
    }

    /**
     * 显示弹窗
     */
    fun showAt(view: View?, hint: String?) {
        // A draft is kept only while the hint stays the same; reopening with a different hint
        // empties the input before the popup appears.
        if (!TextUtils.equals(etvComment.hint, hint)) {
            clearComment()
        }
        // 背景变灰
        WindowAlphaHelper.setWindowAlpha(mContext, 0.7f)
        // 显示窗口
        showAtLocation(view, Gravity.BOTTOM, 0, 0)
        // 内容填充
        setHintAndFocus(hint)
    }

    /**
     * 显示表情面板
     */
    fun showEmojiPanel() {
        KeyboardUtil.hideKeyboard(mContext, etvComment)
        // The panel becomes visible 200 ms after the keyboard hide is requested, so the keyboard
        // is asked to close before the panel shows.
        etvComment.postDelayed({ showEmojiLayout() }, 200)
        emojiShown = false
    }

    /**
     * 显示键盘
     */
    fun showKeyboard() {
        etvComment.requestFocus()
        emojiShown = true
        elBottomEmoji.visibility = View.GONE
        etvComment.postDelayed({ openKeyboard() }, 200)
    }

    /**
     * 窗口关闭
     */
    override fun onDismiss() {
        etvComment.clearFocus()
        KeyboardUtil.hideKeyboard(mContext, etvComment)
        // 背景恢复
        WindowAlphaHelper.resetWindowAlpha(mContext)
    }

    /**
     * 显示表情面板
     */
    private fun showEmojiLayout() {
        elBottomEmoji.visibility = View.VISIBLE
    }

    /**
     * 显示键盘
     */
    private fun openKeyboard() {
        KeyboardUtil.showSoftInput(mContext, etvComment)
    }

    /**
     * 清空评论
     */
    fun clearComment() {
        etvComment.setText("")
    }

    /**
     * 文本框状态变化监听
     */
    class EmptyTextWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable) {
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }
}
