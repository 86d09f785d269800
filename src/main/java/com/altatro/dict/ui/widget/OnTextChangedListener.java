package com.altatro.dict.ui.widget;

public interface OnTextChangedListener {
    void onBackButtonClicked();

    void onTextChanged(String text);
}
