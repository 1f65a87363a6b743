/*
 * Lists community notices, binding each one wrapped in a NoticeItem, and handles taps on rows
 * through a listener attached once per view holder. A tap reads the notice back from the binding.
 * COMMENT and RECOMMENT notices open the comment popup and LIKE notices open the community detail
 * page. The notice is then reported as read to the server with the user's access token, and the
 * result of that call is ignored.
 */
package com.daldario.oilmessage.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import messageres.BindingVariables
import messageres.R
import com.alibaba.android.arouter.launcher.ARouter
import com.daldario.apimsgbox.model.CommunityNotice
import com.daldario.communityrouter.IOilCommunityProvider
import com.daldario.oilmessage.databinding.LayoutItemNewmsgCommunityBinding
import com.daldario.oilnet.model.BaseListResponse
import com.veltarel.mvvm.BaseMvvmAdapter
import community.notice.NoticeItem
import com.daldario.oilnet.ResultCallback
import eh.ApiResult
import wf.NoticeApi
import org.veltarel.account.UserData

class MessageCommunityAdapter(context: Context) : BaseMvvmAdapter<CommunityNotice, MessageCommunityAdapter.CommunityViewHolder>(context) {
    override fun onBindViewHolder(holder: CommunityViewHolder, position: Int) {
        holder.binding.setVariable(BindingVariables.communityItem, NoticeItem(items[position]))
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunityViewHolder {
        val binding = inflateBinding(parent, R.layout.layout_item_newmsg_community) as LayoutItemNewmsgCommunityBinding
        return CommunityViewHolder(binding)
    }

    inner class CommunityViewHolder(val binding:LayoutItemNewmsgCommunityBinding) :
        RecyclerView.ViewHolder(binding.root) {
            init {
                binding.root.setOnClickListener {
                    onItemClick(it)
                }
            }
        fun onItemClick(view: View) {
            // A null notice skips both navigation and the read-status call.
            val notice = binding.data?.notice
            notice?.let {
                if (it.msgType == "COMMENT" || it.msgType == "RECOMMENT") {
                    openContentDetail(notice)
                } else if (it.msgType == "LIKE") {
                    openLikeNotice(notice)
                }
                // 点赞互动跟评论回复，主题点击一次后设置为已读
                val token =
                    UserData.getInstance(context).user.accessToken
                // Sent for every tapped notice, including types other than COMMENT, RECOMMENT and
                // LIKE, which open nothing.
                NoticeApi.updateCommunityMessageStatus(
                    token, it.id, it.msgId,object :ResultCallback<BaseListResponse<Boolean>> {
                        override fun onResult(result: ApiResult<BaseListResponse<Boolean>>) {

                        }
                    }
                )
            }

        }

        fun openLikeNotice(notice: CommunityNotice) {
            val communityProvider = ARouter.getInstance()
                .navigation(IOilCommunityProvider::class.java)
            // A LIKE notice without msgId opens nothing but is still reported as read.
            notice.msgId?.let {
                // The context is cast to Activity, so the adapter must be created with an Activity
                // context. communityProvider is null when no provider is registered, and then
                // nothing opens.
                communityProvider?.openCommunityDetail(context as Activity,it)
            }
        }

        fun openContentDetail(notice: CommunityNotice) {
            val communityProvider = ARouter.getInstance()
                .navigation(IOilCommunityProvider::class.java)
            communityProvider?.openCommentPopup(context as Activity, notice.msgId, notice.contentId)

        }

    }
}
