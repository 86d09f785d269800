/*
 * Reacts to global layout passes for an AiTranscribeFragment: once registered with a
 * ViewTreeObserver, onGlobalLayout runs after every layout pass until the listener is removed.
 */
package com.altatro.dict.activity.dict

import android.view.ViewTreeObserver
import androidx.core.app.NativeUtil

class ResultLayoutListener : ViewTreeObserver.OnGlobalLayoutListener {
    private val aiTranscribeFragment: AiTranscribeFragment

    constructor(aiTranscribeFragment: AiTranscribeFragment) {
        this.aiTranscribeFragment = aiTranscribeFragment
    }

    override external fun onGlobalLayout()

    companion object {
        init {
            // Registers the native implementation of onGlobalLayout.
            NativeUtil.classes2Ini0(105)
        }
    }
}
