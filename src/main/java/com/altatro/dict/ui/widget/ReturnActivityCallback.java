package com.altatro.dict.ui.widget;

public interface ReturnActivityCallback {
    void onReturn();

    void onToggleRecord();
}
