package ba

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenrotix.apirefinery.model.HotNewsItem
import com.landalix.hotnews.HotNewsPopupWindowAdapter
import com.landalix.hotnews.databinding.LayoutHotNewsPopupBinding

/** The hot news card's full list, dropped down under the card; its close icon shuts it. */
class HotNewsPopupWindow(activity: Activity, items: List<HotNewsItem>) : PopupWindow() {

    init {
        val binding = LayoutHotNewsPopupBinding.inflate(LayoutInflater.from(activity))
        val adapter = HotNewsPopupWindowAdapter(activity)
        binding.rvHotNewsList.layoutManager = LinearLayoutManager(activity)
        binding.rvHotNewsList.adapter = adapter
        adapter.submitList(items)
        binding.ivClose.setOnClickListener { dismiss() }
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
    }

    fun show(anchor: View) {
        showAsDropDown(anchor)
    }
}
