/*
 * Holds an ExplainFragment for its natively implemented onClick; nothing in Java inspects the
 * clicked view, so all behaviour lives in the native method.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.ExplainFragment;

public final class DetailClickListenerD implements View.OnClickListener {
    public final ExplainFragment owner;

    static { NativeUtil.classes2Ini0(1758);}

    public DetailClickListenerD(final ExplainFragment owner) {
        this.owner = owner;
    }

    @Override
    public final native void onClick(View v);
}
