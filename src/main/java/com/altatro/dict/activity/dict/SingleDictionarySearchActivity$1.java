/*
 * Scrolls the dictionary list to the first word that starts with the typed text, and closes the
 * activity when back is pressed. It reaches the adapter, the layout manager and the dictionary
 * handle through its SingleDictionarySearchActivity.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.OnTextChangedListener;
import com.altatro.dict.util.JniApi;

class SingleDictionarySearchActivity$1 implements OnTextChangedListener {
    final SingleDictionarySearchActivity this$0;

    static {
        NativeUtil.classes2Ini0(298);
    }

    SingleDictionarySearchActivity$1(final SingleDictionarySearchActivity this$0) {
        this.this$0 = this$0;
    }

    @Override // com.altatro.dict.ui.widget.OnTextChangedListener
    public void onTextChanged(String str) {
        // Linear scan from position 0 up to getItemCount. Each step fetches a DBIndex and compares
        // the lowercased word with the lowercased input. For example, "Ab" stops at the first word
        // such as "abacus", and an empty string matches position 0. When nothing matches, the list
        // does not move.
        for (int i = 0; i < this$0.adapter.getItemCount(); i++) {
            if (JniApi.getDicIndexAtPos(SingleDictionarySearchActivity.access$2000(this$0), i).word.toLowerCase().startsWith(str.toLowerCase())) {
                // Offset 0 puts the matched row at the top of the visible area.
                this$0.layoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }

    @Override // com.altatro.dict.ui.widget.OnTextChangedListener
    public void onBackButtonClicked() {
        this$0.finish();
    }
}
