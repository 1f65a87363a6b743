/*
 * Builder for TradeSummary, seeded with TradeSummary's shared default instance.
 */
package app.proto;

import o5.c4_2;
import o5.l2_2;

public final class TradeSummaryBuilder
    extends l2_2<TradeSummary, TradeSummaryBuilder> implements c4_2 {

  public TradeSummaryBuilder() {
    super(TradeSummary.getDefaultInstance());
  }
}
