/*
 * Mutable description of a custom font by name, display name and url, each defaulting to an empty
 * string.
 */
package com.altatro.epubkit.model

data class FoliateCustomFontSource(
    var name: String = "",
    var displayName: String = "",
    var url: String = ""
)
