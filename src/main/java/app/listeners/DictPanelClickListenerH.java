/*
 * Click listener whose only state is its ExplainFragment; the constructor stores it without any
 * null check, and onClick is native.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.ExplainFragment;

public final class DictPanelClickListenerH implements View.OnClickListener {
    public final ExplainFragment owner;

    static { NativeUtil.classes2Ini0(1418);}

    public DictPanelClickListenerH(final ExplainFragment owner) {
        this.owner = owner;
    }

    @Override
    public final native void onClick(View v);
}
