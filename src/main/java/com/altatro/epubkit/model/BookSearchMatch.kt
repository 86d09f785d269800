/*
 * Holds one search hit as a cfi string and an optional SearchExcerpt, both defaulting to null.
 */
package com.altatro.epubkit.model

data class BookSearchMatch(
    val cfi: String? = null,
    val excerpt: SearchExcerpt? = null
)
