/*
 * Focus-change listener that keeps a StylePromptAdapter, an EditText and a PromptContentWatcher.
 * It passes all three, along with the view and focus flag, to the static
 * StylePromptAdapter.onContentFocusChange.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.PromptContentWatcher;
import com.altatro.dict.activity.dict.TransStyleCustomActivity;

public final class StylePromptFocusListenerB implements View.OnFocusChangeListener {
    public final TransStyleCustomActivity.StylePromptAdapter adapter;
    public final EditText text;
    public final PromptContentWatcher watcher;

    static {
        NativeUtil.classes2Ini0(522);
    }

    public StylePromptFocusListenerB(TransStyleCustomActivity.StylePromptAdapter adapter, EditText text, PromptContentWatcher watcher) {
        this.adapter = adapter;
        this.text = text;
        this.watcher = watcher;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // The bound EditText and the View argument are passed separately, so the handler receives
        // both the field it was built for and the view whose focus changed.
        TransStyleCustomActivity.StylePromptAdapter.onContentFocusChange(adapter, text, watcher, v, hasFocus);
    }
}
