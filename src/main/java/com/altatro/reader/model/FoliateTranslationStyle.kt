/*
 * Mutable pairing of a translation style's id with its display name.
 */
package com.altatro.reader.model

data class FoliateTranslationStyle(
    var style_id: String = "",
    var name: String = ""
)
