/*
 * Registers an ISearchProvider under the router path /search/SearchProvider, and its init does
 * nothing with the given context.
 */
package com.veltarel.search.router

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.veltarel.searchrouter.ISearchProvider

@Route(path = "/search/SearchProvider")
class SearchRouterImpl : ISearchProvider {
    override fun init(context: Context?) {

    }

}
