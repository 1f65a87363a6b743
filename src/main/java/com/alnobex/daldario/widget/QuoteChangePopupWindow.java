/*
 * Shows a small 160dp-wide dropdown listing quote-change items next to an anchor view. `initView`
 * builds the popup once; each `showAt` call swaps in a new item list, picks a horizontal offset
 * from the first item's bounds and shows the popup. Tapping a row opens `WebViewActivity` with
 * that item's URL and closes the popup.
 */
package com.alnobex.daldario.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnobex.daldario.activitys.WebViewActivity;

import app.util.ScreenUtil;
import com.android.sdk.util.ToastUtil;

import resources.ChartViewIds;
import resources.ChartLayouts;

import java.util.List;

import quote.QuoteChangeItem;

public class QuoteChangePopupWindow extends PopupWindow {
    public RecyclerView list;
    public List<QuoteChangeItem> items;
    public QuoteChangeAdapter adapter;

    public QuoteChangePopupWindow(Context context) {
        this(context, null);
    }

    public QuoteChangePopupWindow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuoteChangePopupWindow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Inflates without a parent because a PopupWindow supplies its own container. Focus, outside
     * touch and a non-null background together let a tap outside the popup dismiss it.
     */
    public final void initView(Context context) {
        View layout = LayoutInflater.from(context).inflate(ChartLayouts.view_quote_change_pop_up_window, null);
        list = layout.findViewById(ChartViewIds.rv_list);
        list.setLayoutManager(new LinearLayoutManager(context));
        setContentView(layout);
        setWidth(ToastUtil.dpToPx(context, 160.0F));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
    }

    /**
     * Needs a non-empty list, because the offset reads items.get(0). The adapter is created only
     * on the first call, after items is set, so getItemCount always has a list to read.
     */
    public void showAt(List<QuoteChangeItem> items, View anchor) {
        this.items = items;
        if (adapter == null) {
            adapter = new QuoteChangeAdapter();
            list.setAdapter(adapter);
        }
        Context context = getContentView().getContext();
        // left plus width equals the first item's right edge.
        float x = items.get(0).bounds.left + (items.get(0).bounds.right - items.get(0).bounds.left);
        // Past the screen's middle, the popup shifts left by 172dp so it opens toward the centre;
        // otherwise it sits 4dp to the right of that edge.
        if (x > ScreenUtil.getScreenWidth(anchor.getContext()) / 2) {
            x = x - ToastUtil.dpToPx(context, 172.0F);
        } else {
            x += ToastUtil.dpToPx(context, 4.0F);
        }
        adapter.notifyDataSetChanged();
        // The y offset of minus the anchor's height lifts the dropdown from below the anchor to
        // its top, and the extra 10dp moves it down from there.
        showAsDropDown(anchor, (int) x, -anchor.getHeight() + ToastUtil.dpToPx(getContentView().getContext(), 10.0F));
    }

    public class QuoteChangeAdapter extends RecyclerView.Adapter<QuoteChangeAdapter.QuoteChangeViewHolder> {

        @NonNull
        @Override
        public QuoteChangeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new QuoteChangeViewHolder(LayoutInflater.from(getContentView().getContext()).inflate(ChartLayouts.item_quote_change_pop_up_list_view, null));
        }

        @Override
        public void onBindViewHolder(@NonNull QuoteChangeViewHolder holder, int position) {
            // Every row shows the same fixed title; only the body text comes from the item.
            holder.changeTitle.setText("行情异动");
            holder.changeText.setText(items.get(position).text);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(getContentView().getContext(), WebViewActivity.class);
                    // The target activity reads the address from the "url" extra; the popup closes
                    // after starting it.
                    i.putExtra("url", items.get(position).url);
                    getContentView().getContext().startActivity(i);
                    dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class QuoteChangeViewHolder extends RecyclerView.ViewHolder {
            public TextView changeText, changeTitle;

            public QuoteChangeViewHolder(@NonNull View itemView) {
                super(itemView);
                changeText = itemView.findViewById(ChartViewIds.tv_change_text);
                changeTitle = itemView.findViewById(ChartViewIds.tv_change_title);
            }
        }
    }
}
