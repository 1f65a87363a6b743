/*
 * Builder for QuoteSummary that starts from QuoteSummary's shared default instance.
 */
package app.proto;

import o5.c4_2;
import o5.l2_2;

public final class QuoteSummaryBuilder
    extends l2_2<QuoteSummary, QuoteSummaryBuilder> implements c4_2 {

  public QuoteSummaryBuilder() {
    super(QuoteSummary.getDefaultInstance());
  }
}
