/*
 * Immutable record of a cfi string, TOC entry, page and time info, in which every field may be
 * null.
 */
package com.altatro.reader.model

import com.altatro.epubkit.model.TOCItem

data class FoliateLocate(
    val cfi: String?,
    val tocItem: TOCItem?,
    val section: PageInfo?,
    val location: PageInfo?,
    val time: TimeInfo?,
    val fraction: Double?,
    val content: String?,
)
