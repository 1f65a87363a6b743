/*
 * Builds the message-box list from MsgList entries, using two row kinds. Entries whose type is
 * "imMsgList" become chat rows bound to an ImMessageItem; all others become plain rows bound to a
 * MsgListItem. Plain rows route taps by their type string to an activity, a callback or a web
 * jump. Chat rows open a chat on tap and offer deletion on long press. Deletion and the
 * market-transaction tap are handed back to the owner through the two constructor callbacks.
 */
package com.daldario.oilmessage.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.alnobex.daldario.middleware.util.PublicUtils
import com.daldario.apimsgbox.model.MsgList
import com.daldario.oilmessage.cache.MessagePreference
import com.daldario.oilmessage.databinding.LayoutItemNewImMessageBinding
import com.daldario.oilmessage.databinding.LayoutItemNewMessageBinding
import com.daldario.oilmessage.ui.MessageCommunityActivity
import com.daldario.oilmessage.ui.MessageSystemBulletinActivity
import com.daldario.oilmessage.ui.MessageSystemNoticeActivity
import com.evrito.imroute.IDorviRiaProvider
import com.veltarel.mvvm.BaseMvvmAdapter
import com.daldario.apimsgbox.model.IMMessageData
import messageres.BindingVariables
import messageres.R
import app.chat.ChatDeleteDialog
import app.chat.reportMessageBoxClick
import app.message.ImMessageItem
import app.message.MsgListItem
import util.DensityUtils

class NewMessageListAdapter(
    context: Context,
    val conversationDeleteCallBack: (sessionID: String, toAccount: String) -> Unit,
    val transactionCallBack: () -> Unit
) :
    BaseMvvmAdapter<MsgList, RecyclerView.ViewHolder>(context) {

    /**
     * 默认的消息类型
     */
    var messageViewType = 0


    /**
     * im消息
     */
    private val imViewType = 1

    /**
     * The choice rests only on the type string. For example, "imMsgList" gives 1 and "community"
     * gives messageViewType.
     */
    override fun getItemViewType(position: Int): Int {
        val msgList = items[position]
        return if (TextUtils.equals(msgList.type, "imMsgList")) {
            imViewType
        } else {
            messageViewType
        }
    }

    /**
     * Holders are reused, so both branches set the red point size and number mode every bind, and
     * its count (none hides it).
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemListPosition = items[position]
        if (holder is MsgViewHolder) {
            // A "marketTransaction" row gets a 6dp dot with no number. Every other type gets a
            // 14dp badge that shows the number.
            if (TextUtils.equals("marketTransaction", itemListPosition.type)) {
                holder.binding.redPoint.setShowNumber(false)
                val layoutParams = holder.binding.redPoint.layoutParams
                layoutParams.height = DensityUtils.dp2px(context, 6f)
                layoutParams.width = DensityUtils.dp2px(context, 6f)
                holder.binding.redPoint.layoutParams = layoutParams
            } else {
                holder.binding.redPoint.setShowNumber(true)
                val layoutParams = holder.binding.redPoint.layoutParams
                layoutParams.height = DensityUtils.dp2px(context, 14f)
                layoutParams.width = DensityUtils.dp2px(context, 14f)
                holder.binding.redPoint.layoutParams = layoutParams
            }

            // A null count is passed as 0.
            holder.binding.redPoint.setNum(itemListPosition.count ?: 0)
            holder.binding.setVariable(BindingVariables.messageItem, MsgListItem(itemListPosition))
        } else if (holder is MsgIMViewHolder) {
            // Chat rows set no red point here. Their count, icon, latest messages, type and
            // description are copied into a fresh IMMessageData, with null for the fifth argument.
            holder.binding.setVariable(
                BindingVariables.imMessageItem,
                ImMessageItem(IMMessageData(itemListPosition.count, itemListPosition.iconUrl, itemListPosition.imLatestMsg,
                    itemListPosition.latestMsg, null, itemListPosition.type, itemListPosition.typeDesc))
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == imViewType) {
            MsgIMViewHolder(
                inflateBinding(
                    parent,
                    R.layout.layout_item_new_im_message
                ) as LayoutItemNewImMessageBinding
            )
        } else {
            MsgViewHolder(
                inflateBinding(
                    parent,
                    R.layout.layout_item_new_message
                ) as LayoutItemNewMessageBinding
            )
        }

    }

    override fun getItemId(position: Int): Long {
        // The id follows the position, not the entry. Position 0 gives 1000 and position 5 gives
        // 1005, so an entry that moves gets a different id.
        return (position + 1000).toLong()
    }


    inner class MsgViewHolder(val binding: LayoutItemNewMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener(View.OnClickListener {
                onItemClick(this, it)
            })
        }

        private fun onItemClick(holder: MsgViewHolder, it: View?) {
            // The tap is ignored while nothing is bound.
            val itemBinding = holder.binding.data ?: return

            val bean = itemBinding.getMsgList()

            // The bound entry's type picks the destination. A type that matches none of the four
            // strings leads nowhere.
            bean?.apply {
                val msgType = bean.type
                when {
                    TextUtils.equals(msgType, "systemNotice") -> {
                        // After the bulletin screen starts and the click is reported, the current
                        // time is saved as the notice time.
                        MessageSystemBulletinActivity.start(this@NewMessageListAdapter.context)
                        val trackParams = "系统公告"
                        reportMessageBoxClick(trackParams)
                        // 记录时间
                        MessagePreference.getInstance().noticeTime = System.currentTimeMillis()
                    }
                    TextUtils.equals(msgType, "community") -> {
                        MessageCommunityActivity.start(this@NewMessageListAdapter.context)
                        val trackParams = "社区提醒"
                        reportMessageBoxClick(trackParams)
                    }
                    TextUtils.equals(msgType, "systemAnnounce") -> {
                        MessageSystemNoticeActivity.start(this@NewMessageListAdapter.context)
                    }

                    TextUtils.equals(msgType, "marketTransaction") -> {
                        // 市场动态
                        transactionCallBack()
                        PublicUtils.commonJump(
                            this@NewMessageListAdapter.context,
                            this.latestMsg?.htmlUrl,
                            Intent()
                        )
                    }
                }
            }
        }

    }

    inner class MsgIMViewHolder(val binding: LayoutItemNewImMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener(View.OnClickListener {
                onItemClick(this, it)
            })

            binding.root.setOnLongClickListener(View.OnLongClickListener {
                return@OnLongClickListener onItemLongClick(this, it)
            })
        }

        private fun onItemClick(holder: MsgIMViewHolder, view: View?) {
            // If no provider is registered, router is null and the tap opens nothing.
            val router = ARouter.getInstance().navigation(IDorviRiaProvider::class.java)
            val itemMsg = holder.binding.data
            val imLatestMsg = itemMsg?.getMessage()?.imLatestMsg

            // A chat opens only from an Activity context, and only when both sessionName and
            // toAccount are non-empty. These checks are what make the !! below succeed.
            if (null != imLatestMsg
                && context is Activity
                && !TextUtils.isEmpty(imLatestMsg.sessionName)
                && !TextUtils.isEmpty(imLatestMsg.toAccount)
            ) {
                router?.openChat(
                    context,
                    imLatestMsg.toAccount!!,
                    imLatestMsg.sessionName!!
                )
            }
        }

        private fun onItemLongClick(holder: MsgIMViewHolder, it: View?): Boolean {
            val msgItem = holder.binding.data
            val imLatestMsg = msgItem?.getMessage()?.imLatestMsg

            // Without both a sessionId and a toAccount, this returns false. The long press is then
            // not consumed and no dialog is shown.
            if (TextUtils.isEmpty(imLatestMsg?.sessionId) || TextUtils.isEmpty(imLatestMsg?.toAccount)) {
                return false
            }
            // Nothing is deleted until the user confirms. The callback receives the sessionId and
            // toAccount read at the time of the long press, and the owner carries out the
            // deletion.
            ChatDeleteDialog.showDeleteConfirm(
                context,
                onDelete = {
                    // 执行删除操作
                    conversationDeleteCallBack(
                        imLatestMsg!!.sessionId!!, imLatestMsg.toAccount!!
                    )
                }
            )
            // Returns true after showing the dialog, so the event is marked consumed.
            return true
        }

    }
}
