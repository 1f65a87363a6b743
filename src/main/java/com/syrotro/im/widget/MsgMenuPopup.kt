/*
 * Shows a small copy/delete menu in a PopupWindow next to a long-pressed message view. The content
 * is inflated once in init and reused. showWithCopy and showDeleteOnly first set the button
 * visibility and width. showAtAnchor then stores the listener, centres the popup horizontally and
 * places it below or above the anchor, showing the matching arrow. Copy calls the listener and
 * closes the popup; delete builds a confirm dialog and closes the popup, and only the confirm
 * button reaches OnMenuListener.onDelete.
 */
package com.syrotro.im.widget

import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.Space
import android.widget.TextView
import com.zalvebex.oildialog.AlertDialogFactory
import com.android.sdk.util.ToastUtil
import qf.R

/**
 * 消息点击菜单弹窗内容
 */
internal class MsgMenuPopup(private val context: Context) : PopupWindow(context), PopupWindow.OnDismissListener {
    /**
     * Full width in pixels for the two-button layout; showDeleteOnly uses half of it and
     * showWithCopy restores it.
     */
    private val defaultWidth = ToastUtil.dpToPx(context, 112f)
    private lateinit var ivImMenuArrowUp: ImageView
    private lateinit var ivImMenuArrowDown: ImageView
    private lateinit var tvImCopy: TextView
    private lateinit var spaceDelete: Space
    private lateinit var tvImDelete: TextView
    /**
     * Set on each show call and null before the first one, so the click handlers always use the
     * listener from the latest show.
     */
    private var menuListener: OnMenuListener? = null

    /**
     * The height is fixed at 55dp, and showAtAnchor compares it with the anchor span to choose
     * between placing the popup below or above.
     */
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_popup_msg_menu, null)
        setContentView(view)
        setWidth(defaultWidth)
        setHeight(ToastUtil.dpToPx(context, 55f))
        bindViews(view)
        setupPopup()
    }

    private fun onCopyClicked(it: View) {
        menuListener?.onCopy()
        dismiss()
    }

    /**
     * The popup is dismissed right after the dialog is built, so the delete result arrives only
     * through onDeleteConfirmed or onDeleteCancelled.
     */
    private fun onDeleteClicked(clickedView: View) {
        AlertDialogFactory.create2(context).createConfirmDialog(
            "是否删除该条信息？",
            "确定",
            "取消",
            { v: View?, d: AlertDialog -> onDeleteConfirmed(v, d) },
            { v: View?, d: AlertDialog -> onDeleteCancelled(v, d) }
        )
        dismiss()
    }

    private fun onDeleteConfirmed(v: View?, d: AlertDialog) {
        menuListener?.onDelete()
        d.dismiss()
    }

    private fun onDeleteCancelled(v: View?, d: AlertDialog) {
        d.dismiss()
    }

    private fun bindClickListeners() {
        tvImCopy.setOnClickListener { v: View -> this.onCopyClicked(v) }
        tvImDelete.setOnClickListener { view: View -> this.onDeleteClicked(view) }
    }

    private fun bindViews(view: View) {
        ivImMenuArrowUp = view.findViewById<ImageView>(R.id.iv_im_menu_arrow_up)
        ivImMenuArrowDown = view.findViewById<ImageView>(R.id.iv_im_menu_arrow_down)
        tvImCopy = view.findViewById<TextView>(R.id.tv_im_copy)
        spaceDelete = view.findViewById<Space>(R.id.space_delete)
        tvImDelete = view.findViewById<TextView>(R.id.tv_im_delete)
        bindClickListeners()
    }

    /**
     * 显示弹窗
     *
     * @param anchorView 参考view，一般指信息本身的view
     * @param bottomY    参考view的底部Y坐标
     * @param contentW   弹窗内容宽度
     * @param listener   弹窗事件监听器
     */
    fun showAtAnchor(anchorView: View?, bottomY: Int, contentW: Int, listener: OnMenuListener) {
        if (anchorView == null) {
            return
        }

        menuListener = listener

        // anchorLoc[1] is the anchor's top on screen. Horizontally the popup is shifted by (anchor
        // width - contentW) / 2: for example, 400 px and 224 px give 88, and a popup wider than
        // the anchor gives a negative shift.
        val anchorLoc = IntArray(2)
        anchorView.getLocationOnScreen(anchorLoc)

        // 弹窗在水平方向上居中，左移这么多
        val windowPos = (anchorView.width - contentW) / 2
        // 参考view底部与其顶部在屏幕上的距离
        val offsetMsgTop = bottomY - anchorLoc.get(1)
        // For example, an anchor top of 500, bottomY of 700 and a popup 165 px high give 200 >
        // 165, so the popup drops below; with bottomY at 600 the span is 100, and the popup goes
        // above.
        if (offsetMsgTop > height) {
            // 弹窗显示在信息view下方，顶部的箭头可见
            ivImMenuArrowDown.setVisibility(View.GONE)
            ivImMenuArrowUp.setVisibility(View.VISIBLE)
            showAsDropDown(anchorView, windowPos, 10, Gravity.START)
        } else {
            // 弹窗显示在信息view上方，下部的箭头可见
            ivImMenuArrowUp.setVisibility(View.GONE)
            ivImMenuArrowDown.setVisibility(View.VISIBLE)
            // showAsDropDown measures from the anchor's bottom, so moving up by the anchor height
            // plus the popup height plus 10 leaves a 10 px gap above the anchor's top.
            val yOffset = -(anchorView.height + height + 10)
            showAsDropDown(anchorView, windowPos, yOffset, Gravity.START)
        }
    }

    /**
     * 仅显示删除按钮，用于图片，视频，语音编辑菜单
     *
     * @param anchorView   经过长按后要显示弹窗的图片等view
     * @param bottomY      图片等资源view的底部Y坐标（要获取长按后最新的坐标）
     * @param menuListener 菜单点击监听器
     */
    fun showDeleteOnly(anchorView: View?, bottomY: Int, menuListener: OnMenuListener) {
        // The popup is reused, so the hidden copy button and spacer stay hidden until showWithCopy
        // turns them back on.
        tvImCopy.setVisibility(View.GONE)
        spaceDelete.setVisibility(View.GONE)

        // 宽度设为普通信息的一半就够了
        setWidth(defaultWidth / 2)
        // The width must be set before it is read back, because the same value centres the popup
        // in showAtAnchor.
        val popupWidth = getWidth()
        showAtAnchor(anchorView, bottomY, popupWidth, menuListener)
    }

    /**
     * 复制和删除按钮都显示，用于短文本等菜单
     *
     * @param anchorView   经过长按后要显示弹窗的资源view
     * @param bottomY      资源view的底部Y坐标（要获取长按后最新的坐标）
     * @param menuListener 菜单点击监听器
     */
    fun showWithCopy(anchorView: View?, bottomY: Int, menuListener: OnMenuListener) {
        tvImCopy.setVisibility(View.VISIBLE)
        spaceDelete.setVisibility(View.VISIBLE)

        // Restores the full width that showDeleteOnly may have halved.
        setWidth(defaultWidth)
        val popupWidth = getWidth()
        showAtAnchor(anchorView, bottomY, popupWidth, menuListener)
    }

    private fun setupPopup() {
        // Being focusable and outside-touchable lets a tap outside the popup or a back press close
        // it.
        setFocusable(true)
        setBackgroundDrawable(null)
        setOnDismissListener(this)
        setOutsideTouchable(true)
    }

    override fun onDismiss() {
    }

    internal interface OnMenuListener {
        /**
         * 复制动作回调
         */
        fun onCopy()

        /**
         * 删除动作回调
         */
        fun onDelete()
    }
}
