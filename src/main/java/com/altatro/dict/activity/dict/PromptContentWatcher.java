/*
 * Copies an edit field's text into an AiTransStylePrompts model. After each change, the full
 * current text replaces the model's prompt, so the model tracks the field for as long as this
 * watcher is attached. The before-change and on-change callbacks do nothing.
 */
package com.altatro.dict.activity.dict;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.AiTransStylePrompts;

public final class PromptContentWatcher implements TextWatcher {

    final AiTransStylePrompts prompt;
    final View view;

    @Override
    public void afterTextChanged(Editable editable) {
        prompt.prompt = editable.toString();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    static {
        // Runs once, when the class is initialized, before any watcher is built.
        NativeUtil.classes2Ini0(1712);
    }

    PromptContentWatcher(AiTransStylePrompts aiTransStylePrompts, View view) {
        this.prompt = aiTransStylePrompts;
        this.view = view;
    }
}
