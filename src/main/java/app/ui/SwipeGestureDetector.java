/*
 * Turns a mouse-sourced pointer sequence into at most one SwipeListener call. ACTION_DOWN records
 * the start point, ACTION_MOVE classifies the drag by which axis stayed within 10 px, and
 * ACTION_UP dispatches a tap, swipe or next call and resets the movement state. isFromValidDevice
 * gates every event on a cached preference and on the input device's source and name. Events it
 * rejects return false and are left to the caller.
 */
package app.ui;

import android.text.TextUtils;
import android.view.InputDevice;
import android.view.MotionEvent;

import strings.StringDecoder;

import app.prefs.BaseApplication;

public class SwipeGestureDetector {
    public interface SwipeListener {
        void onTap();

        void onSwipeDown();

        void onSwipeUp();

        void onSwipeRight();

        void onNext();
    }

    private SwipeListener listener;
    private final int noneDirection = 0;
    private final int rightDirection = 1;
    private final int leftDirection = 2;
    private final int downDirection = 3;
    private final int upDirection = 4;

    private int direction;
    private boolean moved;

    private float downX = 0;
    private float downY = 0;

    private boolean enabled = false;

    public SwipeGestureDetector(SwipeListener listener) {
        moved = false;
        // The value -1 matches no dispatch case, so an UP after a movement that never settled on
        // an axis calls nothing.
        direction = -1;
        this.listener = listener;
        loadEnabledSetting();
    }

    public boolean onTouchEvent(MotionEvent event) {
        if (!isFromValidDevice(event))
            return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                moved = false;
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                moved = true;
                // An axis counts as held when the other coordinate has drifted less than 10 px
                // from the down point. For example, down at (100,200) and move to (60,205) gives
                // |dy|=5, so the drag is horizontal, and 60<100 makes it left. If both coordinates
                // drift 10 px or more, direction keeps its previous value.
                boolean horizental = Math.abs(event.getY() - downY) < 10;
                boolean vertical = Math.abs(event.getX() - downX) < 10;
                if (horizental) {
                    // 向左，向右
                    direction = event.getX() < downX ? leftDirection : rightDirection;
                } else if (vertical) {
                    // 向上，向下
                    direction = event.getY() < downY ? upDirection : downDirection;
                }

                break;
            case MotionEvent.ACTION_UP:
                // With no move events the gesture is a tap, whatever direction held before.
                if (!moved)
                    direction = noneDirection;
                if (null != listener) {
                    switch (direction) {
                        case noneDirection:
                            listener.onTap();
                            break;
                        case rightDirection:
                            listener.onSwipeRight();
                            break;
                        // A left swipe maps to onNext.
                        case leftDirection:
                            listener.onNext();
                            break;
                        case downDirection:
                            listener.onSwipeDown();
                            break;
                        case upDirection:
                            listener.onSwipeUp();
                            break;
                    }
                }
                moved = false;
                downX = 0;
                downY = 0;
                break;
        }

        // Consumes every accepted event, including actions this method does not handle.
        return true;
    }

    /**
     * Accepts an event only when the setting is enabled and the source equals SOURCE_MOUSE
     * exactly. The device must also have a non-empty name that, lower-cased, contains neither of
     * two decoded substrings; a null device or an empty name is rejected.
     */
    public boolean isFromValidDevice(MotionEvent event) {
        if (!enabled) {
            return false;
        }
        final int source = event.getSource();
        if (InputDevice.SOURCE_MOUSE != source) {
            return false;
        }
        final InputDevice inputDevice = event.getDevice();
        if ((inputDevice != null) && !TextUtils.isEmpty(inputDevice.getName())) {
            String deviceName = inputDevice.getName();
            if (deviceName.toLowerCase().contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || deviceName.toLowerCase().contains(StringDecoder.decode(new byte[]{}, new byte[]{})))
                return false;
            else
                return true;
        } else {
            return false;
        }
    }

    public void setListener(SwipeListener listener) {
        this.listener = listener;
    }

    /**
     * Defaults to true when the key is absent. The result is cached in enabled, so this must be
     * called again after the preference changes.
     */
    public void loadEnabledSetting() {
        enabled = BaseApplication.preferences.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }
}
