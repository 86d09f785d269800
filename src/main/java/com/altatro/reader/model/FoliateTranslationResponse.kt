/*
 * Result record whose Int state starts as LOADING's value, with optional word and translation.
 */
package com.altatro.reader.model

data class FoliateTranslationResponse(
    var word: String? = "",
    var translation: String? = "",
    var state: Int = FoliateTranslationState.LOADING.value,
    var error: String = ""
)
