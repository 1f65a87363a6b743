/*
 * Builder over ChartRequest that starts from its shared default instance. When flag c is set,
 * setItem runs n() and clears c before writing through ChartRequest.setItem.
 */
package app.proto;

import o5.c4_2;
import o5.l2_2;

public final class ChartRequestBuilder
    extends l2_2<ChartRequest, ChartRequestBuilder> implements c4_2 {

  public ChartRequestBuilder() {
    super(ChartRequest.getDefaultInstance());
  }
  public final ChartRequestBuilder setItem(int index, ChartItem value) {
    if (this.c) {
      n();
      this.c = false;
    }
    ChartRequest.setItem((ChartRequest) this.b, index, value);
    return this;
  }
}
