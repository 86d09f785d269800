/*
 * Holds one note on a PDF page: the word text, the note text, the page number, the annotation
 * object and its index.
 */
package com.altatro.reader.model

import android.graphics.Color
import com.altatro.pdf.Annotation
import app.media.MarkerAnnotation

/**
 * highLight defaults to Color.BLACK, and it and word stay mutable after construction.
 */
@MarkerAnnotation
data class PdfNote(
        var word: String,
        val note: String,
        val page: Int,
        val annotation: Annotation,
        var highLight: Int = Color.BLACK,
        var annotationIndex: Int
)
