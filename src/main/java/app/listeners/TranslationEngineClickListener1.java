/*
 * Click listener that forwards each click to TranslationEngineActivity.openOnlineEngines, passing
 * the stored activity and the clicked view. The activity is fixed at construction.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.TranslationEngineActivity;

public final class TranslationEngineClickListener1 implements View.OnClickListener {
    public final TranslationEngineActivity activity;

    static {
        NativeUtil.classes2Ini0(344);
    }

    public TranslationEngineClickListener1(TranslationEngineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TranslationEngineActivity.openOnlineEngines(activity, view);
    }
}
