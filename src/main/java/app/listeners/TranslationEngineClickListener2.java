/*
 * Click listener that forwards each click to TranslationEngineActivity.openAddedStyles, passing
 * the stored activity and the clicked view. The activity is fixed at construction.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.TranslationEngineActivity;

public final class TranslationEngineClickListener2 implements View.OnClickListener {
    public final TranslationEngineActivity activity;

    static {
        NativeUtil.classes2Ini0(346);
    }

    public TranslationEngineClickListener2(TranslationEngineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TranslationEngineActivity.openAddedStyles(activity, view);
    }
}
