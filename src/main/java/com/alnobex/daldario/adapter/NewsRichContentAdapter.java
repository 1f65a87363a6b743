/*
 * Binds news list rows. Each row shows an item's title, its time reformatted when the stored text
 * parses, and an optional cover image. The base adapter supplies the data list, the context and
 * the inflated binding. The holder keeps the generated binding so that binding code reaches the
 * views without lookups.
 */
package com.alnobex.daldario.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnobex.daldario.middleware.modules.NewsContentItemModule;
import com.alnobex.daldario.newsmodule.databinding.MNewsItemRichContentNewsBinding;
import com.veltarel.mvvm.BaseMvvmAdapter;

import imageloader.ImageLoaderHolder;

import res.LayoutIds;
import newsres.NewsDrawables;

import app.util.DateUtils;
import com.android.sdk.util.ToastUtil;

public class NewsRichContentAdapter extends BaseMvvmAdapter<NewsContentItemModule, NewsRichContentAdapter.NewsViewHolder> {

    public NewsRichContentAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull NewsViewHolder holder, int position) {
        NewsContentItemModule item = getData().get(position);

        holder.binding.titleText.setText(item.title);

        // The stored time is parsed with the pattern year-month-day hour:minute:second. Only a
        // result above zero is reformatted. The raw newsTime text is shown when parsing gives zero
        // or less, or when the formatted string comes out empty.
        long showTime = DateUtils.parseToMillis(item.newsTime, "yyyy-MM-dd HH:mm:ss");
        if (showTime > 0) {
            String dateTime = DateUtils.formatByType(showTime, 7);
            if (!TextUtils.isEmpty(dateTime)) {
                holder.binding.showTimeText.setText(dateTime);
            } else {
                holder.binding.showTimeText.setText(item.newsTime);
            }
        } else {
            holder.binding.showTimeText.setText(item.newsTime);
        }

        // Both branches set visibility and padding because holders are reused. Without this reset,
        // a row with no image would keep the cover and the 24dp right gap of an earlier row bound
        // to the same holder.
        if (TextUtils.isEmpty(item.image)) {
            holder.binding.coverImage.setVisibility(View.GONE);
            holder.binding.titleText.setPadding(0, 0, 0, 0);
        } else {
            // The 24dp right padding keeps the title text clear of the visible cover image.
            holder.binding.titleText.setPadding(0, 0, ToastUtil.dp2px(getContext(), 24), 0);

            holder.binding.coverImage.setVisibility(View.VISIBLE);
            // The same drawable is passed for both drawable arguments of the loader.
            ImageLoaderHolder.Companion.loadImage(getContext(), item.image, holder.binding.coverImage, NewsDrawables.news_ic_news_item_cover_flag, NewsDrawables.news_ic_news_item_cover_flag, false);
        }
    }

    @NonNull
    @Override
    public NewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NewsViewHolder((MNewsItemRichContentNewsBinding) inflateBindingWithListeners(parent, LayoutIds.m_news_item_rich_content_news, true, false));
    }

    public static class NewsViewHolder extends RecyclerView.ViewHolder {
        public MNewsItemRichContentNewsBinding binding;

        public NewsViewHolder(@NonNull MNewsItemRichContentNewsBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
