/*
 * Holds its own list of TalteVioPriceData and binds each entry by wrapping it in a new PriceItem.
 * The wrapper gets the activity, the centered flag and the current contentType. setData replaces
 * the list, addData appends to it, and both redraw everything. setContentType only takes effect at
 * the next bind. A tap on a row sends that row's bound priceData to itemCallBack.
 */
package com.landalix.refinery.adapter

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.landalix.refinery.databinding.ItemLayoutTalteVioPriceBinding
import com.fenrotix.apirefinery.model.TalteVioPriceData
import refinery2.PriceItemModel as PriceItem

class TalteVioPriceAdapter(
    val context: FragmentActivity, private val centered: Boolean,
    val itemCallBack: (TalteVioPriceData) -> Unit
) : RecyclerView.Adapter<TalteVioPriceAdapter.PriceViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val priceList = mutableListOf<TalteVioPriceData>()

    private var contentType: String = ""

    @SuppressLint("NotifyDataSetChanged")
    fun addData(priceList: List<TalteVioPriceData>) {
        // Inserting at the current size is the same as appending, so existing rows keep their
        // positions.
        this.priceList.addAll(this.priceList.size, priceList)
        notifyDataSetChanged()
    }

    inner class PriceViewHolder(val binding: ItemLayoutTalteVioPriceBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is attached once when the holder is created. It reads the bound item at
            // click time, so it stays correct after the holder is recycled.
            binding.root.setOnClickListener {
                onItemClick(this, this@TalteVioPriceAdapter, it)
            }
        }

        private fun onItemClick(
            holder: PriceViewHolder,
            adapter: TalteVioPriceAdapter,
            view: View
        ) {
            // If no item is bound or its priceData is null, the tap does nothing.
            holder.binding.item?.priceData?.let {
                adapter.itemCallBack.invoke(it)
            }
        }

    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: PriceViewHolder, position: Int) {
        // Gravity is set on every bind so a recycled view always matches the centered flag.
        if (centered) {
            holder.binding.stateText.gravity = Gravity.CENTER
        } else {
            holder.binding.stateText.gravity = Gravity.END
        }
        // A new wrapper is made on each bind, picking up whatever contentType holds at that
        // moment.
        holder.binding.item = PriceItem(context, centered, priceList[position], contentType)
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return priceList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceViewHolder {
        return PriceViewHolder(
            ItemLayoutTalteVioPriceBinding.inflate(
                inflater,
                parent,
                false
            )
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(priceList: List<TalteVioPriceData>) {
        // The list is cleared first, so the result holds only the new entries. Later changes to
        // the caller's list do not reach the adapter.
        this.priceList.clear()
        this.priceList.addAll(priceList)
        notifyDataSetChanged()
    }

    fun setContentType(contentType: String) {
        this.contentType = contentType
    }

}
