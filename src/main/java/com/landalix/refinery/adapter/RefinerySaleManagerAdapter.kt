/*
 * Shows a list of refinery sales managers, each row data-bound to its model with optional phone,
 * WeChat and tag sections. Each ViewHolder owns one SaleTagAdapter, which is attached to the tag
 * group only when the group has none and gets a new tag list on each bind. Call and WeChat taps
 * both go through showContactDialog. For non-VIP users it opens a VIP prompt; otherwise it opens
 * the contact dialog and reports a tracking event.
 */
package com.landalix.refinery.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.landalix.refinery.databinding.ItemRefinerySaleManagerBinding
import com.landalix.refinery.widget.RefineryContactDialog
import com.landalix.refinery.widget.RefineryVipTipDialog
import com.fenrotix.apirefinery.model.RefinerySaleManagerModel
import com.veltarel.mvvm.BaseMvvmAdapter
import fr.ActivityStack
import res.LayoutIds
import ha.SaleTagAdapter
import ma.VipStatus
import pa.RefineryEventTracker

class RefinerySaleManagerAdapter(context: Context) :
    BaseMvvmAdapter<RefinerySaleManagerModel?, RefinerySaleManagerAdapter.ViewHolder?>(
        context
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            inflateBindingWithListeners(
                parent,
                LayoutIds.item_refinery_sale_manager,
                false,
                false
            ) as ItemRefinerySaleManagerBinding
        )
    }

    class ViewHolder(val binding: ItemRefinerySaleManagerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Created once per holder, so a recycled row reuses the same tag adapter and only its tags
         * change.
         */
        val tagAdapter: SaleTagAdapter
        /**
         * Guards the one-time listener setup in onBindViewHolder.
         */
        var initialized = false

        init {
            tagAdapter = SaleTagAdapter(binding.root.context)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getOrNull makes a position past the end of the list, or a null entry, skip the bind
        // entirely.
        val saleManagerModel = items.getOrNull(position) ?: return
        val binding = holder.binding
        binding.saleManager = saleManagerModel
        // The holder's adapter is attached only when the tag group has none, so rebinding never
        // replaces it.
        val tagAdapter = binding.tagGroup.tagAdapter
        if (tagAdapter == null) {
            //initialize the adapter
            binding.tagGroup.setAdapter(holder.tagAdapter)
        }
        // Listeners are set only on the first bind. They look up the row's model at tap time, so
        // after recycling, call and WeChat taps act on the model now bound to this holder.
        if (!holder.initialized) {
            holder.initialized = true
            binding.callText
                .setOnClickListener { v: View ->
                    items.getOrNull(holder.adapterPosition)?.let { onCallClick(it, this, v) }
                }
            binding.wechatText
                .setOnClickListener { v: View ->
                    items.getOrNull(holder.adapterPosition)?.let {
                        onCopyWechatClick(
                            it,
                            this,
                            v
                        )
                    }
                }
        }

        //初始化展示
        binding.wechatLayout
            .visibility = if (TextUtils.isEmpty(saleManagerModel.wechatId)) View.GONE else View.VISIBLE
        // Each contact section is hidden when its field is null or empty.
        binding.phoneLayout
            .visibility = if (TextUtils.isEmpty(saleManagerModel.tbMobile)) View.GONE else View.VISIBLE
        if (TextUtils.isEmpty(saleManagerModel.tbTag)) {
            binding.tagGroup.visibility = View.GONE
        } else {
            // tbTag holds one tag per line, for example "a\nb" gives the tags ["a", "b"].
            val tags = saleManagerModel.tbTag?.split("\n")
            val tagList = tags?.toMutableList()
            if (tagList == null || tagList.isEmpty()) {
                binding.tagGroup.visibility = View.GONE
            } else {
                holder.tagAdapter.setTags(tagList)
                binding.tagGroup.visibility = View.VISIBLE
            }
        }
        binding.executePendingBindings()
    }

    /**
     * 拨打电话
     */
    private fun onCallClick(
        saleManagerModel: RefinerySaleManagerModel,
        adapter: RefinerySaleManagerAdapter,
        view: View
    ) {
        // Type 1 marks a phone request. The button label is passed along for the tracking event.
        adapter.showContactDialog(view, saleManagerModel, 1, "拨打电话")
    }

    /**
     * 复制微信
     */
    private fun onCopyWechatClick(
        saleManagerModel: RefinerySaleManagerModel,
        adapter: RefinerySaleManagerAdapter,
        view: View
    ) {
        // Type 2 marks a WeChat copy request, handled by the same dialog path as calls.
        adapter.showContactDialog(view, saleManagerModel, 2, "复制微信")
    }

    /**
     * 显示联系弹框
     */
    fun showContactDialog(
        v: View,
        model: RefinerySaleManagerModel,
        lableType: Int,
        btnName: String
    ) {
        // Non-VIP users see the VIP tip dialog instead, and no event is tracked. Both dialogs need
        // a FragmentActivity for their fragment manager; with any other activity the tap does
        // nothing.
        if (!VipStatus.isVip()) {
            //判断对象是什么
            val ac = ActivityStack.getActivity(v.context)
            if (ac is FragmentActivity) {
                RefineryVipTipDialog.Companion.show4(ac.supportFragmentManager)
            }
            return
        }
        val ac = ActivityStack.getActivity(v.context)
        if (ac !is FragmentActivity) {
            return
        }
        // A null refineryName falls back to a fixed label, which is used for both the dialog and
        // the tracked event.
        var refineryName = model.refineryName
        if (refineryName == null) {
            refineryName = "炼厂"
        }
        val finalRefineryName = refineryName
        RefineryContactDialog.Companion.show(
            ac.supportFragmentManager,
            refineryName,
            model,
            lableType
        )

        //上报事件
        RefineryEventTracker.onContactClick(
            finalRefineryName,
            model.positionName,
            model.fullName,
            btnName
        )
    }
}
