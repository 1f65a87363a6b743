/*
 * Adapter for a TagGroup that shows a list of specification strings and highlights one selected
 * position. setDataList copies the given list into its own list and redraws, and selectPosition
 * moves the highlight and redraws. Each bound tag gets a click handler that reports its string and
 * position to the registered listener.
 */
package ui.tag

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.resources10.BR
import app.ids8.ColorResources
import com.landalix.refinery.databinding.ItemLayoutSelectSpecificationBinding
import org.ellalix.widget.TagGroup
import chart2.ColorUtils2

/**
 * 选择规格数据 适配器
 *
 */
class SpecTagAdapter(val context: Context) : TagGroup.Adapter<SpecTagAdapter.SpecViewHolder>() {
    val inflater: LayoutInflater = LayoutInflater.from(context)
    private var dataList = mutableListOf<String>()
    /**
     * Starts at 0, so the first tag is highlighted before any selection is made. A value outside
     * the list highlights nothing.
     */
    private var selectedPosition: Int = 0
    private var listener: OnItemClickListener? = null

    inner class SpecViewHolder(val binding: ItemLayoutSelectSpecificationBinding) : TagGroup.ViewHolder(binding.root)

    /**
     * 更新当前tag为选中状态
     */
    fun selectPosition(position: Int) {
        this.selectedPosition = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup?): SpecViewHolder {
        val binding = ItemLayoutSelectSpecificationBinding.inflate(inflater, parent, false)
        return SpecViewHolder(binding)
    }

    override fun onBindViewHolder(vh: SpecViewHolder?, position: Int) {
        // Returns early without binding anything if the holder is null.
        val binding = vh?.binding ?: return
        if (selectedPosition == position) {
            binding.root.setBackgroundColor(ColorUtils2.getColor(context, ColorResources.yellow_color_10))
            binding.tvSpecification.setTextColor(ColorUtils2.getColor(context, ColorResources.yellow_color))
            binding.tvSpecification.typeface = Typeface.DEFAULT_BOLD
        } else {
            binding.root.setBackgroundColor(ColorUtils2.getColor(context, ColorResources.sk_card_infor))
            binding.tvSpecification.setTextColor(ColorUtils2.getColor(context, ColorResources.sk_main_sub_text))
            binding.tvSpecification.typeface = Typeface.DEFAULT
        }
        binding.setVariable(BR.specification, dataList[position])
        binding.executePendingBindings()
        // The click handler is set again on every bind and captures this position. A click does
        // not move the highlight by itself, so the listener has to call selectPosition for that.
        binding.root.setOnClickListener {
            handleItemClick(position, it)
        }
    }

    fun setDataList(dataList: List<String>) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        notifyDataSetChanged()
    }

    private fun handleItemClick(position: Int, view: View) {
        listener?.onItemClick(dataList[position], position)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    interface OnItemClickListener {
        fun onItemClick(item: String, position: Int)
    }

    /**
     * Unlike selectPosition, this does not call notifyDataSetChanged. The highlight changes only
     * on the next redraw, such as the one triggered by setDataList.
     */
    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
    }

    fun setListener(listener: OnItemClickListener) {
        this.listener = listener
    }
}
