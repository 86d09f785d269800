/*
 * Focus-change listener that binds a StylePromptAdapter, the EditText it serves and a
 * PromptNameWatcher, all set once in the constructor. Its onFocusChange is native. The sibling
 * StylePromptFocusListenerB pairs a PromptContentWatcher instead and routes the same event to
 * StylePromptAdapter.onContentFocusChange.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.PromptNameWatcher;
import com.altatro.dict.activity.dict.TransStyleCustomActivity;

public final class StylePromptFocusListener implements View.OnFocusChangeListener {
    public final TransStyleCustomActivity.StylePromptAdapter adapter;
    public final EditText text;
    public final PromptNameWatcher watcher;

    static {
        NativeUtil.classes2Ini0(521);
    }

    public StylePromptFocusListener(TransStyleCustomActivity.StylePromptAdapter adapter, EditText text, PromptNameWatcher watcher) {
        this.adapter = adapter;
        this.text = text;
        this.watcher = watcher;
    }

    @Override
    public final native void onFocusChange(View v, boolean hasFocus);
}
