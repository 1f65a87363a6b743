package com.daldario.oilmessage.adapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.chat.ChatDeleteDialog
import app.message.ImMessageItem
import messageres.BR
import messageres.R
import app.util.ToastUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.daldario.apimsgbox.model.IMMessageData
import com.daldario.oilmessage.databinding.LayoutItemNewImMessageBinding
import com.evrito.imroute.IDorviRiaProvider
import com.veltarel.mvvm.BaseMvvmAdapter
import org.ellalix.widget.RedPointView

class MessageIMListAdapter(context: Context,conversationDeleteCallBack: (String, String) -> Unit) : BaseMvvmAdapter<IMMessageData,MessageIMListAdapter.MsgIMViewHolder>(context) {
    // 某个会话删除后的回调
    val conversationDeleteCallback = conversationDeleteCallBack
    override fun onBindViewHolder(holder: MsgIMViewHolder, position: Int) {
        val item = ImMessageItem(getDataList()[position])
        val redPoint = holder.binding.redPoint
        // This runs for every bind because recycled red points keep the margins set for their
        // previous item.
        updateBadgeMargin(redPoint, item.unreadCount)
        holder.binding.setVariable(BR.imItem, item)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MsgIMViewHolder {
        val binding = inflateBinding(parent,R.layout.layout_item_new_im_message) as LayoutItemNewImMessageBinding
        return MsgIMViewHolder(binding)
    }


    inner class MsgIMViewHolder(val binding: LayoutItemNewImMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                onItemClick(it)
            }
            binding.root.setOnLongClickListener{
                onItemLongClick(it)
            }
        }

        fun onItemClick(view: View) {

            val provider = ARouter.getInstance()
                .navigation(IDorviRiaProvider::class.java)
            val latestMsg = binding.imItem?.message?.imLatestMsg
            // TextUtils.isEmpty also rejects null, so the !! below hold. Chat opens only from an
            // Activity context.
            if (latestMsg != null &&getContext() is Activity
                && !TextUtils.isEmpty(latestMsg.sessionName) && !TextUtils.isEmpty(
                    latestMsg.toAccount
                )
            ) {
                provider?.openChat(getContext() as Activity, latestMsg.sessionName!!, latestMsg.toAccount!!)
            }
        }

        fun onItemLongClick(view: View):Boolean {
            val latestMsg = binding.imItem?.message?.imLatestMsg
            // Deletion is keyed by sessionId, while opening a chat uses sessionName.
            if (!TextUtils.isEmpty(latestMsg?.sessionId) && !TextUtils.isEmpty(latestMsg?.toAccount)) {
                ChatDeleteDialog.show(getContext()) {
                    // The callback gets sessionId then toAccount, and only after the dialog
                    // confirms.
                    conversationDeleteCallback.invoke(latestMsg!!.sessionId!!, latestMsg.toAccount!!)
                }
            }
           // Returns false, so the long press is not marked consumed.
           return false
        }
    }

    /**
     * The left margin shrinks as the badge widens: under 10 gives 34dp, 10–99 gives 31dp, over 99
     * gives 29dp. The top margin is always 15.5dp.
     */
    fun updateBadgeMargin(view: RedPointView, unreadCount: Int?) {
        // This throws if the red point has no layout params. Its parent must be a
        // ConstraintLayout, or the cast throws.
        val lp = (view.layoutParams ?: throw java.lang.NullPointerException("null cannot be cast to non-null type androidx.constraintlayout.widget.ConstraintLayout.LayoutParams"))
                as ConstraintLayout.LayoutParams
        // A null count leaves the current margins unchanged. Negative counts fall into the
        // under-10 branch.
        if (unreadCount != null) {
            when {
                unreadCount < 10 -> {
                    lp.setMargins(
                        ToastUtils.dpToPx(getContext(), 34f), ToastUtils.dpToPx(
                            getContext(),
                            15.5f
                        ), 0, 0
                    )
                }
                unreadCount >= 10 && unreadCount <= 99 -> {
                    lp.setMargins(
                        ToastUtils.dpToPx(getContext(), 31f), ToastUtils.dpToPx(
                            getContext(),
                            15.5f
                        ), 0, 0
                    )
                }
                unreadCount > 99 -> {
                    lp.setMargins(
                        ToastUtils.dpToPx(getContext(), 29f), ToastUtils.dpToPx(
                            getContext(),
                            15.5f
                        ), 0, 0
                    )
                }
            }
        }

    }

}
