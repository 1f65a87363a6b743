/*
 * Shows plate cards sized so that two fit side by side, each bound through a
 * CommunityPlateClickHandler that wraps its plate. The screen width is read once, when the adapter
 * is built, and every holder applies the same size when it is created.
 */
package com.daldario.community.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.daldario.apicommunityserver.model.CommunityTopPlate
import com.daldario.community.databinding.LayoutCommunityPlateItemBinding
import com.veltarel.mvvm.BaseMvvmAdapter

import app.net2.AppContextHolder
import app.util.ScreenUtil
import com.android.sdk.util.ToastUtil

import app.community.trade.CommunityPlateClickHandler

import xf.BindingVariables
import res.LayoutRes

class CommunityPlateAdapter(context: Context) :
    BaseMvvmAdapter<CommunityTopPlate, CommunityPlateAdapter.PlateViewHolder>(context) {
    private var screenWidth: Int

    init {
        screenWidth = ScreenUtil.getScreenWidth(AppContextHolder.getContext())
    }

    inner class PlateViewHolder(val binding: LayoutCommunityPlateItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            var layoutParam = binding.root.layoutParams
            // Width is the screen width minus dpToPx(20) twice and dpToPx(10) once, then halved;
            // height is width / 2.33, truncated. With a 1080 px screen and dpToPx returning 60 and
            // 30, width is (1080 - 120 - 30) / 2 = 465 and height is 199.
            val width = (screenWidth - ToastUtil.dpToPx(AppContextHolder.getContext(), 20f) * 2 - ToastUtil.dpToPx(AppContextHolder.getContext(), 10f)) / 2
            layoutParam.width = width
            layoutParam.height = (width / 2.33f).toInt()
            binding.root.layoutParams = layoutParam
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): PlateViewHolder {
        val binding: LayoutCommunityPlateItemBinding = inflateBinding(parent, LayoutRes.layout_community_plate_item)
        return PlateViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: PlateViewHolder, i: Int) {
        viewHolder.binding.setVariable(BindingVariables.plateModel, CommunityPlateClickHandler(items[i]))
    }


}
