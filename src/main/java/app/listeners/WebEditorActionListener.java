/*
 * Editor-action listener bound to one TransWebBrowserFragment. It forwards the text view, action
 * id and key event to the static access$onEditorAction bridge and returns that result unchanged.
 * Android treats true as the action being handled.
 */
package app.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.TransWebBrowserFragment;

public final class WebEditorActionListener implements TextView.OnEditorActionListener {
    public final TransWebBrowserFragment fragment;

    static {
        NativeUtil.classes2Ini0(1116);
    }

    public WebEditorActionListener(TransWebBrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        return TransWebBrowserFragment.access$onEditorAction(fragment, textView, actionId, event);
    }
}
