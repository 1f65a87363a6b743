/*
 * Callback pair for adding and updating candlestick points: onAdd and onUpdate work on the data
 * and return the resulting bean, onAfterAdd and onAfterUpdate then apply it to the chart entry,
 * and onEnd closes the sequence.
 */
package org.veltarel.chart_business_core.add_point.callback;

import com.alnobex.corechart.data.CandleEntry;

import org.veltarel.chart_business_core.model.CandleBean;

/**
 * k线加点的data操作和view操作
 */
public interface KAddPointCallback {

    CandleBean onAdd(int entryIndex, CandleBean candleBean);

    /**
     * model异步处理完数据之后，需要同样对view进行一次数据操作
     * @param candleEntry 最新的k线实体类
     */
    void onAfterAdd(int entryIndex, CandleBean candleBean, CandleEntry candleEntry);

    /**
     * 更新数据
     */
    CandleBean onUpdate(int selectQuoteType, float chartVisibleRange, double volumeH, double volumeL);


    /**
     * model异步处理完数据之后，需要同样对view进行一次数据操作
     * @param candleEntrys 处理之后的数据
     */
    void onAfterUpdate(CandleBean candleBean, CandleEntry candleEntrys);


    void onEnd();
}
