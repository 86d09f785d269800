/*
 * Pairs a section number with its string content, defaulting to zero and empty.
 */
package com.altatro.reader.model

import app.media.MarkerAnnotation

@MarkerAnnotation
data class ReaderSection(
    var section: Int = 0,
    var content: String = ""
    )
