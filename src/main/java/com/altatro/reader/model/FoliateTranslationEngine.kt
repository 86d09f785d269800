/*
 * Mutable record of a translation engine's id, name, style capability and optional style.
 */
package com.altatro.reader.model

data class FoliateTranslationEngine(
    var engine_id: String = "",
    var name: String = "",
    var can_use_styles: Boolean = false,
    var style_id: String? = null
)
