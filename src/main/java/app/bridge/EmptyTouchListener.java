/*
 * A stateless touch listener; onTouch is native, and its boolean result tells Android whether the
 * event was consumed.
 */
package app.bridge;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.app.NativeUtil;

public final class EmptyTouchListener implements View.OnTouchListener {

    static {
        NativeUtil.classes3Ini0(524);
    }

    @Override
    public final native boolean onTouch(View view, MotionEvent motionEvent);
}
