/*
 * Handles generic motion events, such as joystick axes, hover and scroll, for a view in
 * ReciteGameControlConfigActivity. The native onGenericMotion returns true to consume an event or
 * false to pass it on.
 */
package app.bridge;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteGameControlConfigActivity;

public final class GameControlMotionListener implements View.OnGenericMotionListener {
    public final ReciteGameControlConfigActivity activity;

    static {
        NativeUtil.classes3Ini0(415);
    }

    public GameControlMotionListener(ReciteGameControlConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native boolean onGenericMotion(View v, MotionEvent event);
}
