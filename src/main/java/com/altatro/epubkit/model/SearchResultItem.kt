/*
 * Pairs an optional label with an optional match for one search hit; both default to null.
 */
package com.altatro.epubkit.model

data class SearchResultItem(
    val label: String? = null, //部分搜索结果没有label
    val match: BookSearchMatch? = null,
)
