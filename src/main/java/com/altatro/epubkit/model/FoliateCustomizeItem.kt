/*
 * Immutable record extending FoliateSyncIdBase that carries server and local timestamps, integer
 * local_update and tombstone fields, an add_time, meta and text strings, and nullable anno_color
 * and anno_note values.
 */
package com.altatro.epubkit.model

data class FoliateCustomizeItem(
    val server_timestamp: Long = 0,
    val local_timestamp: Long = 0,
    val local_update: Int = 0,
    val tombstone: Int = 0,
    val meta: String = "",
    val add_time: Long = 0,
    val anno_color: String? = null,
    val anno_note: String? = null,
    val text: String = ""
) : FoliateSyncIdBase()
