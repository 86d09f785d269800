/*
 * Holds one reading record for a book: ids, start and end times, read duration and progress.
 */
package com.altatro.reader.model

import app.media.MarkerAnnotation

/**
 * Every field has a default of empty or zero, so a no-argument instance can be built.
 */
@MarkerAnnotation
data class ReaderNativeLogEventModel(
        var uuid: String = "",
        var bookId: String = "",
        var startTime: Long = 0L,
        var endTime: Long = 0L,
        var readDuration: Long = 0L,
        var progress: Int = 0)
