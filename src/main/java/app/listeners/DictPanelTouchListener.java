/*
 * Touch listener for an ExplainFragment; the native onTouch gets each MotionEvent, and its boolean
 * result tells Android whether the event was consumed before other handlers see it.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.ExplainFragment;

public final class DictPanelTouchListener implements View.OnTouchListener {
    public final ExplainFragment owner;

    static { NativeUtil.classes2Ini0(33);}

    public DictPanelTouchListener(final ExplainFragment owner) {
        this.owner = owner;
    }

    @Override
    public final native boolean onTouch(View v, MotionEvent event);
}
