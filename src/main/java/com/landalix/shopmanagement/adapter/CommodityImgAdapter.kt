/*
 * Shows commodity image URLs in a grid. Tapping an image opens a full-screen preview of it, and
 * the tapped view and its width and height are passed to that preview.
 */
package com.landalix.shopmanagement.adapter

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lzy.ninegrid.preview.SubsamplingScaleImagePreviewActivity
import com.landalix.shopmanagement.databinding.LayoutItemGridCommodityImageBinding
import com.veltarel.mvvm.BaseMvvmAdapter

import shopresources.BindingVariables as DataBindingVariables
import shopres.ShopManagementLayoutIds

class CommodityImgAdapter(context: Context) :
    BaseMvvmAdapter<String, CommodityImgAdapter.GridCommodityViewHolder>(context) {


    override fun onBindViewHolder(holder: GridCommodityViewHolder, position: Int) {

        val binding = holder.binding
        // The adapter's context is cast to Activity, so the adapter must be built with an
        // Activity; any other Context fails the cast on tap.
        binding.riv_commodity_image.setOnClickListener {
            SubsamplingScaleImagePreviewActivity.startSingleImage(context as Activity?, it.width, it.height, items[position], it)
        }
        // The same URL feeds both the preview on tap and the imageUrl binding variable.
        binding.setVariable(DataBindingVariables.imageUrl, items[position])
        binding.executePendingBindings()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridCommodityViewHolder {
        return GridCommodityViewHolder(
            inflateBindingWithListeners(
                parent, ShopManagementLayoutIds.layout_item_grid_commodity_image,
                true, false
            ) as LayoutItemGridCommodityImageBinding
        )
    }


    inner class GridCommodityViewHolder(val binding: LayoutItemGridCommodityImageBinding) :
        RecyclerView.ViewHolder(binding.root)

}
