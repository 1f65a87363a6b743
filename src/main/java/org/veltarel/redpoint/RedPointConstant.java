/*
 * String keys naming each red-point counter, shared by the code that sets counts and the code that
 * observes them.
 */
package org.veltarel.redpoint;

/**
 * Description: 所有红点key
 * <p>
 * ******************(^_^)***********************<br>
 */
public interface RedPointConstant {

    //播报
    String SYS_BULLET_ID = "sys_notice_id";


    /**
     * Values mix dotted, snake-case and camel-case forms, so each key must be used exactly as
     * written here; a changed value points callers at a different counter.
     */
    String MORNING_NEWS = "oil.morning.report";
    String TRADE_PUBLISH_NEWS = "oil.trade.publish";

    String CLOSING_PRICE_NEWS = "closePriceNews";
     //调价消息
    String DEVICE_DYNAMIC_ADJUST_PRICE = "device.dynamic.new";



    //更多：消息
    String NEWS_RED_POINT = "news_red_point";
    //红点未读消息数
    String LETTER_UNREAD_NUM = "letter_unread_num";
    String IM_MSG_READ = "IMMsgRead";


    //新闻：播报+新闻
    String REALTIME_NEWS_ID = "oil_comprehensive_rp";  //综合
    String REALTIME_NEWS_PETROLEUM_ID = "oil_petroleum_rp";  //国际原油

    String NEWS_TAB_RED_POINT = "news_tab_red_point";




    //圈子tab
    String COMMUNITY_TAB_RED_POINT = "community_tab_red_point";
    String COMMUNITY_NEW_FOCUS = "community_new_focus";

    //猜涨跌结果数
    String GUESS_RESULT_KEY = "guess_result_key";



    String QUOTE_TOP_YD_RED_POINT = "changes";


    String MSG_UNREAD_NUM_V2 = "msg_unread_num_v2";

    String IM_UNREAD_NUM = "im_unread_num";

    String JYQ_NEWEST_TIMESTAMP = "community_newest_messageId";

    String REALTIME_NEWS_TAB_ID = "realtime_news_tab_id";
}
