/*
 * Clickable text span bound to the translation fragment. Android calls updateDrawState whenever
 * the span is drawn, so it can style the text, and calls onClick when the span is tapped.
 */
package app.listeners;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.app.NativeUtil;

class TransBaseFragment$13 extends ClickableSpan {

    final TransBaseFragment fragment;

    static {
        NativeUtil.classes2Ini0(1064);
    }

    TransBaseFragment$13(final TransBaseFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public native void onClick(View widget);

    @Override
    public native void updateDrawState(TextPaint ds);
}
