/*
 * Message class for a quote summary: symbol, title, a price unit number and an enabled flag. The x
 * dispatcher reports the cached initialization byte, builds the schema, new instances and
 * builders, and returns the shared DEFAULT_INSTANCE registered in the static block.
 */
package app.proto;

import o5.c4_2;
import o5.r2_2;

public final class QuoteSummary extends
    r2_2<
        QuoteSummary, QuoteSummaryBuilder> implements
    c4_2 {
  private int bitField0;
  private String symbol_ = "";
  public final String getSymbol() {
    return symbol_;
  }
  private String title_ = "";
  public final String getTitle() {
    return title_;
  }
  private int unitValue;
  public final int getUnitNumber() {
    // When PriceUnit.forNumber maps the stored number to 0, the getter reports 1 instead.
    int result = PriceUnit.forNumber(unitValue);
    return result == 0 ? 1 : result;
  }
  private boolean enabled_;
  /**
   * Starts at 2, a value different from 0 and 1, which are the only values the default branch
   * writes.
   */
  private byte memoizedIsInitialized = 2;

  // Dispatches on the operation code passed in by the base message class.
  @Override
  public final Object x(
      int method,
      Object arg0, Object arg1) {
    switch (method - 1) {
      case 0: {
        byte isInitialized = memoizedIsInitialized;
        return Byte.valueOf(isInitialized);
      }
      case 2: {
          Object[] objects = new Object[] {
            "",
            "",
            "",
            PriceUnitVerifier.INSTRANCE_VERIFIER,
            "",
            "",
          };
          String info =
              "";
          return v(
              DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new QuoteSummary();
      }
      case 4: {
        return new QuoteSummaryBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      default: {
        // Stores 1 when arg0 is non-null and 0 otherwise, and case 0 then reports that value.
        memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
        return null;
      }
    }
  }


  private static final QuoteSummary DEFAULT_INSTANCE = new QuoteSummary();

  static {
    w(QuoteSummary.class, DEFAULT_INSTANCE);
  }

  public static QuoteSummary getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static QuoteSummary newDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

}
