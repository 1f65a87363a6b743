/*
 * Feeds community modules to several holder types chosen per module. It forwards like and menu
 * actions to the view model and the menu helper. CommonCommunityViewHolder rows are told whether a
 * reload is pending: setData raises the reloadPending flag and binding the last position lowers
 * it. Detaching recycles holder content, and reattaching rebinds the reply list for
 * CommunityViewHolder rows. Like and comment counts are changed in place on the matching module,
 * and only that row is redrawn.
 */
package com.daldario.community.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.lzy.ninegrid.NineSubsamplingScaleImageGridView
import com.daldario.apicommunityserver.model.CommunityTopPlate
import com.daldario.apicommunityserver.model.LanreRoModule
import com.daldario.community.adapter.vh.CommonCommunityViewHolder
import com.daldario.community.adapter.vh.CommunityAdvertisingHolder
import com.daldario.community.adapter.vh.CommunityImgViewHolder
import com.daldario.community.adapter.vh.CommunityPlateViewHolder
import com.daldario.community.adapter.vh.CommunityTopFoldViewHolder
import com.daldario.community.adapter.vh.CommunityViewHolder
import com.daldario.community.vm.CommunityOperateViewModel
import com.veltarel.mvvm.BaseMvvmAdapter

import app.community.LanreRoMenu

import imagebinding.TextBindingAdapters

import res.LayoutRes

class CommunityListAdapter(context: Context,
                           private val communityListViewModel: CommunityOperateViewModel, val itemMenuOperationUtil: LanreRoMenu) : BaseMvvmAdapter<LanreRoModule, RecyclerView.ViewHolder>(context) {


    /**
     * Passes each image URL to TextBindingAdapters.loadImage and skips the call when no view is
     * supplied.
     */
    class GridImageLoader : NineSubsamplingScaleImageGridView.ImageLoader {
        override fun load(context: Context, imageView: SubsamplingScaleImageView?, url: String) {
            if (imageView != null) {
                TextBindingAdapters.loadImage(imageView, url)
            }
        }
    }

    /**
     * overTime is checked first, so a timed-out module is always type 2. Otherwise plates beat
     * message_type 9, which beats images. For example, a module with overTime false, no plates,
     * message_type 9 and images returns 4, not 1.
     */
    override fun getItemViewType(position: Int): Int {
        val module = items[position]
        if (module.overTime) {
            return 2
        } else {
            return when {
                !module.customerPlates.isNullOrEmpty() -> 3
                module.message_type == 9 -> 4
                !module.images.isNullOrEmpty() -> 1
                else -> 0
            }
        }
    }

    private val gridImageLoader = GridImageLoader()

    var reloadPending = true

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of other types receive no bind call here.
        if (holder is CommonCommunityViewHolder) {
            holder.bind(position, items[position])
            // Every row bound after setData gets true until the last position has been bound once;
            // later binds pass false.
            holder.onVisibilityChanged(reloadPending)
            if (position == items.size - 1) {
                reloadPending = false
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> CommunityImgViewHolder(context,this,inflateBinding(parent, LayoutRes.layout_circle_item_base))
            2 -> CommunityTopFoldViewHolder(context, inflateBinding(parent, LayoutRes.layout_circle_item_top_fold))
            3 -> CommunityPlateViewHolder(inflateBinding(parent, LayoutRes.layout_community_top_plate_item))
            4 -> CommunityAdvertisingHolder(context,this,inflateBinding(parent, LayoutRes.layout_circle_item_adv))
            else -> CommunityViewHolder(context,this,inflateBinding(parent, LayoutRes.layout_circle_item_base))
        }
    }


    /**
     * A null id does nothing; otherwise the like request goes to the view model.
     */
    fun refreshCircle(tradeCircleid:String?) {
        tradeCircleid?.let {
            communityListViewModel.likeMessage(it)
        }
    }

    fun showItemMenu(view: View, item: LanreRoModule?) {
        itemMenuOperationUtil.showModuleDialog(view, item)
    }

    /**
     * Holders free their content when they leave the window; onViewAttachedToWindow starts the
     * reply preview again when the row comes back.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is CommonCommunityViewHolder) {
            holder.recycle()
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val position = holder.adapterPosition
        // adapterPosition can be NO_POSITION, or past the end of the list after a change, so both
        // are checked before indexing items.
        if (holder is CommunityViewHolder && position != RecyclerView.NO_POSITION && position < items.size) {
            holder.bindReplies(items[position].comment_list)
        }
    }

    /**
     * Nothing happens when the list is empty or the new plates are null or empty. If the first
     * module already has a non-null plate list, that list is replaced and row 0 is redrawn.
     * Otherwise a new module with id "-1" carrying the plates is inserted at index 0, pushing
     * every other row down by one.
     */
    fun updateCustomerPlates(customerPlates: List<CommunityTopPlate>?) {
        if(items.isNotEmpty()){
            if (!customerPlates.isNullOrEmpty()) {
                val firstModule = items[0]
                if (firstModule.customerPlates != null) {
                    firstModule.customerPlates = customerPlates
                    notifyItemChanged(0)
                } else {
                    val plateModule = LanreRoModule().apply {
                        this.id = "-1"
                        this.customerPlates = customerPlates
                    }
                    items.add(0, plateModule)
                    notifyItemInserted(0)
                }
            }
        }
    }


    /**
     * 局部更新评论数量
     */
    fun incrementCommentCount(messageId: String?) {
        // The return exits the whole function from the inline lambda, so only the first module
        // with a matching id changes; no match leaves everything untouched.
        data.forEachIndexed { index, communityModel ->
            if (TextUtils.equals(communityModel.id, messageId)) {
                communityModel.comment_num++
                notifyItemChanged(index)
                return
            }
        }
    }

    override fun setData(data: List<LanreRoModule>) {
        super.setData(data)
        // The flag is raised after super.setData, so the next round of binds sees it.
        reloadPending = true
    }

    /**
     * 局部更新点赞状态
     */
    fun updateLikeState(messageId: String?, likeFlag: String) {
        data.forEachIndexed { index, communityModel ->
            if (TextUtils.equals(communityModel.id, messageId)) {
                // Only the flag "1" counts as liked. The count goes up by one when liked and down
                // by one otherwise.
                communityModel.liked = TextUtils.equals("1", likeFlag)
                if (communityModel.liked) {
                    communityModel.like_num++
                } else {
                    communityModel.like_num--
                }
                notifyItemChanged(index)
                return
            }
        }
    }

}
