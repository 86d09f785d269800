/*
 * Result callback for an AI translation request, built by translateAndShow.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.R;

import app.codec.BaseCallback;
import app.ui.AiTranslator.AIChatItem;

class TransBaseFragment$15 implements BaseCallback<AIChatItem> {

    final TransBaseFragment fragment;

    static {
        NativeUtil.classes2Ini0(492);
    }

    TransBaseFragment$15(final TransBaseFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Implemented natively. It receives the translated chat item.
     */
    @Override
    public native void onResult(AIChatItem item);

    @Override
    public void onFailure(int code, Exception e) {
        // Shows a fixed translation-failed message and ignores the failure code and exception.
        // translateAndShow hides this label before each request, so a later retry clears the
        // message again.
        fragment.errorText.setText(R.string.trans_failed);
        fragment.errorText.setVisibility(View.VISIBLE);
    }
}
