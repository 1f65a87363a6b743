/*
 * Read accessors for a quote's id, prices, volumes and update time, plus a TCP-origin flag:
 * setIsTcp writes it and isFromTcp reads it back.
 */
package app.quote4;

/**
 * 行情数据的统一接口
 */
public interface QuoteState {

    String getId();

    double getDoubleLow();

    double getDoubleNowPrice();

    String getStringNowPrice();

    double getDoubleHoldNum();

    float getTrueHoldNum();

    long getUpdateTime();

    int getShowType();

    double getDoubleTop();

    double getDoubleOpen();

    double getDoubleDealVolume();

    double getDoubleDealMoney();

    void setIsTcp(boolean isTCP);

    boolean isFromTcp();

    boolean isNormalQuoteType();

}
