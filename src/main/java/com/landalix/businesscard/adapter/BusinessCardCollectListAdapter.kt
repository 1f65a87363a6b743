/*
 * Binds followed or collected business cards into a RecyclerView that ends with a common
 * no-more-data footer. Each card row gets its company-type tag strip, logo, name and area, and its
 * certification icon is wired to a tip popup. The popup is a single instance created on the first
 * tap and reused for every row.
 */
package com.landalix.businesscard.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.welnolin.finance.mvvm.CommonNoMoreDataViewHolder
import com.landalix.businesscard.databinding.ItemLayoutBusinessCardBinding
import com.fenrotix.apitrade.model.BusinessCardCollectData
import com.nornelia.oilbasearchiteture.databinding.LayoutCommonNoMoreDataBinding
import com.veltarel.mvvm.BaseNoMoreDataMvvmAdapter

import app.res3.DrawableIds
import res.LayoutIds

import cardtag.CompanyTypeTagAdapter

import app.shopui.CertificationPopup as TipPopup

import imageloader.ImageLoaderHolder

/**
 * 关注/收藏名片列表
 *
 */
class BusinessCardCollectListAdapter(context: Context) :
    BaseNoMoreDataMvvmAdapter<BusinessCardCollectData>(context) {

    /**
     * This field is created lazily by showTip and kept for the adapter's lifetime, so all rows
     * share one popup.
     */
    private var tipPopup: TipPopup? = null

    override fun createFooterViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return CommonNoMoreDataViewHolder(
            inflateBindingWithListeners(
                parent,
                LayoutIds.layout_common_no_more_data,
                false,
                false
            ) as LayoutCommonNoMoreDataBinding
        )
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BusinessCardViewHolder(
            inflateBindingWithListeners(
                parent,
                LayoutIds.item_layout_business_card,
                true,
                true
            ) as ItemLayoutBusinessCardBinding
        )
    }

    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer holders are not BusinessCardViewHolder, so they return here and keep their
        // inflated layout untouched.
        if (holder !is BusinessCardViewHolder) return
        val binding = holder.binding
        val item = getItems()[position]
        val companyTypeTagList: List<String>? = item.businessList
        // Row views are recycled, so both branches set visibility. A row that showed tags for an
        // earlier item must hide them when the new item's list is null or empty.
        if (companyTypeTagList.isNullOrEmpty()) {
            binding.companyTypeTags.visibility = View.GONE
        } else {
            // A new tag adapter is built on every bind, so tags from a previously bound item never
            // carry over to this row.
            val companyTypeTagsAdapter = CompanyTypeTagAdapter(context)
            binding.companyTypeTags.setAdapter(companyTypeTagsAdapter)
            companyTypeTagsAdapter.setItems(companyTypeTagList)
            binding.companyTypeTags.visibility = View.VISIBLE
        }
        // The listener is replaced on each bind. It shows fixed text saying the company has passed
        // enterprise certification, anchored to the icon.
        binding.certificationIcon.setOnClickListener {
            showTip(binding.certificationIcon, text = "该企业已通过企业认证")
        }
        ImageLoaderHolder.loadImage(
            context,
            item.logo,
            binding.logoImage,
            DrawableIds.bc_ic_logo_empty
        )
        binding.companyNameText.text = item.companyName
        binding.oilAreaText.text = item.area
    }


    private fun showTip(view: View, text: String) {
        if (tipPopup == null) {
            // The cast requires the adapter to be built with an Activity context; any other
            // Context makes the first tap throw.
            tipPopup = TipPopup(context as Activity)
        }
        tipPopup?.showWithContent(view, text)
    }

    inner class BusinessCardViewHolder(val binding: ItemLayoutBusinessCardBinding) :
        RecyclerView.ViewHolder(binding.root)
}
