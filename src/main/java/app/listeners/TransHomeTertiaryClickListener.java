/*
 * Click listener that sends every click to the fragment's openTranscribe.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.TransHomeFragment;

public final class TransHomeTertiaryClickListener implements View.OnClickListener {
    static {
        NativeUtil.classes2Ini0(612);
    }

    public TransHomeTertiaryClickListener(TransHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored, so any view with this listener does the same thing.
        fragment.openTranscribe();
    }

    public final TransHomeFragment fragment;
}
