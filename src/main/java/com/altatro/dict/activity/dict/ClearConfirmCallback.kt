/*
 * Answers a confirmation prompt for an AiTranscribeFragment through doCancelAction and
 * doConfirmAction, which takes an index. Both bodies are native and bound when the class
 * initializes.
 */
package com.altatro.dict.activity.dict

import androidx.core.app.NativeUtil
import app.ui.ConfirmListener

class ClearConfirmCallback : ConfirmListener {
    private val fragment: AiTranscribeFragment

    override external fun doCancelAction()

    override external fun doConfirmAction(index: Int)

    constructor(fragment: AiTranscribeFragment) {
        this.fragment = fragment
    }

    companion object {
        init {
            // Registers the native implementations of this callback's methods.
            NativeUtil.classes2Ini0(1784)
        }
    }
}
