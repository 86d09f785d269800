/*
 * Click listener holding a TranslationActivity in a final field set at construction; its onClick
 * is declared native and uses that same activity for every click.
 */
package app.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.TranslationActivity;

public final class TranslationSecondClickListener implements View.OnClickListener {
    public final TranslationActivity activity;

    static {
        NativeUtil.classes2Ini0(513);
    }

    public TranslationSecondClickListener(TranslationActivity translationActivity) {
        this.activity = translationActivity;
    }

    @Override
    public final native void onClick(View view);
}
