/*
 * Subtype of GCommonDataProvider that adds no members of its own.
 */
package com.alnobex.corechart.interfaces;

public interface DataLineDataProvider extends GCommonDataProvider {
	
}
