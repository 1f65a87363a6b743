package org.veltarel.chart_business_core.util;

/**
 * 兼容多类型的行情
 * 类型：行情实体类
 */
public interface QuoteFieldAccessor {

    /**
     * 是否是正常的行情类型
     * @return true or false
     */
    boolean isNormalQuoteType();

    /**
     * @return 品种id字符串
     */
    String getId();

    /**
     * 获取最新查询到行情的时间
     */
    long getUpdateTime();

    /**
     * 计算过涨跌幅度的最新价格double值
     * @return 最新价格double值
     */
    double getDoubleNowPrice();

    /**
     * 计算过涨跌幅度的最新价格String值
     * @return 最新价格String值
     */
    String getStringNowPrice();

    /**
     * 最高价格double值
     */
    double getDoubleTop();

    /**
     * 最低价格double值
     */
    double getDoubleLow();

    /**
     * 今日开盘价double值
     */
    double getDoubleOpen();

    /**
     * 原始行情返回的成交额
     */
    double getDoubleDealMoney();

    /**
     * 原始行情返回的持仓量
     */
    double getDoubleHoldNum();

    /**
     * 原始行情返回的持仓量，float
     */
    float getTrueHoldNum();

    /**
     * 原始行情返回的成交量
     */
    double getDoubleDealVolume();

    /**
     * 是否是最新tcp数据
     */
    boolean isFromTcp();

    /**
     * 设置是否是最新tcp数据
     */
    void setIsTcp(boolean isTcp);

    /**
     * 显示类型
     */
    int getShowType();
}
