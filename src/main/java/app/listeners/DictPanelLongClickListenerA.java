/*
 * Long-press listener for an ExplainFragment; the native onLongClick's boolean result tells
 * Android whether the press was consumed, which decides if further long-click handling runs.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.ExplainFragment;

public final class DictPanelLongClickListenerA implements View.OnLongClickListener {
    public final ExplainFragment owner;

    static { NativeUtil.classes2Ini0(65);}

    public DictPanelLongClickListenerA(final ExplainFragment owner) {
        this.owner = owner;
    }

    @Override
    public final native boolean onLongClick(View v);
}
