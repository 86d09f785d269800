package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

public class EditTextCursorWatcher extends androidx.appcompat.widget.AppCompatEditText {
    public onTextSelectListener listener;

    public EditTextCursorWatcher(Context context) {
        super(context);
    }

    public EditTextCursorWatcher(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(onTextSelectListener onTextSelectListener) {
        this.listener = onTextSelectListener;
    }

    public interface onTextSelectListener {
        void onTextSelect(android.widget.EditText v, String txt);
    }
}
