/*
 * Binds a list of ImageItem entries to grid cells, loads each picture through a BitmapCache and
 * tracks which file paths the user has picked. getView inflates or reuses a cell, tags its image
 * view with the item's file path so the asynchronous load callback only draws a bitmap into a view
 * that still shows that path, and installs a click handler. In single-pick mode a click records
 * the path and sends what 1 to mHandler. Otherwise a click toggles the item's selected flag,
 * adjusts selectTotal and choosed, and reports the new count. Once the pictures counted in
 * bimpData.drr plus selectTotal reach maxPicCount, clicking an unselected item only sends what 0.
 */
package com.alnobex.daldario.middleware.albumselect;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.sdk.util.Logger;
import com.alnobex.daldario.middleware.R;
import com.alnobex.daldario.middleware.modules.BimpData;

import java.util.LinkedHashMap;
import java.util.List;

public class ImageGridAdapter extends BaseAdapter
{
    /**
     * Optional; when set, it is told the new selectTotal after every change made by a click.
     */
    private OnCountChangeListener countListener = null;

    /**
     * 选中个数变化，通知
     */
    public static interface OnCountChangeListener
    {
        public void onCountChanged(int count);
    }

    /**
     * Log tag, taken from the runtime class's simple name.
     */
    final String tag = getClass().getSimpleName();
    Activity act;
    /**
     * 图片缓存
     */
    BitmapCache cache;
    private Handler mHandler;

    /**
     * 每个adapter持有一份它自己的数据
     */
    List<ImageItem> dataList;
    /**
     * Shared pick settings: maxPicCount is the limit, and the size of drr is added to selectTotal
     * when that limit is checked.
     */
    private BimpData bimpData;
    /**
     * 当前选中个数
     */
    private int selectTotal = 0;
    /**
     * 已选中的图片路径
     */
    LinkedHashMap<String, String> choosed = new LinkedHashMap<String, String>();

    /**
     * Keeps the given list itself, so selected flags toggled here are seen by anyone else holding
     * that list.
     */
    public ImageGridAdapter(Activity act, List<ImageItem> list, BimpData bimpData, Handler mHandler)
    {
        this.act = act;
        this.dataList = list;
        cache = new BitmapCache();
        this.bimpData = bimpData;
        this.mHandler = mHandler;
    }

    /**
     * 图片加载结束回调
     */
    BitmapCache.BitmapLoadCallback callback = new BitmapCache.BitmapLoadCallback()
    {
        // tag[0] is compared with the view's tag, which getView set to the item's file path; a
        // mismatch means the view now shows another item, so the late bitmap is dropped.
        @Override
        public void onBitmapLoaded(ImageView iv, Bitmap bmp, Object... tag)
        {
            if (iv != null && bmp != null)
            {
                String path = (String) tag[0];
                if (path != null && path.equals((String) iv.getTag()))
                {
                    iv.setImageBitmap(bmp);
                } else
                {
                    Logger.d(ImageGridAdapter.this.tag, "callback, bmp not match");
                }
            } else
            {
                Logger.d(ImageGridAdapter.this.tag, "callback, bmp null");
            }
        }
    };



    public void setCountListener(OnCountChangeListener listener) {
        countListener = listener;
    }

    @Override
    public int getCount()
    {
        // A null list is shown as an empty grid.
        return this.dataList != null ? this.dataList.size() : 0;
    }

    @Override
    public Object getItem(int posotion)
    {
        // Always null, so AdapterView.getItemAtPosition returns null for this grid.
        return null;
    }

    @Override
    public long getItemId(int posotion)
    {
        // The position doubles as the row id.
        return posotion;
    }



    @Override
    public View getView(final int posotion, View convertView, ViewGroup parent)
    {
        GridViewHolder holder = null;
        // A new cell is inflated only when no view is recycled; its child views are cached in the
        // tag so reused cells skip findViewById.
        if (convertView == null)
        {
            holder = new GridViewHolder();
            convertView = View.inflate(act, R.layout.album_item_image_grid, null);
            holder.iv = (ImageView) convertView.findViewById(R.id.image);
            holder.selected = (ImageView) convertView.findViewById(R.id.isselected);
            holder.text = (TextView) convertView.findViewById(R.id.item_image_grid_text);
            convertView.setTag(holder);
        } else
        {
            holder = (GridViewHolder) convertView.getTag();
        }

        // The position must be a valid index into dataList.
        final ImageItem item = dataList.get(posotion);
        // 设置标识，方便加载完成后判断图片是否对应，防止图片张冠李戴
        holder.iv.setTag(item.filePath);
        // 加载图片
        cache.load(holder.iv, item.thumbPath, item.filePath, callback);

        // 该图片是否选中
        if (item.selected) {
            holder.selected.setImageResource(R.drawable.album_icon_data_select);
            holder.selected.setVisibility(View.VISIBLE);
            holder.text.setBackgroundResource(R.drawable.album_bgd_relatly_line);
        }else {
            holder.selected.setImageResource(R.drawable.album_icon_data_select);
            holder.selected.setVisibility(View.GONE);
            // Fully transparent colour, clearing a highlight that a reused cell may still carry
            // from a selected item.
            holder.text.setBackgroundColor(0x00000000);
        }

        // Final copy, so the click listener below reaches this cell's views.
        final GridViewHolder finalHolder = holder;

        holder.iv.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                // The path is read again by position when the click happens.
                String path = dataList.get(posotion).filePath;
                // 单选
                if (bimpData.maxPicCount == 1) {
                    // Single-pick mode neither toggles item.selected nor changes selectTotal;
                    // putting the same path again leaves a single entry in choosed.
                    choosed.put(path, path);
                    Message.obtain(mHandler, 1).sendToTarget();
                }else {
                    // 判断是否上限
                    if ((selectTotal + bimpData.drr.size()) < bimpData.maxPicCount) {
                        // Example: maxPicCount 9, drr holding 3 and selectTotal 5 gives 8 < 9, so
                        // the item toggles; picking it makes selectTotal 6, and since 3 + 6 = 9
                        // the next click falls into the limit branch below.
                        item.selected = !item.selected;
                        finalHolder.selected.setVisibility(item.selected ? View.VISIBLE : View.GONE);
                        if (item.selected) {
                            finalHolder.text.setBackgroundResource(R.drawable.album_bgd_relatly_line);
                            selectTotal++;
                            if (countListener != null) {
                                countListener.onCountChanged(selectTotal);
                            }
                            choosed.put(path, path);
                        } else if (!item.selected){
                            finalHolder.text.setBackgroundColor(0x00000000);
                            // Deselecting lowers the count and drops the path, so choosed keeps
                            // the same number of entries as selectTotal in this mode.
                            selectTotal--;
                            if (countListener != null) {
                                countListener.onCountChanged(selectTotal);
                            }
                            choosed.remove(path);
                        }
                    }else if ((bimpData.drr.size() + selectTotal) >= bimpData.maxPicCount) {
                        // 如果之前已选中，允许取消
                        if (item.selected) {
                            // At the limit only deselection is allowed, so this always turns the
                            // item off.
                            item.selected = !item.selected;
                            finalHolder.selected.setVisibility(item.selected ? View.VISIBLE : View.GONE);
                            finalHolder.text.setBackgroundColor(0x00000000);
                            selectTotal--;
                            if (countListener != null) {
                                countListener.onCountChanged(selectTotal);
                            }
                            choosed.remove(path);
                        }else {
                            // The click on an unselected item at the limit changes nothing here;
                            // mHandler is told with what 0.
                            Message.obtain(mHandler, 0).sendToTarget();
                        }

                    }
                }
            }
        });

        return convertView;
    }

    /**
     * Grid item容器
     */
    class GridViewHolder
    {
        private ImageView iv; //内容
        private ImageView selected; //选中图标
        private TextView text;  //选中背景
    }

}
