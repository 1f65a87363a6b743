/*
 * Binds spot-market quick-entry buttons to item_layout_quick_sp_entry rows, with the same title,
 * icon and label rules as the main quick-entry adapter but with no badges. A row shows the button
 * data's title, icon and optional label, or the item's own title and image when there is no button
 * data. clearLabel saves a label+title key in labelStore so that the label stays hidden on later
 * binds.
 */
package org.veltarel.quotetop.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import res.LayoutRes;

import bt.LabelStore;

import com.fenrotix.apirefinery.model.OperationButtonData;
import com.veltarel.mvvm.BaseMvvmAdapter;

import ct.QuickEntryItem;

import app.util.GsonHolder;

import org.veltarel.quotetop.databinding.ItemLayoutQuickSpEntryBinding;
import org.veltarel.quotetop.model.DynamicAdjustPrice;

import imageloader.ImageLoaderHolder;

/**
 * 现货行情快捷入口
 */
public class QuickEntrySpAdapter extends BaseMvvmAdapter<QuickEntryItem, QuickEntrySpAdapter.QuickEntrySpViewHolder> {

    public int communityRedNum = 0;
    public int redMorningNewsVisibility = 0;

    public String dynamicTitle = "";
    public LabelStore labelStore = new LabelStore();

    public QuickEntrySpAdapter(@NonNull Context context) {
        super(context);
    }

    /**
     * Saves label+title as the dismissed key, so "Hot" and "Quotes" give "HotQuotes". It then
     * empties the label and redraws just this row.
     */
    public void clearLabel(int position) {
        OperationButtonData buttonData = getItems().get(position).buttonData;
        if (buttonData != null) {
            labelStore.save(buttonData.getLabel() + buttonData.getTitle());
            buttonData.setLabel("");
        }
        notifyItemChanged(position);
    }

    @Override
    public void onBindViewHolder(@NonNull QuickEntrySpViewHolder holder, int position) {

        QuickEntryItem item = getData().get(position);
        OperationButtonData buttonData = item.buttonData;
        if (buttonData != null) {

            String title = buttonData.getTitle();
            String label = buttonData.getLabel();
            String icon = buttonData.getImages();

            holder.binding.lcjgText.setText(title);
            ImageLoaderHolder.loadImage(getContext(), icon, holder.binding.lcjgIcon,null,null,false);

            //如果存在Lable ，在操作了删除入口按钮后，不显示label。
            if (!TextUtils.isEmpty(label) && !TextUtils.equals(labelStore.get(), buttonData.getLabel() + buttonData.getTitle())) {
                // Shown only while the label is non-empty and label+title differs from the key
                // saved by clearLabel.
                holder.binding.operationLabel.setText(label);
                holder.binding.operationLabel.setVisibility(View.VISIBLE);
            } else {
                holder.binding.operationLabel.setVisibility(View.GONE);
            }
        } else {
            // The fallback when there is no button data: the item's title and imageUrl, and never
            // a label.
            holder.binding.lcjgText.setText(item.title);
            ImageLoaderHolder.loadImage(getContext(), item.imageUrl, holder.binding.lcjgIcon,null,null,false);
            holder.binding.operationLabel.setVisibility(View.GONE);

        }

    }

    @NonNull
    @Override
    public QuickEntrySpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates item_layout_quick_sp_entry and casts the result to its binding type for the
        // holder.
        return new QuickEntrySpViewHolder((ItemLayoutQuickSpEntryBinding) inflateBindingWithListeners(parent, LayoutRes.item_layout_quick_sp_entry, true, false));
    }


    @SuppressLint("NotifyDataSetChanged")
    public void setDynamicTitle(String dynamicTitle) {
        // Parses a DynamicAdjustPrice JSON string and keeps only its title; every row is rebound
        // after a change.
        if (!TextUtils.equals(this.dynamicTitle, dynamicTitle)) {
            this.dynamicTitle = GsonHolder.getGson().fromJson(dynamicTitle, DynamicAdjustPrice.class).getTitle();
            notifyDataSetChanged();
        }
    }

    public static class QuickEntrySpViewHolder extends RecyclerView.ViewHolder {

        /**
         * Held so that onBindViewHolder sets the row's views through the binding.
         */
        public ItemLayoutQuickSpEntryBinding binding;

        public QuickEntrySpViewHolder(@NonNull ItemLayoutQuickSpEntryBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
