/*
 * Single-method listener that receives the clicked view together with its RichQuoteModel.
 */
package org.ellalix.emoji.rich.listener;

import android.view.View;

import org.ellalix.emoji.rich.model.RichQuoteModel;

/**
 * 点击话题回调
 */
public interface SpanTopicCallBack {
    public void onClick(View view, RichQuoteModel quoteModel);
}
