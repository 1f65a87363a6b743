/*
 * Data model for a quote detail page. It carries the quote's type, market, dominant contract,
 * indicator list, tab buttons and exchanges, plus many integer and string switches that decide
 * which parts of the page show. Each sub-object is a nested static class that extends BaseModel.
 * Most fields are public and read directly; the attached-quote pair is private and reaches callers
 * only through getAttachedQuoteInfo.
 */
package com.fenrotix.apiquotes.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.daldario.oilnet.model.BaseModel;

import java.util.List;

import com.android.sdk.util.Logger;

public class GetQuotesDetailModule extends BaseModel {
    public String needFutureStock; //是否需要合约

    private List<String> attachedQuote; //附属合约

    /**
     * Starts at "0", so getAttachedQuoteInfo returns null until a different value is set.
     */
    private String isAttachedQuote = "0"; //是否有附属合约 1：有；0：没有

    /**
     * 行情类型
     */
    public TypeEntity type;
    /**
     * 主力合约
     */
    public DominantContract dominantContract;
    /**
     * 市场代码
     */
    public MarketEntity market;
    /**
     * 详细指标列表
     */
    public QuoteModule quotes;
    /**
     * 详情页tab名称
     */
    public List<ButtonInfoList> buttonInfoList;

    /**
     * 详情页指标信息
     */
    public List<QuoteIndexList> quoteIndexList;
    /**
     * 一手重量
     */
    public int oneHandWeight = 1;

    /**
     * 是否可交易
     */
    public int isTrade;

    /**
     * 是否单位换算
     */
    public int isUnitConversion;

    /**
     * 是否有大宗交易(等于1为有)
     */
    public int secMain = 0;
    public int typeId; //详情页请求类型id
    /**
     * 详情
     */
    public StockDetailModel stockDetail;
    /**
     * 是否是氢金
     */
    public String isCH = "0";

    /**
     * 氢金质远数字段
     */
    public String isBilateral = "";

    /**
     * 普通数据是否显示对盘价
     * 0 不显示
     * 其他显示
     */
    public String gearDisplay = "0";
    /**
     * 交易单位
     */
    public String tradingUnit = "";
    /**
     * 交易所id/qid
     */
    public List<Exchanges> exchanges;


    /**
     * 详情页具体签到文案
     **/
    public String specialDesc;

    /**
     * 上证50、科创板50、沪深300、创业板指等指数不支持行情预测功能
     * 上证50= 1 科创板50= 2 沪深300=3 创业板指=4 创业指50=5
     * 其他品种默认给0
     ***/

    public int isForecastQuote = 0;

    public int isMainContinuous;

    public int isHaveAdvertise;

    public int isRelevanceVariety;

    /**
     * 交易所ID
     */
    public String exchangeId = "";

    /**
     * 控制是否展示tab
     */
    public int showType;
    /**
     * 上涨/下 跌 底部方块
     */
    public StockTradeConfig stockTradeConfig;

    /**
     * 无语音下单条件区分开市收市状态
     */
    public boolean stockOpen;

    /**
     * 标识0:休市、1:交易
     */
    public int tradeStatus;

    /**
     * 已交易时长（分钟）
     **/
    public int tradeNumber;

    /**
     * 合约完整名称
     */
    public String showCode;

    /**
     * 持仓
     */
    public String havePosition;

    /**
     * 期货行情页--开一手需要xx保证金区域
     */
    public String minPrice;

    /*
     * 0：支持切换，1：不支持切换
     * */
    public int needDKB;

    public int needZNFX;

    public int needDYFX;

    public int needLHB;

    public int needJJT;

    public int needWD;

    public int goldTrade;

    /**
     * These five tab switches start at 1 and are the only values that dumpTabInfo writes to the
     * log.
     */
    public int needF10 = 1;
    public int needStockPlate = 1;
    public int needFunds = 1;
    public int needNews = 1;
    public int needDetail = 1;

    public int stockType;

    /**
     * ctp行情 分时图变色信息解读
     **/
    public String changeInterpret = "";
    /**
     * ctp 未激活文案
     **/
    public String noActive = "";
    /**
     * ctp 临交割提前平仓文案
     **/
    public String closeToDelivery = "";
    /**
     * ctp 标的id 非参数（QID不同、证券id或合约id相同）获取详情接口（q/details）传参数changeId，参数值值为详情指标中的secId需要传参
     **/
    public String changeId = "";

    /**
     * Writes the five tab flags to the log under the tag "tester" as one line, for example
     * GetQuotesDetailModule ={needF10=1,needStockPlate=1,needFunds=1,needNews=1,needDetail=1,};
     * all other fields are left out.
     */
    public void dumpTabInfo() {
        Logger.log("tester", "GetQuotesDetailModule ={"
                + "needF10=" + needF10 + ","
                + "needStockPlate=" + needStockPlate + ","
                + "needFunds=" + needFunds + ","
                + "needNews=" + needNews + ","
                + "needDetail=" + needDetail + ","
                + "}");
    }

    /**
     * Single-field wrapper for the market code, which defaults to an empty string rather than
     * null.
     */
    public static class MarketEntity extends BaseModel {
        /**
         * 交易所/市场代码
         */
        public String market = "";
    }

    /**
     * Identifies the dominant contract by id, name and code, each defaulting to an empty string.
     */
    public static class DominantContract extends BaseModel {
        /**
         * 合约id
         */
        public String id = "";
        /**
         * 合约名称
         */
        public String name = "";
        /**
         * 合约代码
         */
        public String code = "";

    }

    /**
     * Describes what kind of quote this is and where it leads; tradeable and trade_type decide
     * whether the quote page opens, and several fields take their JSON names from the
     * SerializedName annotations below.
     */
    public static class TypeEntity extends BaseModel {
        /**
         * 详情页判断		FUTURES_QUOTE	行情页判断	0 不进入行情页
         * 1 进入行情页
         * 证券详情	STOCK_QUOTE	行情页判断	0 不进入行情页
         * 1 进入行情页
         */
        public int tradeable;

        /**
         * 详情页判断		FUTURES_QUOTE	行情页判断	0 不进入行情页
         * 1 进入行情页
         * 证券详情	STOCK_QUOTE	行情页判断	0 不进入行情页
         * 1 进入行情页
         */
        public int trade_type;

        /**
         * 是否是期货行情
         * @FUTURES_QUOTE
         */
        public String action = "";

        /**
         * Gson fills exchangeCode from the JSON key "code", not from the field's own name.
         */
        @SerializedName("code")
        public String exchangeCode = "";

        public String exchange_name = "";

        /**
         * The JSON key "android-url" contains a hyphen, which no Java field name can hold, so the
         * annotation maps that key to url.
         */
        @SerializedName("android-url")
        public String url = "";

        /**
         * Read from the JSON key "name" into typeName.
         */
        @SerializedName("name")
        public String typeName = "";
        /**
         * 6	天时	天时类
         * 7	金市	金银贵金属
         * 8	金属	金属期货
         * 9	能源	能源化工
         * 10	贵铜	贵金属、有色金属
         * 11	外汇	<p>
         * 12	指数	<p>
         * 21	大宗	<p>
         * 54	FX	外汇
         * 199	CTP 期货类
         * <p>
         * type=1-5
         * 1 证券
         * 2 期货品种
         * 3 基金
         * 4 债券
         * 5 港股
         */
        public String type = "";
        /**
         * This is an object rather than a string, so the short name sits one level deeper, in
         * NameShortEntity.name_short.
         */
        public NameShortEntity name_short;

        public int isLogin;

        public int isPhone;

        public static class NameShortEntity extends BaseModel {

            public String name_short;
        }
    }

    /**
     * One indicator entry on the detail page, with its id, code, K-line periods as a list of
     * integers, and reminder defaults.
     */
    public static class QuoteIndexList extends BaseModel {
        /**
         * 指标名字
         */
        public String name;
        /**
         * 指标id
         */
        public String indexId;

        /**
         * K线周期长度
         */
        public List<Integer> kCycle;

        /**
         * K线周期长度
         */
        public String indicatorDefaultPeriod;

        /**
         * 图片链接（优先展示）
         */
        public String pictureUrl;

        /**
         * 指标名字
         */
        public String code;

        /**
         * tab提醒默认值
         */
        public String reminderDefaultCycle;
        /**
         * 是否支持股票提醒
         */
        public int isStandRemind;

    }

    public static class ButtonInfoList extends BaseModel {

        public String url;

        public String name;
    }

    /**
     * One exchange entry, holding its qid, category code, name and button text.
     */
    public static class Exchanges extends BaseModel {
        /**
         * qid
         */
        public int qid;

        /**
         * 交易所类别：0.:境内；1.境外
         **/
        public String exchangeCode;

        public String exchangeName;

        // 首页qh添加 再次融资 按钮名称
        public String buttonText;
    }


    public static class StockDetailModel extends BaseModel {
        /**
         * 股票id
         */
        public String stockDetailId;
    }

    /**
     * Bottom button configuration: the server type code, the target parameter, the label and the
     * icon type, all as strings.
     */
    public static class StockTradeConfig extends BaseModel {
        /**
         * 服务器定义的类型码
         */
        public String actionType;
        /**
         * 指令参数ns，ProtoClient指定目标的参数。
         */
        public String andUrl;
        /**
         * 按钮文案
         */
        public String content;
        /**
         * 图标类型：小黄车icon
         */
        public String icon;
    }

    /**
     * Pairs the attached-quote flag with its list for callers; getAttachedQuoteInfo builds one
     * only after checking both values.
     */
    public static class AttachedQuoteInfo extends BaseModel {

        public String isAttachedQuote;

        public List<String> attachedQuote;

        /**
         * Stores the list reference as given, so this object shares the same list with the outer
         * model.
         */
        public AttachedQuoteInfo(String isAttachedQuote, List<String> attachedQuote) {
            this.isAttachedQuote = isAttachedQuote;
            this.attachedQuote = attachedQuote;
        }
    }

    /**
     * Returns a bundle only when isAttachedQuote is non-empty and not "0" and attachedQuote holds
     * at least one entry; otherwise it returns null. For example, "1" with ["X"] yields an object,
     * while "1" with an empty list, or "0" with any list, yields null.
     */
    public AttachedQuoteInfo getAttachedQuoteInfo() {
        if (!TextUtils.isEmpty(isAttachedQuote) && !"0".equals(isAttachedQuote)
                && attachedQuote != null && attachedQuote.size() != 0) {
            return new AttachedQuoteInfo(isAttachedQuote, attachedQuote);
        }
        return null;
    }
}
