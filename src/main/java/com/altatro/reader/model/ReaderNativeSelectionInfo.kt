/*
 * Holds a text selection with its context, a rect stored as a string, and the window size.
 */
package com.altatro.reader.model

import app.media.MarkerAnnotation

/**
 * Both window sizes default to -1.0, and the text fields default to null.
 */
@MarkerAnnotation
data class ReaderNativeSelectionInfo (
    var selectionText: String? = null,
    var context: String? = null,
    val rect: String? = null,
    val windowWidth : Double = -1.0,
    val windowHeight : Double = -1.0

)
