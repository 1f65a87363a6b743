/*
 * Carries the detail of one quoted instrument for its page: the quote, the trading configuration,
 * display and trading flags, tab switches and small nested entities for type, market, exchanges,
 * buttons, indicators and the dominant contract. Most fields are public and filled from outside.
 * Gson's @SerializedName on TypeEntity maps JSON keys that differ from the field names. The
 * attached-quote flag and list are private and are read only through getAttachedQuoteInfo, which
 * returns them together or not at all. dumpTabInfo writes the five tab switches to the debug log.
 */
package com.veltarel.convenience.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.daldario.oilnet.model.BaseModel;

import java.util.List;

import logging.LogUtils;

public class GetQuotesDetailModule extends BaseModel{
    public QuoteModule quotes;

    public StockTradeConfig stockTradeConfig;
    public StockDetailModel stockDetail;
    //以下两个字段用于标识个股页面ui显示
    public int showType,tradeStatus;
    public String minPrice;

    public String showCode; // 显示的品种代码
    public int typeId;  //品种id
    public String havePosition;
    public int oneHandWeight = 1;   ////每手重量(吨)
    public int needZNFX;
    public int needDKB;
    public int needDYFX;
    public int needWD;
    public int needLHB;
    public int needJJT;
    public int secMain = 0;         // 是否副力合约
    public int isTrade;     ////是否能正常交易
    public String isCH = "0";          ////是否含贴水
    public String isBilateral = "";          ////是否双边含贴水
    public String gearDisplay = "0";    ////买卖档是否显示
    public int isHaveAdvertise;    ////交易按钮下是否有点差费(0:不付,1:单边，2:双边)
    public String tradingUnit = "";   ////交易单位
    public int isForecastQuote = 0;   //是否有预估行情
    //是否是黄金类品种，是则该个股的最新价、前结、涨跌、跌幅、涨停价、跌停价，仅保留2位小数
    public int goldTrade;
    public String specialDesc;
    public int isRelevanceVariety;//是否跟贵金属有关联，有的话，焦点图中【沪金1906】进去，进去的个股可切换【伦敦金】或【上金所】
    public int stockType;
    public int tradeNumber;

    public TypeEntity type;
    public MarketEntity market;

    //港股期货相关的属性
    public boolean stockOpen; // 是否开盘
    public List<ButtonInfoList> buttonInfoList;
    public String exchangeId = ""; //期货：交易所ID；所有金属公司黄金：品种ID
    public DominantContract dominantContract;
    public String needFutureStock;  // 1 表示需要显示联动个股

    public List<QuoteIndexList> quoteIndexList; // 选择指标列表(有序)
    public List<Exchanges> exchanges;
    /**
     * Private gate for getAttachedQuoteInfo; while it keeps its "0" default, no attached-quote
     * info is returned, whatever the list holds.
     */
    private String isAttachedQuote = "0";
    //附属品种
    private List<String> attachedQuote;
    //添加清算行情tab
    public int needF10 = 1;
    /**
     * This and the next three tab switches start at 1, like needF10 above, unlike the need* flags
     * higher up, which start at the int default of 0.
     */
    public int needStockPlate = 1;
    public int needFunds = 1;
    public int needNews = 1;
    public int needDetail = 1;      //清算数据
    //商品合约切换说明
    public String changeInterpret = "";
    //交易行情标识
    public String noActive = "";
    //是否是接近交割商品
    public String closeToDelivery = "";
    //合约切换id
    public String changeId = "";
    public int isUnitConversion;      // 0不计入 1计入,仅计入transaction_quote
    public int isMainContinuous;    //0不是 1是,主连合约
    /**
     * Builds a single line by string concatenation and logs it at debug level under the tag
     * "tabdebug". With default values it reads GetQuotesDetailModule
     * ={needF10=1,needStockPlate=1,needFunds=1,needNews=1,needDetail=1,}, including the comma
     * before the closing brace.
     */
    public void dumpTabInfo(){
        String log =  "GetQuotesDetailModule ={";
        log += "needF10=" + needF10 + ",";
        log += "needStockPlate=" + needStockPlate + ",";
        log += "needFunds=" + needFunds + ",";
        log += "needNews=" + needNews + ",";
        log += "needDetail=" + needDetail + ",";
        log += "}";
        LogUtils.debug("tabdebug", log);
    }

    public static class StockDetailModel extends BaseModel{
        public String stockDetailId;

    }

    public static class MarketEntity extends BaseModel{
        public String market ="";
    }

    public static class TypeEntity extends BaseModel{

        /**
         * Gson reads the JSON key "code" into exchangeCode; in the same way, "name" goes to
         * typeName and "android-url" to url below.
         */
        @SerializedName("code")
        public String exchangeCode= "";//品种编号
        public String exchange_name= "";//交易所名称
        @SerializedName("name")
        public String typeName = "";
        @SerializedName("android-url")
        public String url = "";//跳转链接
        public String action = "";
        public int tradeable;// 是否有交易，0表示没有，1表示有
        public int isLogin;
        public int trade_type; //0可以  1不可以
        public int isPhone;
        /**
         * Declared as an object holding its own name_short string, so the JSON value under
         * name_short must be an object, not plain text.
         */
        public NameShortEntity name_short;
        public String type = "";

        public static class NameShortEntity extends BaseModel{
            public String name_short;
        }
    }


    public static class Exchanges extends BaseModel{
        public String exchangeCode;
        public String exchangeName;
        public String buttonText;
        public int qid;// 汇率显示商品ID
    }

    public static class ButtonInfoList extends BaseModel{
        public String name;
        public String url;
    }

    public static class DominantContract extends BaseModel{
        public String id = "";
        public String name = "";
        public String code = "";
    }


    public static class QuoteIndexList extends BaseModel{

        public String indexId;  	//	指标ID
        public String name;     	//   指标名称
        public String code;     	//   指标编码
        public String pictureUrl;  	//    示意图地址
        public String indicatorDefaultPeriod;  //    指标默认参数
        public List<Integer> kCycle;	//   支持K线周期
        public String reminderDefaultCycle;  //   提醒默认周期
        public int isStandRemind;		//   是否开启了标准提醒 0否 1是

    }

    public static class StockTradeConfig extends BaseModel {
        public String actionType;
        public String icon;
        public String content;
        public String andUrl;
    }

    /**
     * Returns null unless the flag is non-empty and not "0" and the list has at least one entry.
     * For example, flag "1" with list [x] yields an info object, while flag "1" with an empty
     * list, or flag "0" with any list, yields null, so callers must check for null.
     */
    public AttachedQuoteInfo getAttachedQuoteInfo() {
        if (TextUtils.isEmpty(isAttachedQuote) || "0".equals(isAttachedQuote)) {
            return null;
        }
        if (attachedQuote == null || attachedQuote.size() == 0) {
            return null;
        }
        return new AttachedQuoteInfo(isAttachedQuote, attachedQuote);
    }

    public static class AttachedQuoteInfo extends BaseModel {
        public String isAttachedQuote;
        public List<String> attachedQuote;

        /**
         * Stores both references as given without copying, so the returned info shares its list
         * with the model it came from.
         */
        public AttachedQuoteInfo(String isAttachedQuote, List<String> attachedQuote) {
            this.isAttachedQuote = isAttachedQuote;
            this.attachedQuote = attachedQuote;
        }
    }
}
