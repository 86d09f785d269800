/*
 * Clickable text span that holds a ResultCallback; Android calls onClick when its text is tapped,
 * provided the TextView uses a link movement method, and calls updateDrawState to style the text
 * paint.
 */
package com.altatro.dict.activity.wordcard.view;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

public final class AIWordSentenceView$7 extends ClickableSpan {
   final ResultCallback $listener;

   // Binds the native implementations of this class's methods.
   static {
      NativeUtil.classes2Ini0(137);
   }

   AIWordSentenceView$7(ResultCallback listener) {
      this.$listener = listener;
   }

   @Override
   public native void onClick(View view);

   @Override
   public native void updateDrawState(TextPaint ds);
}
