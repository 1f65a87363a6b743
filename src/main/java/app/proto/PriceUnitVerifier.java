/*
 * Accepts a number exactly when PriceUnit.forNumber maps it to a nonzero value; QuoteSummary's
 * schema table lists it.
 */
package app.proto;

import o5.v2_2;

public final class PriceUnitVerifier implements v2_2 {

  public static final v2_2 INSTRANCE_VERIFIER =
      new PriceUnitVerifier();
  @Override
  public final boolean a(int number) {
    return PriceUnit.forNumber(number) != 0;
  }
}
