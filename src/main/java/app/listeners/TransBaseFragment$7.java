package app.listeners;

import android.widget.EditText;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.ReaderExplainPopupView;

/**
 * Dismiss callback for the explanation popup. It captures both the fragment and the EditText the
 * popup was opened for, so that closing the popup can act on that field.
 */
class TransBaseFragment$7 implements ReaderExplainPopupView.DismissCallback {

    final TransBaseFragment fragment;

    final EditText text;

    static {
        NativeUtil.classes2Ini0(1068);
    }

    TransBaseFragment$7(final TransBaseFragment fragment, final EditText text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public native void onDismiss();
}
