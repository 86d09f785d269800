/*
 * Mutable word entry with nullable word, exp and color, plus a list of variation strings that
 * starts empty.
 */
package com.altatro.epubkit.model

data class FoliateLevelWordItem(
    var word: String? = null,
    var exp: String? = null,
    var color: String? = null,
    var variations: ArrayList<String> = arrayListOf()
)
