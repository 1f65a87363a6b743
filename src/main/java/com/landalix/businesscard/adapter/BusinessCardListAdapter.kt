/*
 * Shows business cards in a RecyclerView, with a common no-more-data footer after the last card.
 * Each card row shows company-type tags, the logo, the company name and the area. Tapping the
 * certification icon opens a tip anchored to that icon, and one tip popup is built on first use
 * and shared across all rows.
 */
package com.landalix.businesscard.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.welnolin.finance.mvvm.CommonNoMoreDataViewHolder
import com.landalix.businesscard.databinding.ItemLayoutBusinessCardBinding
import com.fenrotix.apirefinery.model.BusinessCardData
import com.nornelia.oilbasearchiteture.databinding.LayoutCommonNoMoreDataBinding
import com.veltarel.mvvm.BaseNoMoreDataMvvmAdapter

import app.res3.DrawableIds
import res.LayoutIds

import cardtag.CompanyTypeTagAdapter

import app.shopui.CertificationPopup as TipPopup

import imageloader.ImageLoaderHolder

/**
 * 名片列表
 *
 */
class BusinessCardListAdapter(context: Context) :
    BaseNoMoreDataMvvmAdapter<BusinessCardData>(context) {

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

    /**
     * Item rows pass false as the last inflate flag, where the collect-list adapter passes true;
     * the footer passes false for both flags.
     */
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BusinessCardViewHolder(
            inflateBindingWithListeners(
                parent,
                LayoutIds.item_layout_business_card,
                true,
                false
            ) as ItemLayoutBusinessCardBinding
        )
    }

    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This guard keeps the footer holder out of card binding.
        if (holder !is BusinessCardViewHolder) return
        val binding = holder.binding
        val item = getItems()[position]
        val companyTypeTagList: List<String>? = item.businessList
        // Because rows are recycled, visibility is set in both branches, so tags shown for an
        // earlier item disappear when this item has a null or empty list.
        if (companyTypeTagList.isNullOrEmpty()) {
            binding.companyTypeTags.visibility = View.GONE
        } else {
            // Each bind attaches a new tag adapter holding only this item's tags.
            val companyTypeTagsAdapter = CompanyTypeTagAdapter(context)
            binding.companyTypeTags.setAdapter(companyTypeTagsAdapter)
            companyTypeTagsAdapter.setItems(companyTypeTagList)
            binding.companyTypeTags.visibility = View.VISIBLE
        }
        binding.certificationIcon.setOnClickListener {
            // Each bind overwrites the previous listener, so a recycled row never keeps another
            // card's handler.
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
            // The cast needs an Activity context from the constructor; the popup is created only
            // once and then reused.
            tipPopup = TipPopup(context as Activity)
        }
        tipPopup?.showWithContent(view, text)
    }

    inner class BusinessCardViewHolder(val binding: ItemLayoutBusinessCardBinding) :
        RecyclerView.ViewHolder(binding.root)
}
