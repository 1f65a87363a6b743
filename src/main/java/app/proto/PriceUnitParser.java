/*
 * Implements u2_2 for PriceUnit and declares no members of its own.
 */
package app.proto;

import o5.u2_2;

public final class PriceUnitParser implements u2_2<PriceUnit> {
}
