/*
 * Adapts a QuoteDetailModule to the QuoteState interface by reading each value from the wrapped
 * module at call time, so results follow the module's current contents rather than a snapshot
 * taken at construction. The only state kept here is the TCP flag, which starts false and changes
 * only through setIsTcp.
 */
package com.alnobex.daldario.modules;

import app.util.NumberFormatter;

import com.alnobex.daldario.middleware.modules.QuoteDetailModule;
import com.alnobex.daldario.middleware.modules.QuoteModule;

import app.quote4.QuoteState;

/**
 * 行情字段访问接口的实现（行情）
 */
public class AltaRelFieldAccessorImpl implements QuoteState {
    private final QuoteDetailModule module;
    private boolean isTcp;

    public AltaRelFieldAccessorImpl(QuoteDetailModule module) {
        this.module = module;
    }

    @Override
    public int getShowType() {
        return module.showType;
    }

    @Override
    public double getDoubleNowPrice() {
        return module.getDoubleNowPrice();
    }

    @Override
    public double getDoubleOpen() {
        return module.getDoubleOpen();
    }

    @Override
    public double getDoubleTop() {
        return module.getDoubleTop();
    }

    @Override
    public double getDoubleLow() {
        return module.getDoubleLow();
    }

    @Override
    public double getDoubleDealVolume() {
        return module.getDoubleDealVolume();
    }

    @Override
    public double getDoubleDealMoney() {
        return module.getDoubleDealMoney();
    }

    @Override
    public void setIsTcp(boolean isTcp) {
        this.isTcp = isTcp;
    }

    @Override
    public boolean isFromTcp() {
        return isTcp;
    }

    @Override
    public boolean isNormalQuoteType() {
        // A quote type other than NORMAL, including null, yields false.
        return (module.getQuoteType() == QuoteModule.QuoteType.NORMAL);
    }

    @Override
    public long getUpdateTime() {
        return module.updatetime;
    }

    @Override
    public String getId() {
        return module.id;
    }

    @Override
    public String getStringNowPrice() {
        // A null price becomes an empty string so callers can use the result without a null check.
        return module.nowPrice == null ? "" : module.nowPrice;
    }

    @Override
    public double getDoubleHoldNum() {
        return NumberFormatter.toDouble(module.holdNum);
    }

    @Override
    public float getTrueHoldNum() {
        // Unlike getDoubleHoldNum, this reads the module's getTrueHoldNum accessor rather than the
        // holdNum field, and narrows the result to float.
        return NumberFormatter.toFloat(module.getTrueHoldNum());
    }
}
