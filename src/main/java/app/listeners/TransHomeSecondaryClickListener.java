/*
 * Click listener that sends every click to the fragment's openAiChat.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.TransHomeFragment;

public final class TransHomeSecondaryClickListener implements View.OnClickListener {
    static {
        NativeUtil.classes2Ini0(599);
    }

    public TransHomeSecondaryClickListener(TransHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored, so any view with this listener does the same thing.
        fragment.openAiChat();
    }

    public final TransHomeFragment fragment;
}
