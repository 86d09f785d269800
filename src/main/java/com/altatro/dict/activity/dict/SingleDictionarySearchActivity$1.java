package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.OnTextChangedListener;

class SingleDictionarySearchActivity$1 implements OnTextChangedListener {
    final SingleDictionarySearchActivity this$0;

    static {
        NativeUtil.classes2Ini0(298);
    }

    SingleDictionarySearchActivity$1(final SingleDictionarySearchActivity this$0) {
        this.this$0 = this$0;
    }

    @Override // com.altatro.dict.ui.widget.OnTextChangedListener
    public native void onTextChanged(String str);

    @Override // com.altatro.dict.ui.widget.OnTextChangedListener
    public native void onBackButtonClicked();
}
