/*
 * Rejects all typed or pasted text by always returning an empty replacement; deletions still
 * apply.
 */
package com.altatro.dict.ui.widget

import android.text.InputFilter
import android.text.Spanned

class StopInputFilter : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence {
        return ""
    }

}
