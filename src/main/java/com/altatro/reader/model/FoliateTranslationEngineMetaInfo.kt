/*
 * Holds an engine's name plus flags for batch translation and LLM engines.
 */
package com.altatro.reader.model

data class FoliateTranslationEngineMetaInfo(
    var name: String = "",
    var supportsBatchTranslation: Boolean = false,
    var isLLMEngine: Boolean = false
)
