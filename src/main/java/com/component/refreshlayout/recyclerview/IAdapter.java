package com.component.refreshlayout.recyclerview;

import java.util.List;

/** A list adapter that builds each row from the AdapterItem made for its data's type. */
public interface IAdapter<T> {
    void setData(List<T> data);

    List<T> getData();

    Object getItemType(T t);

    Object getConvertedData(T data, Object type);

    AdapterItem createItem(Object type);

    int getCurrentPosition();
}
