/*
 * Binds quick-entry buttons to item_layout_quick_entry rows in a RecyclerView. Each row shows
 * either the server button data (title, icon, optional label) or, when there is no button data,
 * the item's own title and image. Three rows with fixed titles get extra badges driven by adapter
 * fields: a red-point count, a morning-news marker visibility and a refinery dynamic title. The
 * setters for these fields store a new value and rebind every row only when the value changes,
 * while clearLabel and labelStore together keep a dismissed label hidden.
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

import org.veltarel.quotetop.databinding.ItemLayoutQuickEntryBinding;
import org.veltarel.quotetop.model.DynamicAdjustPrice;

import imageloader.ImageLoaderHolder;

import com.android.sdk.util.Logger;

public class QuickEntryAdapter extends BaseMvvmAdapter<QuickEntryItem, QuickEntryAdapter.QuickEntryViewHolder> {


    /**
     * -1 means no count has been set yet; the first bind of the community row turns it into 0.
     */
    public int communityRedNum = -1;
    /**
     * Holds a View visibility constant once set; -1 means unset and becomes GONE on the first bind
     * of the morning-news row.
     */
    public int redMorningNewsVisibility = -1;
    /**
     * Holds the parsed title, not the raw JSON passed to setDynamicTitle.
     */
    public String dynamicTitle = "";

    public final LabelStore labelStore = new LabelStore();

    public QuickEntryAdapter(@NonNull Context context) {
        super(context);
    }

    /**
     * Saves the dismissed label as the label joined to the title, so label "Hot" and title
     * "Quotes" are saved as "HotQuotes". It then blanks the label and rebinds only this row.
     */
    public void clearLabel(int position) {
        OperationButtonData buttonData = getItems().get(position).buttonData;
        if (buttonData != null) {
            labelStore.save(buttonData.getLabel() + buttonData.getTitle());
            buttonData.setLabel("");
        }
        notifyItemChanged(position);
    }

    /**
     * WrongConstant is suppressed because redMorningNewsVisibility is a plain int passed to
     * setVisibility.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(@NonNull QuickEntryViewHolder holder, int position) {

        QuickEntryItem item = getData().get(position);
        OperationButtonData buttonData = item.buttonData;
        if (buttonData != null) {

            String title = buttonData.getTitle();
            String label = buttonData.getLabel();
            String icon = buttonData.getImages();

            holder.binding.tvLcjg.setText(title);
            ImageLoaderHolder.loadImage(getContext(), icon, holder.binding.ivLcjg,null,null,false);

            //如果存在Lable ，在操作了删除入口按钮后，不显示label。
            if (!TextUtils.isEmpty(label) && !TextUtils.equals(labelStore.get(), buttonData.getLabel() + buttonData.getTitle())) {
                // Shown only when the label is non-empty and label+title differs from the key
                // saved by clearLabel, so the same label stays hidden even if the row is bound
                // again with button data that carries it.
                holder.binding.tvOperationLabel.setText(label);
                holder.binding.tvOperationLabel.setVisibility(View.VISIBLE);
            } else {
                holder.binding.tvOperationLabel.setVisibility(View.GONE);
            }
        } else {
            // Without button data the item's title and imageUrl are used, and no label is ever
            // shown.
            holder.binding.tvLcjg.setText(item.title);
            ImageLoaderHolder.loadImage(getContext(), item.imageUrl, holder.binding.ivLcjg,null,null,false);
            holder.binding.tvOperationLabel.setVisibility(View.GONE);

        }

        //社区红点
        if (TextUtils.equals(item.title, "社区")) {
            // Titles are compared exactly, so only the community row shows the count (a -1 count
            // shows as 0); every other row hides the red point, which also clears it on recycled
            // holders.
            if (communityRedNum == -1) {
                communityRedNum = 0;
            }
            holder.binding.redPointCommunity.setNum(communityRedNum);
        } else {
            holder.binding.redPointCommunity.setVisibility(View.GONE);
        }

        //原油早报红点
        if (TextUtils.equals(item.title, "原油早报")) {
            if (redMorningNewsVisibility == -1) {
                redMorningNewsVisibility = View.GONE;
            }
            // Only the morning-news row uses the stored visibility; all other rows force GONE.
            holder.binding.ivMorningNew.setVisibility(redMorningNewsVisibility);

        } else {
            holder.binding.ivMorningNew.setVisibility(View.GONE);
        }

        //炼厂动态
        if (TextUtils.equals(item.title, "炼厂动态")) {
            // Only the refinery row shows dynamicTitle, which stays empty until setDynamicTitle
            // runs.
            holder.binding.flRefineryDynamicContent.setVisibility(View.VISIBLE);
            holder.binding.tvRefineryDynamicContent.setText(dynamicTitle);
        } else {
            holder.binding.flRefineryDynamicContent.setVisibility(View.GONE);
        }

    }

    @NonNull
    @Override
    public QuickEntryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates item_layout_quick_entry and casts the result to its binding type, which the
        // holder keeps.
        return new QuickEntryViewHolder((ItemLayoutQuickEntryBinding) inflateBindingWithListeners(parent, LayoutRes.item_layout_quick_entry, true, false));
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setCommunityRedNum(int communityRedNum) {
        Logger.log("setCommunityRedNum", "==new: " + communityRedNum + "==old: " + this.communityRedNum);
        // Equal values skip the rebind; a change redraws every row because the position of the
        // badge row is not tracked.
        if (this.communityRedNum != communityRedNum) {
            this.communityRedNum = communityRedNum;
            notifyDataSetChanged();
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    public void setRedMorningNewsVisibility(int redMorningNewsVisibility) {
        Logger.log("setRedMorningNewsVisibility", "==new: " + redMorningNewsVisibility + "==old: " + this.redMorningNewsVisibility);
        if (this.redMorningNewsVisibility != redMorningNewsVisibility) {
            this.redMorningNewsVisibility = redMorningNewsVisibility;
            notifyDataSetChanged();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setDynamicTitle(String dynamicTitle) {
        // The argument is a DynamicAdjustPrice JSON string, and only its title is stored and
        // shown.
        if (!TextUtils.equals(this.dynamicTitle, dynamicTitle)) {
            this.dynamicTitle = GsonHolder.getGson().fromJson(dynamicTitle, DynamicAdjustPrice.class).getTitle();
            notifyDataSetChanged();
        }
    }

    public static class QuickEntryViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept so that onBindViewHolder reaches the row's views directly.
         */
        public ItemLayoutQuickEntryBinding binding;

        public QuickEntryViewHolder(@NonNull ItemLayoutQuickEntryBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

}
