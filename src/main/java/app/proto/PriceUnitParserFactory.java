/*
 * Implements u2_2 for UnitType, with no members of its own.
 */
package app.proto;

import o5.u2_2;

public final class PriceUnitParserFactory implements u2_2<UnitType> {
}
