/*
 * Contract for a search tab that receives a keyword together with an isSearch flag.
 */
package com.veltarel.search.ui.actiontab

interface ISearchTab {

    fun search(keyword: String, isSearch: Boolean)
}
