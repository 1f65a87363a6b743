/*
 * Marker interface with no members; QuoteContentUpDownHeaderViewProxy implements it.
 */
package com.veltarel.martketquotation.widget;

public interface QuoteContentHeadView {
}
