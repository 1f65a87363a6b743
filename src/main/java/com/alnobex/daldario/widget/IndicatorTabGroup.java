/*
 * Shows a scrollable row or column of indicator tabs that the user toggles on and off, and keeps
 * the store's saved-indicator list in step with each toggle. A constructor reads the XML
 * attributes, which builds the adapter, layout manager and item colours. `bindIndicators` then
 * turns a list of indicator types into beans, marking those already saved, and scrolls to the
 * first one. Each tap asks the registered `IndicatorTabListener` whether the change is allowed,
 * then updates the store, the bean, the redraw, the listener and `selectedCount` in that order.
 * With no listener set, taps change nothing.
 */
package com.alnobex.daldario.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnobex.daldario.modules.IndicatorBean;

import resources.ChartViewIds;
import resources.ChartLayouts;
import app.ids.ColorRes2;
import resources.WidgetStyleable;

import java.util.ArrayList;
import java.util.List;

import indicator.IndicatorNames;

import storage.IndicatorStore;

import xt.ColorUtil;

import app.net2.AppContextHolder;

import org.ellalix.widget.AutomaticScalingTextView;
import org.ellalix.widget.CenterLayoutManager;

public class IndicatorTabGroup extends RecyclerView {

    /**
     * Built in readAttributes, so it exists once any constructor has returned;
     * setSelectionListener and bindIndicators rely on that.
     */
    public IndicatorTabAdapter adapter;
    /**
     * Holds LinearLayoutManager.HORIZONTAL (0) or VERTICAL (1); applyItemLayout compares it with 0
     * to choose wrap or match sizing.
     */
    public int orientation;
    public int itemPaddingLeft;
    public int itemPaddingTop;
    public int itemPaddingRight;
    public int itemPaddingBottom;
    /**
     * Zero means the item row wraps its content instead of taking a fixed height.
     */
    public int itemHeight;
    /**
     * Number of saved indicators, seeded by bindIndicators and moved by one after each accepted
     * tap; it is the value passed to canSelect and canDeselect.
     */
    public int selectedCount = 0;

    /**
     * Reads the styled attributes, with zero or default values when attrs is null, then installs a
     * centring layout manager and the adapter. The TypedArray is recycled before the adapter is
     * built because only plain values are kept.
     */
    public final void readAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, WidgetStyleable.IndicatorTabGroup);
        int orientation = typedArray.getInt(WidgetStyleable.IndicatorTabGroup_orientation, 0);
        itemPaddingTop = typedArray.getDimensionPixelSize(WidgetStyleable.IndicatorTabGroup_itemPaddingTop, 0);
        itemPaddingLeft = typedArray.getDimensionPixelSize(WidgetStyleable.IndicatorTabGroup_itemPaddingLeft, 0);
        itemPaddingBottom = typedArray.getDimensionPixelSize(WidgetStyleable.IndicatorTabGroup_itemPaddingBottom, 0);
        itemPaddingRight = typedArray.getDimensionPixelSize(WidgetStyleable.IndicatorTabGroup_itemPaddingRight, 0);
        itemHeight = typedArray.getDimensionPixelSize(WidgetStyleable.IndicatorTabGroup_itemHeight, 0);
        // Colours are kept as resource ids and resolved to colour values only when a tab is bound.
        int item_normal_color = typedArray.getResourceId(WidgetStyleable.IndicatorTabGroup_item_normal_color, ColorRes2.sk_main_sub_text);
        int item_selected_color = typedArray.getResourceId(WidgetStyleable.IndicatorTabGroup_item_selected_color, ColorRes2.sk_main_text);
        typedArray.recycle();
        adapter = new IndicatorTabAdapter(item_selected_color, item_normal_color);
        // Attribute value 0 gives a horizontal strip; any other value gives a vertical list.
        this.orientation = orientation == 0 ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL;
        setLayoutManager(new CenterLayoutManager(getContext(), this.orientation, false));
        setAdapter(adapter);
    }

    /**
     * Builds one bean per entry of mainIndicatorItems, in the same order, and marks it selected
     * when savedIndicatorItems contains that type. selectedCount takes the saved list's size, even
     * if some saved types are not in mainIndicatorItems.
     */
    public void bindIndicators(Integer[] mainIndicatorItems, List<Integer> savedIndicatorItems) {
        selectedCount = savedIndicatorItems.size();
        List<IndicatorBean> indicatorBeans = new ArrayList<>();
        int lastSelectedPosition = -1;
        for (int i = 0; i < mainIndicatorItems.length; i++) {
            IndicatorBean bean = new IndicatorBean();
            bean.setIndicatorType(mainIndicatorItems[i]);
            bean.setName(IndicatorNames.getName(mainIndicatorItems[i]));
            // Only the first match is kept: with main types [A, B, C, D] and saved [D, B], it
            // stays at index 1, not 3.
            if (lastSelectedPosition < 0 && savedIndicatorItems.contains(mainIndicatorItems[i])) {
                lastSelectedPosition = i;
            }
            bean.setSelected(savedIndicatorItems.contains(mainIndicatorItems[i]));
            indicatorBeans.add(bean);
        }
        adapter.setData(indicatorBeans);
        adapter.notifyDataSetChanged();
        // A first match at index 0, or no match (-1), leaves the scroll position alone; otherwise
        // the list jumps there without animation.
        if (lastSelectedPosition > 0) {
            adapter.scrollToPosition2(lastSelectedPosition, true);
        }
    }

    public IndicatorTabGroup(@NonNull Context context) {
        super(context);
        readAttributes(null);
    }

    public IndicatorTabGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public IndicatorTabGroup(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }


    public class IndicatorTabAdapter extends RecyclerView.Adapter<IndicatorTabViewHolder> {

        /**
         * Null until setData runs; getItemCount then reports 0.
         */
        public List<IndicatorBean> items;

        public int selectedColor;
        public int normalColor;

        public IndicatorTabListener selectionListener;

        {
            // Starts at -1 so the first smooth scroll to any position is never skipped as a
            // repeat.
            lastScrollPosition = -1;
        }

        public int lastScrollPosition;

        public IndicatorTabAdapter(int selectedColor, int normalColor) {
            this.selectedColor = selectedColor;
            this.normalColor = normalColor;
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        public void setSelectionListener(IndicatorTabListener listener) {
            selectionListener = listener;
        }

        @Override
        public void onBindViewHolder(@NonNull IndicatorTabViewHolder holder, int position) {
            applyItemLayout(holder);
            // The position is the one captured at bind time; the bean is looked up again on each
            // tap.
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    IndicatorBean selected = items.get(position);
                    if (selected == null) {
                        return;
                    }
                    if (selected.isSelected()) {
                        if (null != selectionListener) {
                            // True from canDeselect keeps the tab selected and stops here; the
                            // count passed is the one before this tap.
                            if (selectionListener.canDeselect(selectedCount)) return;
                            // The store is updated before the bean flips, so removal matches on
                            // the bean's type while it is still marked selected.
                            removeSavedIndicator(selected);
                            selected.setSelected(!selected.isSelected());
                            notifyItemChanged(position);
                            selectionListener.onItemSelected(selected, position);
                            scrollToPosition2(position, false);
                            // Counted down only after the listener callback, so onItemSelected
                            // runs while selectedCount still holds the old number.
                            selectedCount--;
                        }
                    } else {
                        if (null != selectionListener) {
                            // True from canSelect leaves the tab unselected.
                            if (selectionListener.canSelect(selectedCount)) return;
                            saveSelectedIndicator(selected);
                            selected.setSelected(!selected.isSelected());
                            notifyItemChanged(position);
                            selectionListener.onItemSelected(selected, position);
                            scrollToPosition2(position, false);
                            selectedCount++;
                        }
                    }
                }
            });
            holder.bind(items.get(position), orientation);
        }

        /**
         * With isFirst the layout manager jumps straight to the position. Otherwise it
         * smooth-scrolls, but only when the position differs from the last one and the manager is
         * a CenterLayoutManager. The position is recorded in every case, so a second tap on the
         * same tab does not scroll again.
         */
        public final void scrollToPosition2(int position, boolean isFirst) {
            RecyclerView.LayoutManager layoutManager;
            if (isFirst) {
                getLayoutManager().scrollToPosition(position);
            } else {
                if (lastScrollPosition != position) {
                    layoutManager = getLayoutManager();
                    if (layoutManager instanceof CenterLayoutManager) {
                        layoutManager.smoothScrollToPosition(IndicatorTabGroup.this, new State(), position);
                    }
                }
            }
            lastScrollPosition = position;
        }

        /**
         * Reapplies the padding and sizes on every bind because holders are reused. A horizontal
         * strip wraps both the item and its label; a vertical list stretches both to the parent's
         * width.
         */
        public final void applyItemLayout(IndicatorTabViewHolder holder) {
            holder.itemView.setPadding(itemPaddingLeft, itemPaddingTop, itemPaddingRight, itemPaddingBottom);
            ViewGroup.LayoutParams itemPara = holder.itemView.getLayoutParams();
            ViewGroup.LayoutParams labelPara = holder.label.getLayoutParams();
            if (itemHeight == 0) {
                itemPara.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                itemPara.height = itemHeight;
            }
            if (orientation == 0) {
                itemPara.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                labelPara.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                labelPara.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                itemPara.width = ViewGroup.LayoutParams.MATCH_PARENT;
                labelPara.width = ViewGroup.LayoutParams.MATCH_PARENT;
                labelPara.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            holder.itemView.setLayoutParams(itemPara);
            holder.label.setLayoutParams(labelPara);
        }

        @NonNull
        @Override
        public IndicatorTabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The holder keeps both colour ids so bind can switch between them without reaching
            // back into the adapter.
            return new IndicatorTabViewHolder(LayoutInflater.from(parent.getContext()).inflate(ChartLayouts.item_indicator_tab, parent, false), normalColor, selectedColor);
        }

        public void setData(List<IndicatorBean> indicatorBeans) {
            items = indicatorBeans;
        }

        /**
         * Removes the first stored bean with the same indicator type; the comparison is on type,
         * not on object identity.
         */
        public final void removeSavedIndicator(IndicatorBean indicatorBean) {
            List<IndicatorBean> items = IndicatorStore.getInstance().getSavedIndicators();
            int deleteIndex = -1;
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getIndicatorType() == indicatorBean.getIndicatorType()) {
                    deleteIndex = i;
                    break;
                }
            }
            // When no match is found, the unchanged list is still written back to the store.
            if (deleteIndex > -1)
                items.remove(deleteIndex);
            IndicatorStore.getInstance().saveIndicators(items);
        }

        /**
         * Appends the bean unless one with the same type is already stored, and then keeps at most
         * three entries.
         */
        public final void saveSelectedIndicator(IndicatorBean indicatorBean) {
            List<IndicatorBean> items = IndicatorStore.getInstance().getSavedIndicators();
            for (IndicatorBean item : items
            ) {
                if (item.getIndicatorType() == indicatorBean.getIndicatorType())
                    return;
            }
            items.add(indicatorBean);
            // Drops the oldest entry: stored [A, B, C] plus D becomes [A, B, C, D], then [B, C,
            // D]. selectedCount is still incremented by the caller.
            if (items.size() > 3) {
                items.remove(0);
            }
            IndicatorStore.getInstance().saveIndicators(items);
        }
    }

    public static class IndicatorTabViewHolder extends RecyclerView.ViewHolder {

        public final AutomaticScalingTextView label;
        public int normalColor;
        public int selectedColor;

        public IndicatorTabViewHolder(@NonNull View itemView, int normalColor, int selectedColor) {
            super(itemView);
            label = itemView.findViewById(ChartViewIds.tv_indicator_label);
            this.normalColor = normalColor;
            this.selectedColor = selectedColor;
        }

        /**
         * Selected tabs get the selected colour in bold, others the normal colour in the default
         * typeface. Colours are resolved through the application context, not the view's own
         * context.
         */
        public void bind(IndicatorBean bean, int orientation) {
            label.setText(bean.getName());
            if (bean.isSelected()) {
                int color = selectedColor;
                label.setTextColor(ColorUtil.getColor(AppContextHolder.getContext(),color));
                label.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                int color = normalColor;
                label.setTextColor(ColorUtil.getColor(AppContextHolder.getContext(),color));
                label.setTypeface(Typeface.DEFAULT);
            }
        }
    }

    public interface IndicatorTabListener {
        void onItemSelected(IndicatorBean indicatorBean, int position);

        /**
         * 用来限制指标选择
         *
         * @param currentSelected 当前选中的指标数量
         * @return 返回 true 时不选中
         */
        boolean canSelect(int currentSelected);

        /**
         * Like canSelect, true blocks the change, so the tab stays selected.
         */
        boolean canDeselect(int currentSelected);
    }

    /**
     * Delegates to the adapter, so it must be called after construction; passing null makes taps
     * do nothing.
     */
    public void setSelectionListener(IndicatorTabListener listener) {
        adapter.setSelectionListener(listener);
    }
}
