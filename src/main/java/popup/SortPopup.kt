package popup

import android.content.Context
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.api.apishoppingmall.model.ShopSpecificationData
import com.landalix.shoppingmall.adapter.ShopMallFiltrateSelectAdapter
import com.veltarel.mvvm.BaseMvvmAdapter

/**
 * A drop-down list of sort options under a view; picking one marks it, reports it with its position
 * and closes. A tap outside closes it.
 */
class SortPopup(
    context: Context,
    private val onOptionSelected: (Int, ShopSpecificationData?) -> Unit
) : PopupWindow(RecyclerView(context), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    private val adapter = ShopMallFiltrateSelectAdapter(context)

    init {
        isOutsideTouchable = true
        isFocusable = true
        val list = contentView as RecyclerView
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        adapter.setOnItemClickListener(object : BaseMvvmAdapter.OnItemClickListener<ShopSpecificationData> {
            override fun onItemClick(position: Int, item: ShopSpecificationData) {
                adapter.selectItem(item)
                onOptionSelected(position, item)
                dismiss()
            }
        })
    }

    fun setOptions(options: List<ShopSpecificationData>) {
        adapter.setData(options)
    }
}
