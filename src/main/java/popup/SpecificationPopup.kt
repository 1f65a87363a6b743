package popup

import android.content.Context
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.api.apishoppingmall.model.ShopMallFiltrateModel
import com.api.apishoppingmall.model.ShopSpecificationData
import com.landalix.shoppingmall.adapter.ShopSpecificationSelectAdapter
import com.veltarel.mvvm.BaseMvvmAdapter

/**
 * A panel of the specifications of every filter group, three to a row, in the given size under a
 * view; picking one marks it, reports it with its position and closes.
 */
class SpecificationPopup(
    context: Context,
    width: Int,
    height: Int,
    private val onSpecificationSelected: (Int, ShopSpecificationData?) -> Unit
) : PopupWindow(RecyclerView(context), width, height) {

    private val adapter = ShopSpecificationSelectAdapter(context)

    init {
        isOutsideTouchable = true
        isFocusable = true
        val list = contentView as RecyclerView
        list.layoutManager = GridLayoutManager(context, 3)
        list.adapter = adapter
        adapter.setOnItemClickListener(object : BaseMvvmAdapter.OnItemClickListener<ShopSpecificationData> {
            override fun onItemClick(position: Int, item: ShopSpecificationData) {
                adapter.selectItem(item)
                onSpecificationSelected(position, item)
                dismiss()
            }
        })
    }

    fun setOptions(filtrates: List<ShopMallFiltrateModel>) {
        adapter.setData(filtrates.flatMap { it.specificationList ?: emptyList() })
    }
}
