/*
 * Level-word highlight settings: a master enabled flag plus per-level items.
 */
package com.altatro.reader.model

data class FoliateLevelWordConfig (
    var enabled: Boolean = false,
    var items: ArrayList<FoliateLevelWordConfigItem> = arrayListOf()
)
