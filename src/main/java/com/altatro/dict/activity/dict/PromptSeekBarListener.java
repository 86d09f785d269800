/*
 * Listens to a seek bar for one AiTransStylePrompts item inside TransStyleCustomActivity's prompt
 * adapter, alongside a value view and a label view. Its progress, start and stop callbacks are
 * implemented natively. The shown code only fixes which model, adapter and views each instance is
 * tied to.
 */
package com.altatro.dict.activity.dict;

import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.AiTransStylePrompts;

public final class PromptSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final TransStyleCustomActivity.StylePromptAdapter adapter;
    final AiTransStylePrompts prompt;
    final TextView valueView;
    final TextView labelView;

    @Override
    public native void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);

    @Override
    public native void onStartTrackingTouch(SeekBar seekBar);

    @Override
    public native void onStopTrackingTouch(SeekBar seekBar);

    static {
        NativeUtil.classes2Ini0(1713);
    }

    /**
     * Arguments arrive in prompt, adapter, value view, label view order, which differs from the
     * order the fields are declared in.
     */
    PromptSeekBarListener(AiTransStylePrompts prompt, TransStyleCustomActivity.StylePromptAdapter adapter, TextView valueView, TextView labelView) {
        this.prompt = prompt;
        this.adapter = adapter;
        this.valueView = valueView;
        this.labelView = labelView;
    }
}
