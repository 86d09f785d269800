/*
 * Handles taps on an action sheet for an AiTranscribeFragment: the tapped index goes to onClick,
 * whose body is native and bound when the class initializes, and the held fragment is its only
 * state.
 */
package com.altatro.dict.activity.dict

import androidx.core.app.NativeUtil
import com.altatro.dict.ui.widget.ActionSheetDialog

class ActionSheetSelectCallback : ActionSheetDialog.OnSheetItemClickListener {
    private val fragment: AiTranscribeFragment

    constructor(fragment: AiTranscribeFragment) {
        this.fragment = fragment
    }

    override external fun onClick(index: Int)

    companion object {
        init {
            // Registers the native implementation of the selection handler.
            NativeUtil.classes2Ini0(1779)
        }
    }
}
