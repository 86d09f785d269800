/*
 * Receives the language chosen in a DictLanguageSelectDialog for an AiTranscribeFragment; onSelect
 * is native, and the held fragment is the only state it has.
 */
package com.altatro.dict.activity.dict

import androidx.core.app.NativeUtil
import com.altatro.dict.ui.widget.dialog.DictLanguageSelectDialog
import app.media.Language

class OrgLanguageSelectCallback : DictLanguageSelectDialog.LanguageSelectCallback {
    private val fragment: AiTranscribeFragment
    constructor(fragment: AiTranscribeFragment) {
        this.fragment = fragment
    }

    override external fun onSelect(language: Language)

    companion object {
        init {
            // Registers the native implementation of onSelect.
            NativeUtil.classes2Ini0(1767)
        }
    }
}
