/*
 * Performs timed work for an AiTranscribeFragment. run executes on the java.util.Timer's
 * background thread, not the main thread, and a single task instance can be scheduled only once.
 */
package com.altatro.dict.activity.dict

import androidx.core.app.NativeUtil
import java.util.TimerTask

class TranscribeTimerTask : TimerTask {
    private val fragment: AiTranscribeFragment

    override external fun run()

    constructor(fragment: AiTranscribeFragment) {
        this.fragment = fragment
    }

    companion object {
        init {
            // Registers the native implementations of this task's methods.
            NativeUtil.classes2Ini0(1765)
        }

        @JvmStatic
        private external fun Ԩ(fragment: AiTranscribeFragment)
    }
}
