/*
 * Mutable pair of Double values, both starting at zero.
 */
package com.altatro.reader.model

data class FoliateTodayInfoWrapper(
    var duration: Double = 0.0,
    var articleCount: Double = 0.0
)
