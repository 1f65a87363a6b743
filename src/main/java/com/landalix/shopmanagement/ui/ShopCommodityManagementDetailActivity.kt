/*
 * Shows one commodity's details and lets the user edit or delete it. start() stores the id in the
 * launching intent and initView reads it back, and the view model is then asked to load that id.
 * Each loaded detail is kept for the edit and delete buttons, wrapped in the holder for data
 * binding, and handed to the picture grid. A successful delete posts CommodityDeleteSuccessEvent
 * and closes the screen. While the activity is registered with EventBus, a CommoditySuccessEvent
 * reloads the same id.
 */
package com.landalix.shopmanagement.ui

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.api.apishoppingmall.model.ShopCommodityDetailData
import com.lzy.ninegrid.preview.SubsamplingScaleImagePreviewActivity
import com.landalix.shopmanagement.adapter.CommodityImgAdapter
import com.landalix.shopmanagement.databinding.ActivityShopCommodityDetailBinding
import com.landalix.shopmanagement.router.CommodityDeleteSuccessEvent
import com.landalix.shopmanagement.router.CommoditySuccessEvent
import com.landalix.shopmanagement.viewmodels.ShopCommodityManagementDetailViewModel
import com.nornelia.oilbasearchiteture.mvvm.BaseMvvmActivity
import app.ui.dialog.PromptDialogs
import de.greenrobot.event.EventBus
import sk.IntentExtraDelegate
import helper.ActivityHelper
import mall.CommodityDetailInfo as CommodityDetailHolder
import resources.BR
import resources.R
import shopstat.ShopManagementTracker as TrackHelper

class ShopCommodityManagementDetailActivity :
    BaseMvvmActivity<ActivityShopCommodityDetailBinding>() {

    private val viewModel by viewModels<ShopCommodityManagementDetailViewModel>()
    private var commodityId = ""
    /**
     * Stays null until the first load arrives, so the edit and delete buttons do nothing before
     * then.
     */
    private var commodityDetail: ShopCommodityDetailData? = null
    private val detailHolder = CommodityDetailHolder()
    private val adapter: CommodityImgAdapter by lazy { CommodityImgAdapter(this) }
    companion object {
        /**
         * start() writes this extra and initView reads it, so both go through the same
         * "commodity_id" key.
         */
        private var Intent.commodityId: String by IntentExtraDelegate("commodity_id")

        @JvmStatic
        fun start(context: Context, commodityIdParam: String) {
            val intent = Intent(context, ShopCommodityManagementDetailActivity::class.java)
            intent.commodityId = commodityIdParam
            context.startActivity(intent)
        }
    }

    override val layoutId: Int
        get() = R.layout.activity_shop_commodity_detail

    override fun initView() {
        super.initView()
        // Without this registration onEvent never receives CommoditySuccessEvent; it is paired
        // with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        commodityId = intent.commodityId
        binding.rvPublicityPicture.layoutManager =
            GridLayoutManager(this, 3)
        binding.rvPublicityPicture.adapter = adapter
        TrackHelper.trackPageView()
    }

    override fun initDataOnlyOnce() {
        super.initDataOnlyOnce()
        // Relies on commodityId having already been read from the intent in initView.
        viewModel.loadCommodity(commodityId)
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.commodityDetailLiveData.observe(this, Observer {
            // The raw detail is kept for the edit and delete actions, while the holder supplies
            // values to the layout and the preview URLs.
            commodityDetail = it
            detailHolder.setDetail(it)
            // A null picture list leaves the adapter's earlier data in place; an empty one clears it.
            if (it.propagatePictureUrlList != null) {
                adapter.setData(it.propagatePictureUrlList!!)
            }
            binding.setVariable(BR.commodityDetail, detailHolder)
            // Applies the new binding at once instead of waiting for the next frame.
            binding.executePendingBindings()
        })
        viewModel.deleteResultLiveData.observe(this, Observer {
            // Only true closes the screen; on false the view model has already shown a toast and
            // the user stays here.
            if (it == true) {
                EventBus.getDefault().post(CommodityDeleteSuccessEvent())
                finish()
            }
        })
    }

    override fun initListener() {
        super.initListener()
        binding.tbShopCommodityDetail.setOnRightMenuListener {
            ActivityHelper.handleRightMenu(this)
        }
        binding.rbtModifyCommodity.setOnClickListener {
            commodityDetail?.let {
                // Uses the id from the last loaded detail, not the id taken from the intent.
                ShopEditCommodityActivity.start(this, it.id)
            }
            TrackHelper.trackClick("修改商品")
        }
        binding.rbtDeleteCommodity.setOnClickListener {
            // The delete request is sent only when the user confirms, but the click is tracked
            // either way.
            PromptDialogs.showConfirmDialog(this, "确定删除该商品吗？") {
                commodityDetail?.let {
                    viewModel.deleteCommodity(it)
                }
            }
            TrackHelper.trackClick("删除商品")
        }
        binding.ivTestOilLeft.setOnClickListener {
            // The tapped view and its size are passed to the preview along with the report URL
            // taken from the holder.
            SubsamplingScaleImagePreviewActivity.startSingleImage(
                this,
                it.width,
                it.height,
                detailHolder.getTestReportUrl(),
                it
            )
        }
        binding.ivTestOilRight.setOnClickListener {
            SubsamplingScaleImagePreviewActivity.startSingleImage(
                this,
                it.width,
                it.height,
                detailHolder.getIntroductionUrl(),
                it
            )
        }
    }


    override fun onDestroy() {
        // Unregisters before the base teardown so no event is delivered to a destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    // Reloads the detail after the commodity was changed elsewhere.
    fun onEvent(successEvent: CommoditySuccessEvent) {
        // Reloads with the id stored from the intent, so the screen keeps showing the same
        // commodity.
        viewModel.loadCommodity(commodityId)
    }
}
