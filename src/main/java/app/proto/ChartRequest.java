/*
 * Message class for a chart request. It holds optional sub-configs, unit and range enum numbers,
 * text fields, two ChartItem lists and a bit field read by the hasBit accessors. Each sub-config
 * getter falls back to that type's shared default instance when its field is null, so those
 * getters never return null. The x dispatcher serves the base class with the cached initialization
 * byte, a schema table, new instances, builders and DEFAULT_INSTANCE, which the static block
 * registers. ChartRequestBuilder changes items through the static setItem.
 */
package app.proto;

import java.util.List;

import o5.c4_2;
import o5.q1_2;
import o5.r2_2;
import o5.w0_2;
import o5.x2_2;
import o5.z2_2;

public final class ChartRequest extends
    r2_2<
        ChartRequest, ChartRequestBuilder> implements
    c4_2 {
  private int bitField0;
  private int unitValue;
  private w0_2 marketConfig;
  public final w0_2 getMarketConfig() {
    return marketConfig == null ? w0_2.z() : marketConfig;
  }
  private QuoteConfig quoteConfig;
  public final QuoteConfig getQuoteConfig() {
    return quoteConfig == null ? QuoteConfig.getDefaultInstance() : quoteConfig;
  }
  private TradeConfig tradeConfig;
  public final TradeConfig getTradeConfig() {
    return tradeConfig == null ? TradeConfig.getDefaultInstance() : tradeConfig;
  }
  private AlertConfig alertConfig;
  public final AlertConfig getAlertConfig() {
    return alertConfig == null ? AlertConfig.newDefaultInstance() : alertConfig;
  }
  private OrderInfo orderConfig;
  public final OrderInfo getOrderConfig() {
    return orderConfig == null ? OrderInfo.newDefaultInstance() : orderConfig;
  }
  private PriceConfig priceConfig;
  public final PriceConfig getPriceConfig() {
    return priceConfig == null ? PriceConfig.getDefaultInstance() : priceConfig;
  }
  private DepthConfig depthConfig;
  public final DepthConfig getDepthConfig() {
    return depthConfig == null ? DepthConfig.newDefaultInstance() : depthConfig;
  }
  private KlineConfig klineConfig;
  public final KlineConfig getKlineConfig() {
    return klineConfig == null ? KlineConfig.newDefaultInstance() : klineConfig;
  }
  private QuoteSummary summary;
  public final QuoteSummary getSummary() {
    return summary == null ? QuoteSummary.newDefaultInstance() : summary;
  }
  private ChartOptions chartOptions;
  private q1_2 unit_ = q1_2.b;
  public final q1_2 getUnitType() {
    return unit_;
  }
  private String title_ = "";
  public final String getNoteText() {
    return title_;
  }
  private z2_2<ChartItem> itemList_ = r2_2.s();
  public final List<ChartItem> getItemListValues() {
    return itemList_;
  }
  private int rangeValue;
  public final int getRangeValue() {
    // The stored number goes through RangeType.forNumber, and a result of 0 is replaced by 1, so a
    // stored number the lookup maps to 0 reads as 1.
    int result = RangeType.forNumber(rangeValue);
    return result == 0 ? 1 : result;
  }
  private x2_2 rangeModes_ = r2_2.r();
  private String note_ = "";
  private double weight_;
  private z2_2<ChartItem> extraItems_ = r2_2.s();
  private boolean flagEnabled_ = true;
  /**
   * The initializer reads unit_, which is declared earlier, so both fields start as q1_2.b.
   */
  private q1_2 unitCopy_ = unit_;
  /**
   * Each hasBitN tests bit N of bitField0; for example 0x800 is 1 << 11 and 0x10 is 1 << 4.
   */
  public final boolean hasBit11() {
    return (bitField0 & 0x800) != 0;
  }
  public final boolean hasBit4() {
    return (bitField0 & 0x10) != 0;
  }
  public final boolean hasBit12() {
    return (bitField0 & 0x1000) != 0;
  }
  public final boolean hasBit5() {
    return (bitField0 & 0x20) != 0;
  }
  public final boolean hasBit10() {
    return (bitField0 & 0x400) != 0;
  }
  public final boolean hasBit6() {
    return (bitField0 & 0x40) != 0;
  }
  /**
   * Starts at 2, a value different from both 0 and 1, which are the only values the default branch
   * of x writes.
   */
  private byte memoizedIsInitialized = 2;
  public final boolean hasBit7() {
    return (bitField0 & 0x80) != 0;
  }
  public final boolean hasBit9() {
    return (bitField0 & 0x200) != 0;
  }
  public final boolean hasBit8() {
    return (bitField0 & 0x100) != 0;
  }

  public final int getUnitValue() {
    // Same fallback as getRangeValue but through UnitType: a lookup result of 0 is reported as 1.
    int result = UnitType.forNumber(unitValue);
    return result == 0 ? 1 : result;
  }
  /**
   * Replaces the item at index in the instance's list. value.getClass() throws
   * NullPointerException for a null value before anything changes. When S() reports false, the
   * list field is first replaced by r2_2.t(temp), so set targets that replacement.
   */
  public static void setItem(
      ChartRequest instance, int index, ChartItem value) {
    value.getClass();
    z2_2<ChartItem> temp = instance.itemList_;
    if (!temp.S()) {
      instance.itemList_ =
          r2_2.t(temp);
    }
    instance.itemList_.set(index, value);
  }

  // Dispatches on the operation code passed in by the base message class.
  @Override
  public final Object x(
      int method,
      Object arg0, Object arg1) {
    // Subtracting 1 makes case 0 handle code 1; code 2 (case 1) falls to the default branch, which
    // stores 1 when arg0 is non-null and 0 otherwise.
    switch (method - 1) {
      case 0: {
        byte isInitialized = memoizedIsInitialized;
        return Byte.valueOf(isInitialized);
      }
      // Returns v built from the default instance, the info string and this table, in which the
      // two verifiers and ChartItem.class sit at fixed positions.
      case 2: {
          Object[] objects = new Object[] {
            "",
            "",
            RangeVerifier.INSTRANCE_VERIFIER,
            "",
            "",
            "",
            ModeVerifier.INSTRANCE_VERIFIER,
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            ChartItem.class,
            "",
            "",
            ChartItem.class,
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
          };
          String info =
              "";
          return v(
              DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new ChartRequest();
      }
      case 4: {
        return new ChartRequestBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      default: {
        memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
        return null;
      }
    }
  }


  /**
   * Shared instance returned by getDefaultInstance and by case 5; the static block passes it to w
   * together with the class.
   */
  private static final ChartRequest DEFAULT_INSTANCE = new ChartRequest();

  static {
    w(ChartRequest.class, DEFAULT_INSTANCE);
  }

  public final int getItemCount() {
    return itemList_.size();
  }

  public static ChartRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

}
