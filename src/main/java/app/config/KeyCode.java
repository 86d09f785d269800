package app.config;

/**
 * Gamepad action types. 0 is no action; 1-20 can each be bound to one key combination, stored in
 * the mapping JSON under the type's name.
 */
public final class KeyCode {

    public static final int[] PRIMARY_TYPES = {
            1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20
    };

    public static final int[] ALL_TYPES = {
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20
    };

    private KeyCode() {}

    public static String name(int type) {
        return "action_" + type;
    }
}
