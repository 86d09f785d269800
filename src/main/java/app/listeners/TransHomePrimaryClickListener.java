/*
 * Click listener that sends every click to the fragment's openTranslation.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.TransHomeFragment;

public final class TransHomePrimaryClickListener implements View.OnClickListener {
    static {
        NativeUtil.classes2Ini0(597);
    }

    public TransHomePrimaryClickListener(TransHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored, so any view that carries this listener opens the same page.
        fragment.openTranslation();
    }

    public final TransHomeFragment fragment;
}
