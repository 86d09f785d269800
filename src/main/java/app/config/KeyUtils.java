package app.config;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.TreeSet;

/**
 * Gamepad key indices as GamepadInputHandler produces them: 0-7 the buttons A, B, X, Y, L1, R1,
 * L2, R2; 8-11 the left stick up, down, left, right; 12-15 the right stick; 16-19 the d-pad.
 * A key is stored in the mapping JSON under its name.
 */
public final class KeyUtils {

    private static final String[] NAMES = {
            "A", "B", "X", "Y", "L1", "R1", "L2", "R2",
            "LS_UP", "LS_DOWN", "LS_LEFT", "LS_RIGHT",
            "RS_UP", "RS_DOWN", "RS_LEFT", "RS_RIGHT",
            "DPAD_UP", "DPAD_DOWN", "DPAD_LEFT", "DPAD_RIGHT"
    };

    private KeyUtils() {}

    public static boolean isValidKey(int key) {
        return key >= 0 && key < NAMES.length;
    }

    public static String encodeKey(int key) {
        return NAMES[key];
    }

    // The key index for a stored name, or -1
    public static int parseKey(String name) {
        for (int i = 0; i < NAMES.length; i++) {
            if (NAMES[i].equals(name)) {
                return i;
            }
        }
        return -1;
    }

    // The valid keys of a combination, each once, in ascending order
    public static List<Integer> normalize(Collection<Integer> keys) {
        TreeSet<Integer> sorted = new TreeSet<>();
        if (keys != null) {
            for (Integer key : keys) {
                if (key != null && isValidKey(key)) {
                    sorted.add(key);
                }
            }
        }
        return new ArrayList<>(sorted);
    }
}
