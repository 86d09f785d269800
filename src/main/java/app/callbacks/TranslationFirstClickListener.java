/*
 * Click listener holding a TranslationActivity in a final field set at construction; its onClick
 * is declared native and runs against that activity for every click.
 */
package app.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.TranslationActivity;

public final class TranslationFirstClickListener implements View.OnClickListener {
    public final TranslationActivity activity;

    static {
        NativeUtil.classes2Ini0(514);
    }

    public TranslationFirstClickListener(TranslationActivity translationActivity) {
        this.activity = translationActivity;
    }

    @Override
    public final native void onClick(View view);
}
