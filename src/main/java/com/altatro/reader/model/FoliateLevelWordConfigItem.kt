/*
 * Mutable settings record whose four fields default to false or empty strings.
 */
package com.altatro.reader.model

data class FoliateLevelWordConfigItem(
    var enabled : Boolean = false,
    var color : String = "",
    var desc : String = "",
    var name : String = ""
)
