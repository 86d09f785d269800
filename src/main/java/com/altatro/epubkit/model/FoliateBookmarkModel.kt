/*
 * Mutable bookmark that extends BookMarkWrapper, holding nullable text that starts empty and a
 * section number that starts at 0.
 */
package com.altatro.epubkit.model

data class FoliateBookmarkModel(
    var text: String? = "",
    var section: Int = 0
) : BookMarkWrapper()
