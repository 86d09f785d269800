/*
 * Turns Android gamepad key and motion events into action numbers for a caller's ActionListener.
 * While a ComboListener is set, it instead captures the set of pressed keys for that listener.
 * Buttons, d-pad hats, both sticks and both triggers are reduced to small internal key indices and
 * fed through setKeyState, which tracks held keys and either schedules a delayed flush or
 * dispatches on release. The flush path and the release path both end in dispatchCombo, which asks
 * the ComboResolver for an action and remembers the fired combination so it does not fire again
 * while held. Timing runs on a main-looper Handler, and the shared state has no synchronization.
 */
package app.config;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class GamepadInputHandler {

    /**
     * Receives the resolved action number; dispatchCombo never delivers 0.
     */
    public interface ActionListener {
        void onAction(int actionType);
    }

    /**
     * Receives the key indices held at the last press during capture mode; the listener is cleared
     * before this call, so it fires once.
     */
    public interface ComboListener {
        void onCombo(List<Integer> keys);
    }

    /**
     * resolveAction returns 0 for no match; isExclusiveCombo reports that a larger binding
     * contains the keys, which holds back the timed flush so the keys fire only on release.
     */
    public interface ComboResolver {
        int resolveAction(List<Integer> keys);
        boolean isExclusiveCombo(List<Integer> keys);
    }

    /**
     * Milliseconds to wait after the latest press before flushing: the short wait applies in
     * normal play, the long one while a ComboListener is capturing.
     */
    private static final long SHORT_DELAY = 120L;
    private static final long LONG_DELAY = 350L;
    /**
     * Magnitude at or above which a stick, hat or trigger counts as pressed; a trigger at 0.69
     * stays released and one at 0.70 is pressed.
     */
    private static final float AXIS_THRESHOLD = 0.7f;

    /**
     * Main-looper handler, so flushTask runs on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Internal indices of keys currently held.
     */
    private final HashSet<Integer> pressedKeys = new HashSet<>();
    /**
     * Held keys whose release must not dispatch, because they belonged to a combination that
     * already fired and then lost one of its keys.
     */
    private final HashSet<Integer> releasedKeys = new HashSet<>();
    private final ComboResolver resolver;
    /**
     * Snapshot waiting for flushTask, set by scheduleCombo and cleared by clearPending or by the
     * flush itself.
     */
    private List<Integer> pendingKeys;
    private ActionListener pendingListener;
    private ComboListener comboListener;
    /**
     * Last dispatched combination while all its keys remain held; any key set that contains it is
     * not dispatched again.
     */
    private HashSet<Integer> comboKeys;

    /**
     * -1 means centered or not pressed; otherwise the internal index currently held by that axis.
     */
    private int leftStickDirection = -1;
    private int rightStickDirection = -1;
    private int dpadDirection = -1;
    private boolean leftTriggerPressed;
    private boolean rightTriggerPressed;

    // Runs after the combo delay: hands the keys to a combo listener or resolves them to an action
    private final Runnable flushTask = () -> {
        // The pending snapshot is taken and cleared first, so a later scheduleCombo starts fresh.
        List<Integer> keys = pendingKeys;
        ActionListener listener = pendingListener;
        pendingKeys = null;
        pendingListener = null;

        if (keys == null || keys.isEmpty()) {
            return;
        }
        // The listener is cleared and all state reset before the callback, so capture is one-shot
        // and the callback can install a new listener.
        if (comboListener != null) {
            ComboListener target = comboListener;
            comboListener = null;
            reset();
            target.onCombo(keys);
            return;
        }
        // Exclusive dispatch: a key set contained in a larger binding is held back here and fires
        // only when a key is released.
        dispatchCombo(keys, true, listener);
    };

    /**
     * Default resolver backed by the stored key mappings.
     */
    public GamepadInputHandler() {
        this(new ComboResolver() {
            @Override
            public int resolveAction(List<Integer> keys) {
                return KeyMappingStore.findMatchingType(keys);
            }

            @Override
            public boolean isExclusiveCombo(List<Integer> keys) {
                return KeyMappingStore.hasSuperset(keys);
            }
        });
    }

    public GamepadInputHandler(ComboResolver resolver) {
        this.resolver = resolver;
    }

    private void clearPending() {
        pendingKeys = null;
        pendingListener = null;
        handler.removeCallbacks(flushTask);
    }

    /**
     * Looks up the axis range for the event's source first, then for any source; returns 0 when no
     * range exists or when the value lies inside the range's flat dead zone.
     */
    private static float axisValue(MotionEvent event, InputDevice device, int axis) {
        InputDevice.MotionRange range = device.getMotionRange(axis, event.getSource());
        if (range == null) {
            range = device.getMotionRange(axis);
        }
        if (range == null) {
            return 0.0f;
        }
        float value = event.getAxisValue(axis);
        if (Math.abs(value) <= range.getFlat()) {
            return 0.0f;
        }
        return value;
    }

    /**
     * Null when no gamepad is attached or its name is empty.
     */
    public static String getGamepadName() {
        InputDevice device = findGamepad();
        if (device == null || TextUtils.isEmpty(device.getName())) {
            return null;
        }
        return device.getName();
    }

    /**
     * First device in getDeviceIds order that passes isGamepad, or null if none does.
     */
    public static InputDevice findGamepad() {
        for (int deviceId : InputDevice.getDeviceIds()) {
            InputDevice device = InputDevice.getDevice(deviceId);
            if (isGamepad(device)) {
                return device;
            }
        }
        return null;
    }

    // Maps Android key codes to the internal key indices used in mappings
    private static int keyToDirection(int keyCode) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BUTTON_A:
                return 0;
            case KeyEvent.KEYCODE_BUTTON_B:
                return 1;
            case KeyEvent.KEYCODE_BUTTON_X:
                return 2;
            case KeyEvent.KEYCODE_BUTTON_Y:
                return 3;
            case KeyEvent.KEYCODE_BUTTON_L1:
                return 4;
            case KeyEvent.KEYCODE_BUTTON_R1:
                return 5;
            case KeyEvent.KEYCODE_BUTTON_L2:
                return 6;
            case KeyEvent.KEYCODE_BUTTON_R2:
                return 7;
            // D-pad keys use indices 16 to 19, the same indices that dpadDirection gives the hat
            // axes, so both sources press the same internal keys.
            case KeyEvent.KEYCODE_DPAD_UP:
                return 16;

            case KeyEvent.KEYCODE_DPAD_LEFT:
                return 18;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                return 17;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                return 19;
            default:
                return -1;
        }
    }

    /**
     * Acts only when the hat direction changes; it releases the old index before pressing the new
     * one, so the hat holds at most one direction.
     */
    private void handleDpad(MotionEvent event, InputDevice device, ActionListener listener) {
        int next = dpadDirection(
                axisValue(event, device, MotionEvent.AXIS_HAT_X),
                axisValue(event, device, MotionEvent.AXIS_HAT_Y));
        if (dpadDirection == next) {
            return;
        }
        if (dpadDirection != -1) {
            setKeyState(dpadDirection, false, listener);
        }
        dpadDirection = next;
        if (dpadDirection != -1) {
            setKeyState(dpadDirection, true, listener);
        }
    }

    /**
     * Central press and release logic for one internal key. Invalid keys, repeated presses and
     * releases of keys that are not held are ignored.
     */
    private void setKeyState(int key, boolean down, ActionListener listener) {
        if (!KeyUtils.isValidKey(key)) {
            return;
        }
        if (down) {
            if (pressedKeys.contains(key)) {
                return;
            }
            // Pressing a key again clears its released mark.
            releasedKeys.remove(key);
            pressedKeys.add(key);
            // Capture mode: each new press restarts the long timer with the full held set.
            if (comboListener != null) {
                scheduleCombo(new ArrayList<>(pressedKeys), listener);
                return;
            }
            // While a fired combination is still fully held, extra presses schedule nothing.
            if (hasFullCombo()) {
                return;
            }
            // Each press reschedules with every held key, so pressing L1 and then A within 120 ms
            // flushes once with both.
            scheduleCombo(new ArrayList<>(pressedKeys), listener);
            return;
        }

        if (!pressedKeys.contains(key)) {
            return;
        }
        // Snapshot taken before removal, so the release dispatches the whole set that was held;
        // releasing A from {L1, A} dispatches {L1, A}.
        List<Integer> keys = KeyUtils.normalize(pressedKeys);
        boolean hadFullCombo = hasFullCombo();
        boolean wasReleased = releasedKeys.contains(key);
        pressedKeys.remove(key);
        releasedKeys.remove(key);
        // Once a fired combination loses a key, the keys still held are marked released, so
        // letting them go fires nothing.
        if (hadFullCombo) {
            releasedKeys.addAll(pressedKeys);
        }
        if (!hasFullCombo()) {
            comboKeys = null;
        }
        // In capture mode a release leaves the pending flush alone, so the captured set is the one
        // held at the latest press.
        if (comboListener != null) {
            return;
        }
        // Any release cancels the pending timed flush; from here the key set can fire only through
        // dispatch on release.
        clearPending();
        if (hadFullCombo || wasReleased) {
            return;
        }

        // Non-exclusive dispatch fires even when a larger binding contains these keys. With A and
        // L1+A both bound, a tap of A is held back at the flush and fires here. Pressing L1 then A
        // fires L1+A at the flush, and its later releases fire nothing.
        dispatchCombo(keys, false, listener);
    }

    /**
     * The right stick reads Z/RZ and falls back to RX/RY when both Z/RZ values are below the
     * threshold, which covers devices that report it on either pair.
     */
    private void handleStick(MotionEvent event, InputDevice device, boolean left, ActionListener listener) {
        float x;
        float y;
        if (left) {
            x = axisValue(event, device, MotionEvent.AXIS_X);
            y = axisValue(event, device, MotionEvent.AXIS_Y);
        } else {
            x = axisValue(event, device, MotionEvent.AXIS_Z);
            y = axisValue(event, device, MotionEvent.AXIS_RZ);
            if (Math.abs(x) < AXIS_THRESHOLD && Math.abs(y) < AXIS_THRESHOLD) {
                x = axisValue(event, device, MotionEvent.AXIS_RX);
                y = axisValue(event, device, MotionEvent.AXIS_RY);
            }
        }

        // As with the hat, only a change of direction releases the old index and presses the new
        // one.
        int current = left ? leftStickDirection : rightStickDirection;
        int next = stickDirection(x, y, left);
        if (current == next) {
            return;
        }
        if (current != -1) {
            setKeyState(current, false, listener);
        }
        if (left) {
            leftStickDirection = next;
        } else {
            rightStickDirection = next;
        }
        if (next != -1) {
            setKeyState(next, true, listener);
        }
    }

    /**
     * The left trigger takes the larger of LTRIGGER and BRAKE, the right the larger of RTRIGGER
     * and GAS. They become keys 6 and 7, the same indices as the L2 and R2 buttons. LTRIGGER 0.2
     * with BRAKE 0.8 gives 0.8, which counts as a press.
     */
    private void handleTrigger(MotionEvent event, InputDevice device, boolean left, ActionListener listener) {
        float value;
        boolean current;
        int key;
        if (left) {
            value = Math.max(
                    axisValue(event, device, MotionEvent.AXIS_LTRIGGER),
                    axisValue(event, device, MotionEvent.AXIS_BRAKE));
            current = leftTriggerPressed;
            key = 6;
        } else {
            value = Math.max(
                    axisValue(event, device, MotionEvent.AXIS_RTRIGGER),
                    axisValue(event, device, MotionEvent.AXIS_GAS));
            current = rightTriggerPressed;
            key = 7;
        }
        boolean pressed = value >= AXIS_THRESHOLD;
        // Only a change of state reaches setKeyState.
        if (current == pressed) {
            return;
        }
        if (left) {
            leftTriggerPressed = pressed;
        } else {
            rightTriggerPressed = pressed;
        }
        setKeyState(key, pressed, listener);
    }

    public static boolean hasGamepad() {
        return findGamepad() != null;
    }

    /**
     * True when the device reports at least one of the six face and shoulder buttons.
     */
    private static boolean hasGamepadKeys(InputDevice device) {
        for (boolean hasKey : device.hasKeys(
                KeyEvent.KEYCODE_BUTTON_A,
                KeyEvent.KEYCODE_BUTTON_B,
                KeyEvent.KEYCODE_BUTTON_X,
                KeyEvent.KEYCODE_BUTTON_Y,
                KeyEvent.KEYCODE_BUTTON_L1,
                KeyEvent.KEYCODE_BUTTON_R1)) {
            if (hasKey) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every bit of flag must be set; partial overlap does not count.
     */
    private static boolean hasFlag(int value, int flag) {
        return (value & flag) == flag;
    }

    private static boolean isGamepadSource(int sources) {
        return hasFlag(sources, InputDevice.SOURCE_GAMEPAD) || hasFlag(sources, InputDevice.SOURCE_JOYSTICK);
    }
    /**
     * Devices with a gamepad or joystick source qualify, except that one also reporting an
     * alphabetic keyboard must have at least one gamepad button.
     */
    public static boolean isGamepad(InputDevice device) {
        if (device == null) {
            return false;
        }
        int sources = device.getSources();
        if (!isGamepadSource(sources)) {
            return false;
        }
        if (!hasFlag(sources, InputDevice.SOURCE_KEYBOARD)
                || device.getKeyboardType() != InputDevice.KEYBOARD_TYPE_ALPHABETIC) {
            return true;
        }
        return hasGamepadKeys(device);
    }

    /**
     * True while the last dispatched combination is entirely held.
     */
    private boolean hasFullCombo() {
        return comboKeys != null && !comboKeys.isEmpty() && pressedKeys.containsAll(comboKeys);
    }

    /**
     * Stops early, in this order: empty set, a set containing the held combination, no action (0),
     * or, when exclusive, a larger binding exists. The set becomes comboKeys only if it is still
     * fully held, so a set dispatched on release is not remembered.
     */
    private void dispatchCombo(List<Integer> keys, boolean exclusive, ActionListener listener) {
        List<Integer> normalized = KeyUtils.normalize(keys);
        if (normalized.isEmpty()) {
            return;
        }
        HashSet<Integer> normalizedSet = new HashSet<>(normalized);
        // A set that still contains the fired combination is ignored; {L1, A, B} is ignored after
        // {L1, A} fired.
        if (comboKeys != null && normalizedSet.containsAll(comboKeys)) {
            return;
        }
        int action = resolver.resolveAction(normalized);
        if (action == 0) {
            return;
        }
        if (exclusive && resolver.isExclusiveCombo(normalized)) {
            return;
        }
        if (pressedKeys.containsAll(normalizedSet)) {
            comboKeys = normalizedSet;
        }
        clearPending();
        if (listener != null) {
            listener.onAction(action);
        }
    }

    /**
     * Stores the normalized snapshot, cancels any earlier flush and posts a new one, so only the
     * latest press's set is flushed.
     */
    private void scheduleCombo(List<Integer> keys, ActionListener listener) {
        List<Integer> normalized = KeyUtils.normalize(keys);
        if (normalized.isEmpty()) {
            return;
        }
        pendingKeys = normalized;
        pendingListener = listener;
        handler.removeCallbacks(flushTask);
        handler.postDelayed(flushTask, comboListener == null ? SHORT_DELAY : LONG_DELAY);
    }

    /**
     * The dominant axis wins and ties go to vertical; negative Y is up. x=0.3, y=-0.9 gives 16;
     * x=0.8, y=0.8 gives 17; both below 0.7 gives -1.
     */
    private int dpadDirection(float x, float y) {
        if (Math.abs(x) < AXIS_THRESHOLD && Math.abs(y) < AXIS_THRESHOLD) {
            return -1;
        }
        if (Math.abs(y) >= Math.abs(x)) {
            return y < 0 ? 16: 17;
        }
        return x < 0 ? 18 : 19;
    }

    /**
     * Same rule as the hat: the left stick gives 8 up, 9 down, 10 left and 11 right; the right
     * stick gives 12 to 15 in the same order. Left x=0.9, y=0.4 gives 11.
     */
    private int stickDirection(float x, float y, boolean left) {
        if (Math.abs(x) < AXIS_THRESHOLD && Math.abs(y) < AXIS_THRESHOLD) {
            return -1;
        }
        if (Math.abs(y) >= Math.abs(x)) {
            if (y < 0) {
                return left ? 8 : 12;
            }
            return left ? 9 : 13;
        }
        if (x < 0) {
            return left ? 10 : 14;
        }
        return left ? 11 : 15;
    }

    /**
     * Events from non-gamepad devices are accepted only in capture mode and only for mapped codes.
     * A true return means the event was consumed.
     */
    public boolean handleKeyEvent(KeyEvent event, ActionListener listener) {
        int key = keyToDirection(event.getKeyCode());
        boolean gamepad = isKeyFromGamepad(event);
        if (!gamepad && (comboListener == null || key == -1)) {
            return false;
        }

        // An unmapped code is not consumed, even when it comes from a gamepad.
        if (key == -1) {
            return false;
        }
        // Auto-repeats are swallowed so a held key is pressed only once.
        if (event.getRepeatCount() > 0) {
            return true;
        }

        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            setKeyState(key, true, listener);
            return true;
        }
        if (event.getAction() == KeyEvent.ACTION_UP) {
            setKeyState(key, false, listener);
            return true;
        }
        return true;
    }

    /**
     * Only ACTION_MOVE is handled. Each call re-reads every axis and reacts only to changes, so
     * repeated identical events press nothing.
     */
    public boolean handleMotionEvent(MotionEvent event, ActionListener listener) {
        if (event.getAction() != MotionEvent.ACTION_MOVE) {
            return false;
        }
        boolean gamepad = isMotionFromGamepad(event);
        if (!gamepad && comboListener == null) {
            return false;
        }

        // An event without a device is still consumed.
        InputDevice device = event.getDevice();
        if (device == null) {
            return true;
        }
        handleTrigger(event, device, true, listener);
        handleTrigger(event, device, false, listener);
        handleDpad(event, device, listener);
        handleStick(event, device, true, listener);
        handleStick(event, device, false, listener);
        return true;
    }

    /**
     * Falls back to the event's source bits when the device id is no longer known.
     */
    public boolean isKeyFromGamepad(KeyEvent event) {
        InputDevice device = InputDevice.getDevice(event.getDeviceId());
        if (device != null) {
            return isGamepad(device);
        }
        return isGamepadSource(event.getSource());
    }

    public boolean isMotionFromGamepad(MotionEvent event) {
        InputDevice device = event.getDevice();
        if (device != null) {
            return isGamepad(device);
        }
        return isGamepadSource(event.getSource());
    }

    /**
     * Clears held, combo and axis state and cancels the flush; the combo listener itself is kept.
     */
    public void reset() {
        pressedKeys.clear();
        releasedKeys.clear();
        comboKeys = null;
        pendingKeys = null;
        leftStickDirection = -1;
        rightStickDirection = -1;
        dpadDirection = -1;
        leftTriggerPressed = false;
        rightTriggerPressed = false;
        handler.removeCallbacks(flushTask);
    }
    /**
     * Starts capture mode; the next flush delivers its keys to this listener once.
     */
    public void setComboListener(ComboListener listener) {
        comboListener = listener;
        reset();
    }
    public void clearComboListener() {
        comboListener = null;
        reset();
    }
}
