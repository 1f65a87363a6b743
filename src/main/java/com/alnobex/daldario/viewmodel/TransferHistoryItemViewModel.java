/*
 * Holds one transfer-history row for binding: type, amount, remark and the creation time split
 * into date and time texts, plus an expanded flag that a row click toggles.
 */
package com.alnobex.daldario.viewmodel;

import android.text.TextUtils;
import android.view.View;

import app.util.DateUtils;
import com.alnobex.daldario.modules.TradeTransferHistoryModel;
import com.alnobex.daldario.resources.BR;

public class TransferHistoryItemViewModel extends com.kelin.mvvmlight.base.BaseViewModel {

    public String date = "";
    public String time = "";
    public String type = "";
    public String amount = "";
    public String remark = "";
    public boolean expanded = false;
    public int position;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }


    /**
     * createTime is formatted twice, as HH:mm:ss and as yyyy-MM-dd, so the date and the time can
     * be bound separately.
     */
    TransferHistoryItemViewModel(TradeTransferHistoryModel model, int position, OnItemClickListener listener) {
        this.type = model.type;
        this.amount = model.money;
        this.time = DateUtils.format(model.createTime, "HH:mm:ss");
        this.date = DateUtils.format(model.createTime, "yyyy-MM-dd");
        this.remark = model.common;
        this.position = position;
        this.listener = listener;
    }

    /**
     * Rows without a remark ignore clicks, so only rows with text to reveal can expand; the
     * listener gets the position before the flag flips.
     */
    public void onRowClick(View rowView) {
        if (TextUtils.isEmpty(this.remark)) return;
        if (listener != null) {
            listener.onItemClick(this.position);
        }
        this.setExpanded(!this.expanded);
    }

    public void setExpanded(boolean expand) {
        this.expanded = expand;
        notifyPropertyChanged(BR.expanded);
    }

}
