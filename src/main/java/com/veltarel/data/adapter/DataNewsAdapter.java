/*
 * Builds list rows for InfrastructureItem data and picks each row's class from the item's type
 * string. Rows of the kinds that need teardown go into lifecycleItems as they are created.
 * destroyItems calls onDestroy on them, and reloadItems does that before asking the list to
 * rebind. itemStyle and noPictureMode reach a row only when it is built, so set them before rows
 * are created.
 */
package com.veltarel.data.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.component.refreshlayout.recyclerview.AdapterItem;
import com.component.refreshlayout.recyclerview.CommonRcvAdapter;
import com.veltarel.data.model.InfrastructureItem;

import lifecycle.DestroyableItem;

import items.EmptyItem;
import items.DownNoPictureItem;
import items.DownPictureItem;
import items.FinaUrlItem;
import items.FinanceTableItem;
import items.LineChartItem;

import java.util.ArrayList;
import java.util.List;

public class DataNewsAdapter extends CommonRcvAdapter<InfrastructureItem> {

    /**
     * Rows created so far that need onDestroy; destroyItems does not empty it, so rows stay here
     * and each later call reaches them again.
     */
    public List<DestroyableItem> lifecycleItems;
    public  boolean noPictureMode = false;
    public int itemStyle;

    public DataNewsAdapter(@Nullable List<InfrastructureItem> dataList, Context context) {
        super(dataList);
        // Stored in the inherited mContext field, which every row constructor receives.
        mContext = context;
        lifecycleItems = new ArrayList<>();
    }

    /**
     * 注册生命周期
     *
     * @param item 生命体
     */
    public final void registerItem(DestroyableItem item) {
        // If lifecycleItems has been set to null, the row is simply not registered.
        if (lifecycleItems != null) {
            lifecycleItems.add(item);
        }
    }

    @Override
    @NonNull
    public AdapterItem createItem(Object type) {
        AdapterItem item;
        // The type comes from getItemType. A null type makes this String switch throw
        // NullPointerException, and an unknown one yields an EmptyItem.
        switch ((String) type) {
            case "financeTable":
                // This row and EmptyItem are not registered, so destroyItems never reaches them.
                item = new FinanceTableItem(mContext,itemStyle);
                break;
            case "lineChart":
                item = new LineChartItem(mContext,itemStyle);
                // The cast throws ClassCastException unless the row class implements
                // DestroyableItem.
                registerItem((DestroyableItem) item);
                break;
            case "downPicture":
                item = new DownPictureItem(mContext,itemStyle);
                registerItem((DestroyableItem) item);
                break;
            case "downNOPicture":
                item = new DownNoPictureItem(mContext,itemStyle,noPictureMode);
                registerItem((DestroyableItem) item);
                break;
            case "finaUrl":
                item = new FinaUrlItem(mContext,itemStyle);
                registerItem((DestroyableItem) item);
                break;
            default:
                item = new EmptyItem();
                break;
        }
        return item;
    }

    /**
     * 清理生命周期
     */
    public void destroyItems() {
        if (lifecycleItems != null && lifecycleItems.size() > 0) {
            for (DestroyableItem item : lifecycleItems) {
                item.onDestroy();
            }
        }
    }

    /**
     * 刷新
     */
    public void reloadItems() {
        // Rows are torn down before the rebind and remain in lifecycleItems afterwards.
        destroyItems();
        notifyDataSetChanged();
    }

    @Override
    public Object getItemType(InfrastructureItem o) {
        return o.getType();
    }

    public void setNoPictureMode(boolean noPictureMode) {
        this.noPictureMode = noPictureMode;
    }

    public void setItemStyle(int itemStyle){
        this.itemStyle = itemStyle;
    }
}
