/*
 * Groups a list of search hits under a label with an optional progress value; every field defaults
 * to null.
 */
package com.altatro.epubkit.model

data class BookSearchResult(
    val label: String? = null,
    val subitems: List<BookSearchMatch>? = null,
    val progress: Double? = null
)
