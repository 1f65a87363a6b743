package com.widget.selectpicture

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A grid of picked pictures with an add tile; what a tap adds, removes or previews is the
 * listener's to do (it hands the new list back through setData).
 */
class SelectPictureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    /** The most pictures this grid takes. */
    val optionalMaxCount: Int = 6

    private val gridAdapter = SelectPictureGridAdapter(optionalMaxCount)

    init {
        layoutManager = GridLayoutManager(context, 3)
        adapter = gridAdapter
    }

    /** The pictures held (the list the grid shows). */
    val data: MutableList<String> get() = gridAdapter.pictures

    fun setData(pictures: List<String>?) {
        gridAdapter.setData(pictures?.toList())
    }

    fun setPictureListener(listener: SelectPictureGridAdapter.PictureListener) {
        gridAdapter.listener = listener
    }
}
