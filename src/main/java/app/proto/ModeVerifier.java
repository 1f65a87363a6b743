/*
 * Accepts a number exactly when RangeType.forNumber maps it to a nonzero value.
 */
package app.proto;

import o5.v2_2;

public final class ModeVerifier implements v2_2 {

  public static final v2_2 INSTRANCE_VERIFIER =
      new ModeVerifier();
  @Override
  public final boolean a(int number) {
    return RangeType.forNumber(number) != 0;
  }
}
