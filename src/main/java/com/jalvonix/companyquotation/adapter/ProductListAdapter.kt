package com.jalvonix.companyquotation.adapter

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup

import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView

import app.util.GsonHolder
import com.android.sdk.util.ToastUtil
import com.fenrotix.companyquotation.model.ProductionModel
import com.jalvonix.companyquotation.R
import com.jalvonix.companyquotation.databinding.LayoutItemProductBinding
import com.veltarel.mvvm.BaseMvvmAdapter

/**
 * The edit screen's product rows: each row's inputs write straight into its ProductionModel, the
 * delete icon removes the row.
 */
class ProductListAdapter(context: Context) :
    BaseMvvmAdapter<ProductionModel, ProductListAdapter.ProductViewHolder>(context) {

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val item = data[position]
        holder.item = null
        holder.binding.nameInput.setText(item.prodName)
        holder.binding.priceInput.setText(item.prodPrice)
        holder.binding.unitInput.setText(item.description)
        holder.item = item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        return ProductViewHolder(
            inflateBinding<LayoutItemProductBinding>(parent, R.layout.layout_item_product)
        )
    }

    /**
     * Rows with a name or a price, as the JSON array the quotation is sent with; "" when there is
     * none.
     */
    fun getProductListJson(): String {
        val rows = filledRows()
        return if (rows.isEmpty()) "" else GsonHolder.getGsonIns().toJson(rows)
    }

    /**
     * A row that is begun needs both a name and a price, and one row at least must be filled; the
     * first lack is told in a toast. Blank rows are left out, as in getProductListJson.
     */
    fun isInputValid(): Boolean {
        val rows = filledRows()
        if (rows.isEmpty()) {
            ToastUtil.showToast(context, "产品名称不能为空")
            return false
        }
        for (item in rows) {
            if (TextUtils.isEmpty(item.prodName)) {
                ToastUtil.showToast(context, "产品名称不能为空")
                return false
            }
            if (TextUtils.isEmpty(item.prodPrice)) {
                ToastUtil.showToast(context, "产品价格不能为空")
                return false
            }
        }
        return true
    }

    /** The rows with a name or a price; blank rows are left out. */
    private fun filledRows() =
        data.filter { !TextUtils.isEmpty(it.prodName) || !TextUtils.isEmpty(it.prodPrice) }

    inner class ProductViewHolder(val binding: LayoutItemProductBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /** The row's model; null while the inputs are being filled from it. */
        var item: ProductionModel? = null

        init {
            binding.nameInput.doAfterTextChanged { text -> item?.prodName = text?.toString() }
            binding.priceInput.doAfterTextChanged { text -> item?.prodPrice = text?.toString() }
            binding.unitInput.doAfterTextChanged { text -> item?.description = text?.toString() }
            binding.deleteIcon.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    data.removeAt(position)
                    notifyItemRemoved(position)
                }
            }
        }
    }
}
