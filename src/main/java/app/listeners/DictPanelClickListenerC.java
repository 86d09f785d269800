/*
 * Wraps an ExplainFragment for a native onClick; constructing one does nothing beyond storing the
 * fragment, so it is cheap to create per view.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.ExplainFragment;

public final class DictPanelClickListenerC implements View.OnClickListener {
    public final ExplainFragment owner;

    static { NativeUtil.classes2Ini0(44);}

    public DictPanelClickListenerC(final ExplainFragment owner) {
        this.owner = owner;
    }

    @Override
    public final native void onClick(View v);
}
