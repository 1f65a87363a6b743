package com.veltarel.martketquotation.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical layout manager of the industry quote list.
 */
public class IndustryLinearLayoutManager extends LinearLayoutManager {
    public IndustryLinearLayoutManager(Context context) {
        super(context);
    }
}
