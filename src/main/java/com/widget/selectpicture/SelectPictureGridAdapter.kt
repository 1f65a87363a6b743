package com.widget.selectpicture

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.resource.ResourceIds
import com.alnobex.daldario.R
import imageloader.ImageLoaderHolder
import res.LayoutIds

/**
 * The picked pictures, then an add tile while fewer than maxCount are held.
 */
class SelectPictureGridAdapter(private val maxCount: Int) : RecyclerView.Adapter<SelectPictureGridAdapter.PictureViewHolder>() {

    val pictures: MutableList<String> = ArrayList()
    var listener: PictureListener? = null

    fun setData(data: List<String>?) {
        pictures.clear()
        data?.let { pictures.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = if (pictures.size < maxCount) pictures.size + 1 else pictures.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PictureViewHolder =
        PictureViewHolder(LayoutInflater.from(parent.context).inflate(LayoutIds.trade_publish_item_image_grid, null))

    override fun onBindViewHolder(holder: PictureViewHolder, position: Int) {
        val context = holder.itemView.context
        if (position < pictures.size) {
            ImageLoaderHolder.loadImage(context, pictures[position], holder.imageView)
            holder.deleteView.visibility = View.VISIBLE
            holder.itemView.setOnClickListener { listener?.onPreview(holder.layoutPosition) }
            holder.deleteView.setOnClickListener { listener?.onRemove(holder.layoutPosition) }
        } else {
            holder.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            holder.imageView.setImageResource(R.drawable.publish_ic_add_picture)
            holder.deleteView.visibility = View.GONE
            holder.itemView.setOnClickListener { listener?.onAdd() }
        }
    }

    class PictureViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(ResourceIds.item_grid_image)
        val deleteView: ImageView = itemView.findViewById(ResourceIds.iv_delete)
    }

    interface PictureListener {
        fun onRemove(position: Int)

        fun onAdd()

        fun onPreview(position: Int)
    }
}
