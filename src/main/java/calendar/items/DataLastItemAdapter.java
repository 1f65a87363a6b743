/*
 * Supplies the item_data_last layout for a list row and does nothing in initView, bind or release,
 * so the row shows only that layout's static content.
 */
package calendar.items;

import android.view.View;

import app.ui3.ItemBinder;

import res.LayoutIds;

/**
 * 上期数据item
 */
public class DataLastItemAdapter implements ItemBinder {

    @Override
    public void initView(View rootView) {

    }

    @Override
    public void bind(Object holderObject, Object dataObject, int pos) {

    }

    @Override
    public void release() {
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.item_data_last;
    }
}
