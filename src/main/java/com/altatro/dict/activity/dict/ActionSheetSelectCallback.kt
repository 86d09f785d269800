package com.altatro.dict.activity.dict

import androidx.core.app.NativeUtil
import dialog.ActionSheetListener

class ActionSheetSelectCallback : ActionSheetListener {
    private val fragment: AiTranscribeFragment

    constructor(fragment: AiTranscribeFragment) {
        this.fragment = fragment
    }

    override external fun Ϳ(index: Int)

    companion object {
        init {
            // Registers the native implementation of the selection handler.
            NativeUtil.classes2Ini0(1779)
        }
    }
}
