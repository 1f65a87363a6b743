/*
 * Adapts a list into RecyclerView rows, with an optional header row at the top, an optional empty
 * view after it and an optional footer row at the end; each data row's layout and binding come
 * from an AdapterItem made by createItem. getItemViewType maps positions to the reserved codes
 * -100, -101 and -102 for the extra rows. For data rows it stores the item's type in itemType,
 * which onCreateViewHolder and onBindViewHolder then read. Data rows are offset by getHeaderCount,
 * so position p shows data index p minus that count. RcvAdapterItem holds the inflated row and
 * caches child lookups by id.
 */
package com.component.refreshlayout.recyclerview;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import common.view.adapter.item.RecycleCallback;
import common.view.adapter.item.TypeManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：无需编写Adapter
 */

public abstract class CommonRcvAdapter<T> extends
    RecyclerView.Adapter<CommonRcvAdapter.RcvAdapterItem>
    implements IAdapter<T>
{
    
    public List<T> data;
    
    public TypeManager typeManager;
    
    /**
     * Height of the first bound data row; it stays 0, and is read again on later binds, while rows
     * report a height of 0.
     */
    public int itemHeight;
    
    public boolean headerEnabled;
    
    public boolean footerEnabled;
    
    /**
     * Position last passed to getItemViewType, which onViewAttachedToWindow also calls.
     */
    public int currentPosition;
    
    public Context context;
    
    /**
     * Type of the data item seen by the most recent getItemViewType call; onCreateViewHolder and
     * onBindViewHolder read this shared value instead of computing it again.
     */
    public Object itemType;
    
    /**
     * Points at this adapter; isFooter reads the total row count through it.
     */
    public RecyclerView.Adapter adapter;
    
    public RecyclerView.LayoutParams layoutParams;
    
    public OnRecycleItemClickListener itemClickListener;
    
    public RecycleViewFooter footer;
    
    public RecycleViewHeader header;
    
    public View emptyView;
    
    /**
     * Position of the empty view: 1 while a header holds position 0, otherwise 0; setHeaderEnabled
     * keeps it in step.
     */
    public int headerPosition = 1;
    
    /**
     * Rows reserved for the footer; isHeader also uses it as its upper position bound.
     */
    public int footerCount = 1;
    
    public CommonRcvAdapter(@Nullable List<T> data)
    {
        this.data = data == null ? new ArrayList<T>() : data;
        typeManager = new TypeManager();
        adapter = this;
    }
    
    /**
     * Example: with the header enabled, an empty view set and the footer enabled, this gives 1 + 1
     * + 1 = 3 extra rows.
     */
    public int getExtraCount()
    {
        return footerEnabled ? getHeaderCount() + footerCount : getHeaderCount();
    }
    
    /**
     * Counts the rows placed before the data: one for an enabled header and one for a non-null
     * empty view.
     */
    public int getHeaderCount()
    {
        int headerCount = 0;
        headerCount = headerEnabled ? headerCount + 1 : headerCount;
        headerCount = emptyView != null ? headerCount + 1 : headerCount;
        return headerCount;
    }
    
    /**
     * Only the last position qualifies, since the footer is counted once, after all data rows.
     */
    public boolean isFooter(int position)
    {
        return footerEnabled && footerCount != 0
            && position >= adapter.getItemCount() - 1;
    }
    
    public boolean isEmptyView(int position)
    {
        
        return emptyView != null && position == headerPosition;
    }
    
    /**
     * With footerCount at 1 this matches only position 0.
     */
    public boolean isHeader(int position)
    {
        return headerEnabled && headerPosition != 0
            && position < footerCount;
    }
    
    @Override
    public void onBindViewHolder(CommonRcvAdapter.RcvAdapterItem holder,
        int position)
    {
        // Header, footer and empty rows carry no AdapterItem, so they get no binding.
        if (holder == null || isHeader(position) || isFooter(position)
            || isEmptyView(position))
        {
            return;
        }
        if (itemHeight == 0)
        {
            //初始化item高度
            itemHeight = holder.itemView.getHeight();
        }
        // The size check skips positions that map beyond the data list; with one header row,
        // position 3 binds data.get(2).
        if (holder.adapterItem != null
            && position - getHeaderCount() < data.size())
        {
            // The value is converted with the itemType left by the latest getItemViewType call,
            // not one computed for this position.
            holder
                .adapterItem
                .handleData(holder,
                    getConvertedData(data.get(position - getHeaderCount()),
                        itemType),
                    position);
        }
    }
    
    @Override
    public int getCurrentPosition()
    {
        return currentPosition;
    }
    
    @Override
    public List<T> getData()
    {
        return data;
    }
    
    @Override
    public int getItemCount()
    {
        // Returns 0 when data is null, dropping the extra rows too; otherwise it is the data size
        // plus the header, empty and footer rows.
        return data == null ? 0 : data.size() + getExtraCount();
    }
    
    @Override
    public Object getItemType(T data)
    {
        // This default gives every item the same type; a subclass overrides it to return a
        // per-item type key, which typeManager maps to a view type.
        return -104;
    }
    
    /**
     * 获取定义类型，添加头部和底部有关
     */
    @Override
    @Deprecated
    public int getItemViewType(int position)
    {
        // Recorded before any branch, so header, footer and empty positions update it as well.
        currentPosition = position;
        if (isHeader(position))
            return -100;
        if (isFooter(position) && footerEnabled)
            return -101;
        if (isEmptyView(position))
            return -102;
        // For positions outside the data range, itemType keeps its previous value, and that value
        // is mapped again.
        if (position - getHeaderCount() < data.size()
            && position - getHeaderCount() >= 0)
        {
            itemType = getItemType(data.get(position - getHeaderCount()));
        }
        return typeManager.getViewType(itemType);
    }
    
    /**
     * 创建Item,将自定义获取
     *
     * @param viewType
     */
    @Override
    public RcvAdapterItem onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Each extra row reuses the single view instance given to its setter, stretched to full
        // width; that setter must have been called before the row is shown.
        if (viewType == -100)
        {
            layoutParams = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
            header.setLayoutParams(layoutParams);
            return new RcvAdapterItem(header);
        }
        else if (viewType == -101)
        {
            layoutParams = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
            footer.setLayoutParams(layoutParams);
            return new RcvAdapterItem(footer);
        }
        else if (viewType == -102)
        {
            layoutParams = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
            emptyView.setLayoutParams(layoutParams);
            return new RcvAdapterItem(emptyView);
        }
        
        // Relies on the itemType set by the getItemViewType call that produced viewType.
        RcvAdapterItem holder =
            new RcvAdapterItem(parent.getContext(),
                parent,
                createItem(itemType));
        
        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (itemClickListener != null)
                {
                    itemClickListener.onItemClick(v);
                }
            }
        });
        // Returning false leaves the long press unconsumed.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener()
        {
            @Override
            public boolean onLongClick(View v)
            {
                if (itemClickListener != null)
                {
                    itemClickListener.onItemLongClick(v);
                }
                return false;
            }
        });
        return holder;
    }
    
    /**
     * 解决像瀑布流效果的问题产生
     * <p>
     * 全屏占满会导致
     *
     * @param holder
     */
    @Override
    public void onViewAttachedToWindow(@NonNull RcvAdapterItem holder)
    {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // In a staggered grid the header, footer and empty rows span every column instead of
        // sitting in one.
        if (params != null
            && params instanceof StaggeredGridLayoutManager.LayoutParams)
        {
            StaggeredGridLayoutManager.LayoutParams p =
                (StaggeredGridLayoutManager.LayoutParams) params;
            int position = holder.getLayoutPosition();
            // Each getItemViewType call here also overwrites currentPosition and, for data rows,
            // itemType.
            if (getItemViewType(position) == -100
                || getItemViewType(position) == -101
                || getItemViewType(position) == -102)
            {
                p.setFullSpan(true);
            }
        }
        
    }
    
    /**
     * recycleItem的时候调用，释放资源
     *
     * @param holder
     */
    @Override
    public void onViewRecycled(CommonRcvAdapter.RcvAdapterItem holder)
    {
        if (holder.adapterItem instanceof RecycleCallback)
        {
            
            // Exceptions from the item's cleanup are printed and swallowed, so the base recycling
            // still runs.
            try
            {
                RecycleCallback callback = (RecycleCallback) holder.adapterItem;
                callback.onRecycle(holder);
            } catch (Exception e)
            {
                e.printStackTrace();
            }
            
        }
        super.onViewRecycled(holder);
    }
    
    public void setEmptyView(View emptyView)
    {
        this.emptyView = emptyView;
    }
    
    public void setFooterEnabled(boolean footerEnabled)
    {
        this.footerEnabled = footerEnabled;
    }
    
    public void setItemClickListener(OnRecycleItemClickListener itemClickListener)
    {
        this.itemClickListener = itemClickListener;
    }
    
    public void setFooter(RecycleViewFooter footer)
    {
        this.footer = footer;
    }
    
    public void setHeader(RecycleViewHeader header)
    {
        this.header = header;
    }
    
    public void setHeaderEnabled(boolean headerEnabled)
    {
        this.headerEnabled = headerEnabled;
        // headerPosition follows the flag, so the empty view sits right after the header, or at
        // position 0 when there is none.
        if (headerEnabled)
            headerPosition = 1;
        else
            headerPosition = 0;
    }
    
    /**
     * 设置新的数据
     *
     * @param data
     */
    @Override
    public void setData(@NonNull List<T> data)
    {
        this.data = data;
    }
    
    @Override
    @NonNull
    public Object getConvertedData(T data, Object type)
    {
        return data;
    }
    
    @Override
    public long getItemId(int position)
    {
        // Ids are positions, so an item's id changes whenever rows shift.
        return position;
    }
    
    public static class RcvAdapterItem
        extends RecyclerView.ViewHolder
    {
        
        /**
         * Null for header, footer and empty rows, which are built with the single-view
         * constructor.
         */
        public AdapterItem adapterItem;
        
        public View rootView;
        
        public SparseArray<View> viewCache = new SparseArray<>();
        
        /**
         * @param itemView {@link RecyclerView.ViewHolder#ViewHolder(View) }
         */
        public RcvAdapterItem(View itemView)
        {
            super(itemView);
        }
        
        /**
         * Inflates the item's layout against parent without attaching it, then lets the item bind
         * its views before setViews runs.
         */
        public RcvAdapterItem(Context context,
            ViewGroup parent,
            AdapterItem adapterItem)
        {
            super(LayoutInflater.from(context).inflate(adapterItem.getLayoutResId(),
                parent,
                false));
            this.adapterItem = adapterItem;
            //自定义Item
            adapterItem.bindViews(this.itemView);
            this.adapterItem.setViews();
            rootView = this.itemView;
        }
        
        /**
         * Lookups are cached by id; a missing view is stored as null, which reads back as
         * uncached, so it is searched again next time. The cast is unchecked, so a wrong target
         * type fails at the caller's assignment. Returns null when rootView is null, as it is for
         * the single-view rows.
         */
        public <T extends View> T findView(int resId)
        {
            View v = viewCache.get(resId);
            if (v == null && rootView != null)
            {
                v = rootView.findViewById(resId);
                viewCache.put(resId, v);
            }
            return (T) v;
        }
        
        /**
         * Like the other setters, this does nothing when the id is not found in the row.
         */
        public void setText(int id, String text)
        {
            TextView textView = findView(id);
            if (textView != null)
            {
                textView.setText(text);
            }
        }
        
        public void setTextColor(int resId, int color)
        {
            TextView view = findView(resId);
            if (view == null)
            {
                return;
            }
            view.setTextColor(color);
        }
        
        public void setOnClickListener(int id, View.OnClickListener listener)
        {
            View v = findView(id);
            if (v != null)
            {
                v.setOnClickListener(listener);
            }
        }
        
        public void setVisibility(int id, int visible)
        {
            View v = findView(id);
            if (v != null)
            {
                v.setVisibility(visible);
            }
        }
    }
}
