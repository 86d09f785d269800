package com.altatro.dict.ui.widget.html;

import com.altatro.dict.OnlineDicData;

import app.codec.DictLookup;

/** Receives the explanation an online dictionary returned; the same callback DictLookup reports to. */
public interface IOnlineExplainCallback extends DictLookup.OnlineExplainCallback {
    void onExplainResult(boolean success, OnlineDicData data);

    @Override
    default void onResult(boolean success, OnlineDicData data) {
        onExplainResult(success, data);
    }
}
