/*
 * Implements u2_2 for RangeType without declaring any members.
 */
package app.proto;

import o5.u2_2;

public final class RangeParserFactory implements u2_2<RangeType> {
}
