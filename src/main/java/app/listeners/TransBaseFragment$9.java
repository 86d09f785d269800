package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.dialog.ChatFullScreenInputDialog;

/**
 * Listener for the full-screen chat input dialog. It receives the entered text, the dialog's
 * dismissal and a press of its send action. All three handlers are implemented natively.
 */
class TransBaseFragment$9 implements ChatFullScreenInputDialog.OnInputResultListener {

    final TransBaseFragment fragment;

    static {
        NativeUtil.classes2Ini0(1071);
    }

    TransBaseFragment$9(final TransBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onInputResult(String text);

    @Override
    public native void onDismiss();

    @Override
    public native void onSendActionClick();
}
