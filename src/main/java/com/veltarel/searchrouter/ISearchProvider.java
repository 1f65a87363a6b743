/*
 * Router provider contract extending BaseIProvider and declaring no methods of its own.
 */
package com.veltarel.searchrouter;

import org.ellalix.arouter.BaseIProvider;

public interface ISearchProvider extends BaseIProvider {
}
