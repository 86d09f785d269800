package com.altatro.dict.ui.widget.dialog;

public enum LanguageType {
    CAPTURE, SRC, TARGET, TRANSCRIBE;
}
