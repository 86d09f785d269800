/*
 * Second ExplainFragment long-click listener; the constructor only stores the fragment, and
 * onLongClick, implemented natively, reports through its return value whether the press was
 * handled.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.ExplainFragment;

public final class DictPanelLongClickListenerB implements View.OnLongClickListener {
    public final ExplainFragment owner;

    static { NativeUtil.classes2Ini0(1611);}

    public DictPanelLongClickListenerB(final ExplainFragment owner) {
        this.owner = owner;
    }

    @Override
    public final native boolean onLongClick(View v);
}
