/*
 * Shows a horizontal, two-per-screen list of plates together with a custom indicator whose scale
 * and travel length come from comparing the indicator track width with the total content width.
 * `pendingBind` starts true. `bind` loads data only while it is set, then clears it, and
 * `onVisibilityChanged` sets it again. The init block installs the layout manager, adapter, a
 * spacing decoration and a scroll listener. That listener forwards each horizontal scroll delta to
 * the indicator, so `updateIndicator` and the decoration must agree on item width and gap.
 */
package com.daldario.community.adapter.vh

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.net2.AppContextHolder
import app.util.ScreenUtil
import com.android.sdk.util.ToastUtil
import com.daldario.apicommunityserver.model.LanreRoModule
import com.daldario.community.adapter.CommunityPlateAdapter
import com.daldario.community.databinding.LayoutCommunityTopPlateItemBinding
import communityres.R
import xt.ColorUtil

class CommunityPlateViewHolder(
    private val binding: LayoutCommunityTopPlateItemBinding
) : CommonCommunityViewHolder(binding.root) {
    private val plateAdapter: CommunityPlateAdapter
    private var pendingBind = true //绑定是否缓存
    private var screenWidth =
        ScreenUtil.getScreenWidth(AppContextHolder.getAppContext())
    /**
     * Only the first bind after the holder is created, or after it becomes visible again, does any
     * work. It jumps the list back to its first item, loads the new plates, and resizes the
     * indicator for the new count. Later binds leave the list untouched.
     */
    override fun bind(position: Int, circleModule: LanreRoModule) {
        if (pendingBind) {
            binding.plateList.scrollToPosition(0)
            plateAdapter.setData(circleModule.customerPlates)
            updateIndicator(circleModule.customerPlates.size)
            pendingBind = false
        }
    }

    //recyclerView item 宽度
    fun getItemWidth(): Int {
        // Subtracts a 20dp margin on each side and one 10dp gap between two items, then halves the
        // result. For example, on a 1080px screen at density 3 this is (1080 - 60*2 - 30) / 2 =
        // 465px.
        return (screenWidth - ToastUtil.dp2px(
            AppContextHolder.getAppContext(),
            20f
        ) * 2 - ToastUtil.dp2px(
            AppContextHolder.getAppContext(),
            10f
        )) / 2
    }

    //更新下标位置
    fun updateIndicator(count: Int) {
        binding.indicatorView.setProcessBackgroundColor(
            ColorUtil.getColor(
                AppContextHolder.getAppContext(),
                R.color.sk_card_infor_tag
            )
        )
        // This is the indicator track width: the screen minus 8dp and 12dp on each side. On the
        // same 1080px, density 3 screen it is 1080 - 24*2 - 36*2 = 960px.
        val targetWidth = screenWidth - ToastUtil.dp2px(
            AppContextHolder.getAppContext(),
            8f
        ) * 2 - ToastUtil.dp2px(AppContextHolder.getAppContext(), 12f) * 2
        // Total content width is count items plus count-1 gaps of 10dp, which matches the
        // decoration's spacing. For 3 items: 465*3 + 2*30 = 1455px. For 0 items the value comes
        // out negative.
        val mTotalWidth = (getItemWidth() * count + (count - 1) * ToastUtil.dp2px(
            AppContextHolder.getAppContext(),
            10f
        )).toFloat()
        var scale = 0f
        var moveLength = 0f
        // Scale and travel are set only when content is wider than the track. With 3 items, scale
        // = 960/1455 ≈ 0.66 and moveLength = 495. With 2 items the total is 465*2 + 30 = 960,
        // which is not greater than 960, so both stay 0.
        if (targetWidth < mTotalWidth) {
            scale = targetWidth / mTotalWidth
            moveLength = mTotalWidth - targetWidth
        }
        binding.indicatorView.setProgress(scale, moveLength)
        binding.indicatorView.invalidate()
    }
    override fun recycle() {

    }

    /**
     * Becoming visible re-arms the next bind to reload. Becoming hidden disarms it, so binds while
     * hidden change nothing.
     */
    override fun onVisibilityChanged(isVisibleToUser: Boolean) {
        pendingBind = isVisibleToUser
    }

    val binding1: LayoutCommunityTopPlateItemBinding
        get() = binding

    init {
        plateAdapter = CommunityPlateAdapter(AppContextHolder.getAppContext())
        binding.plateList.layoutManager = LinearLayoutManager(
            binding.plateList.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.plateList.adapter = plateAdapter
        binding.plateList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Every item except the first gets a 10dp left gap, and no item gets a right gap.
                // This gives count-1 gaps in total, the same number `updateIndicator` assumes.
                val position = parent.getChildAdapterPosition(view)
                if (position == 0) {
                    outRect.left = ToastUtil.dp2px(AppContextHolder.getAppContext(), 0f)
                } else {
                    outRect.left = ToastUtil.dp2px(AppContextHolder.getAppContext(), 10f)
                }
                outRect.right = 0
            }
        })

        //滑动监听
        binding.plateList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            // `dx` is the change since the previous scroll event, not an absolute offset. The
            // indicator receives these increments one at a time.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                binding1.indicatorView.setOuterScrollX(dx.toFloat())
            }
        })
    }
}
