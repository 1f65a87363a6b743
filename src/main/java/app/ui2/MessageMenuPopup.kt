/*
 * A context menu popup for a message that offers copy and delete items, placed below or above an
 * anchor view with a matching arrow. Callers use one of the two public show methods. These set
 * item visibility and width, then hand off to showAnchored, which stores the MenuListener used by
 * later clicks and picks the side. Copy notifies the listener at once. Delete opens a confirmation
 * dialog, and only its confirm button calls onDelete. The popup dismisses itself right after
 * either click, so the confirmation dialog outlives it.
 */
package app.ui2

import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.Space
import android.widget.TextView
import app.R
import app.resources15.DialogFactory
import app.util.ToastUtils

/**
 * 消息菜单窗口
 */
class MessageMenuPopup(
    private val context: Context
) : PopupWindow(context), PopupWindow.OnDismissListener {

    // 定义变量
    private lateinit var tvImCopy: TextView
    private lateinit var spaceDelete: Space
    private lateinit var tvImDelete: TextView
    private lateinit var ivImMenuArrowUp: ImageView
    private lateinit var ivImMenuArrowDown: ImageView
    //---------------------------------------------
    private val menuWidth = ToastUtils.dpToPx(context, 112f)
    /**
     * Replaced on each show, so a click reaches whichever listener the latest show supplied.
     */
    private var menuListener: MenuListener? = null

    interface MenuListener {
        fun onDelete()
        fun onCopy()
    }

    init {
        val inflate = LayoutInflater.from(context)
        val layoutRes = R.layout.layout_popup_msg_menu
        contentView = inflate.inflate(layoutRes, null)

        width = menuWidth
        // Fixed height that showAnchored compares against the available space and uses in the
        // upward offset.
        height = ToastUtils.dpToPx(context, 55f)

        bindViews(contentView)
        setupPopup()
    }

    // region ============== 复制 ==============
    private fun onCopyClick(view: View) {
        menuListener?.onCopy()
        dismiss()
    }
    // endregion

    // region ============== 删除 ==============
    private fun onDeleteClick(view: View) {
        // 显示确认删除对话框
        DialogFactory.newInstance(context).showConfirmDialogNoTitle(
            "是否删除该条信息？",
            "确定",
            "取消",
            { v, d -> onDeleteConfirmed(v, d) },
            { v, d -> onDismissDialog(v, d) }
        )
        // The popup closes before the user answers; the dialog's lambdas still reach menuListener
        // through this instance.
        dismiss()
    }

    private fun onDeleteConfirmed(view: View, dialog: AlertDialog) {
        menuListener?.onDelete()
        dialog.dismiss()
    }

    private fun onDismissDialog(view: View, dialog: AlertDialog) {
        dialog.dismiss()
    }
    // endregion

    private fun bindViews(view: View) {
        ivImMenuArrowUp = view.findViewById(R.id.iv_im_menu_arrow_up)
        ivImMenuArrowDown = view.findViewById(R.id.iv_im_menu_arrow_down)
        tvImCopy = view.findViewById(R.id.tv_im_copy)
        spaceDelete = view.findViewById(R.id.space_delete)
        tvImDelete = view.findViewById(R.id.tv_im_delete)
        tvImCopy.setOnClickListener { onCopyClick(it) }
        tvImDelete.setOnClickListener { onDeleteClick(it) }
    }

    /**
     * 配置 PopupWindow 的属性
     */
    private fun setupPopup() {
        // 设置 PopupWindow 的属性
        // 设置为可获得焦点
        isFocusable = true
        setBackgroundDrawable(null)

        // 监听 PopupWindow 的关闭事件
        setOnDismissListener(this)

        // 点击其他地方消失
        isOutsideTouchable = true
    }

    // 生命周期方法
    override fun onDismiss() {
    }

    /**
     * 显示菜单：空间足够时显示在 anchor 下方，否则显示在 anchor 上方
     * @param anchor      菜单依附的View
     * @param aboveAnchor 用于与 anchor 顶部比较的Y坐标
     * @param popupWidth  弹窗宽度，用于水平居中
     * @param listener    点击事件侦听器
     */
    private fun showAnchored(anchor: View?, aboveAnchor: Int, popupWidth: Int, listener: MenuListener) {
        if (anchor == null) {
            return
        }
        menuListener = listener

        val view = IntArray(2)
        anchor.getLocationOnScreen(view)
        // Example: anchor 300px wide and popupWidth 200px gives x = 50, centering the menu; a
        // popup wider than the anchor gives a negative x.
        val x: Int = (anchor.width - popupWidth) / 2 // 水平居中

        // view[1] is the anchor's top on screen. Example: aboveAnchor 800 and top 300 give 500; if
        // that exceeds height, the menu goes below with the up arrow.
        val aboveHeight: Int = aboveAnchor - view[1]
        if (aboveHeight > height) {
            ivImMenuArrowDown.visibility = View.GONE
            ivImMenuArrowUp.visibility = View.VISIBLE
            // 显示在 anchor 下面
            showAsDropDown(anchor, x, 10, Gravity.START)
        } else {
            ivImMenuArrowUp.visibility = View.GONE
            ivImMenuArrowDown.visibility = View.VISIBLE
            // 显示在 anchor 上面
            val y: Int = -(anchor.height + height + 10)
            showAsDropDown(anchor, x, y, Gravity.START)
        }
    }

    /**
     * 显示，没有复制项
     */
    fun showMenuWithoutDelete(anchor: View?, aboveAnchor: Int, menuListener: MenuListener) {
        // Hides the copy item and its spacer, leaving only delete, and halves the width to match.
        tvImCopy.visibility = View.GONE
        spaceDelete.visibility = View.GONE
        // Width is set before showAnchored so the centering math uses the reduced value.
        width = menuWidth / 2
        showAnchored(anchor, aboveAnchor, width, menuListener)
    }

    /**
     * 显示，有复制项
     */
    fun showMenuWithDelete(anchor: View?, aboveAnchor: Int, menuListener: MenuListener) {
        // Restores both views, since the same instance may have been shown before in the reduced
        // form.
        tvImCopy.visibility = View.VISIBLE
        spaceDelete.visibility = View.VISIBLE
        width = menuWidth
        showAnchored(anchor, aboveAnchor, width, menuListener)
    }

}
