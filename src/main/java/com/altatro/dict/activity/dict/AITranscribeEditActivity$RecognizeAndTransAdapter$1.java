/*
 * Clickable span made for one adapter row. It keeps the adapter and the BaseViewHolder it was
 * created with, so its native onClick and updateDrawState both have that row's holder.
 */
package com.altatro.dict.activity.dict;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseViewHolder;

public final class AITranscribeEditActivity$RecognizeAndTransAdapter$1 extends ClickableSpan {
    final AITranscribeEditActivity.RecognizeAndTransAdapter this$0;
    final BaseViewHolder val$holder;

    static {
        NativeUtil.classes2Ini0(428);
    }

    AITranscribeEditActivity$RecognizeAndTransAdapter$1(AITranscribeEditActivity.RecognizeAndTransAdapter adapter,
            BaseViewHolder holder) {
        // ClickableSpan's constructor runs before the captured fields are assigned.
        super();
        this$0 = adapter;
        val$holder = holder;
    }

    @Override
    public native void onClick(View widget);

    @Override
    public native void updateDrawState(TextPaint paint);
}
