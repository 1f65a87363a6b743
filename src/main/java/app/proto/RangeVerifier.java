/*
 * Accepts a number exactly when UnitType.forNumber maps it to a nonzero value; ChartRequest's
 * schema table lists it.
 */
package app.proto;

import o5.v2_2;

public final class RangeVerifier implements v2_2 {

  public static final v2_2 INSTRANCE_VERIFIER =
      new RangeVerifier();
  @Override
  public final boolean a(int number) {
    return UnitType.forNumber(number) != 0;
  }
}
