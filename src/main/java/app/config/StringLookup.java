package app.config;

import android.content.Context;

import com.altatro.dict.R;

/**
 * Labels of the gamepad action types, and the action types the controller settings list shows.
 */
public final class StringLookup {

    public static final int[] buttonKeyCodes = KeyCode.PRIMARY_TYPES;

    private StringLookup() {}

    public static String lookup(Context context, int type) {
        String[] labels = context.getResources().getStringArray(R.array.game_control_action_labels);
        return type >= 0 && type < labels.length ? labels[type] : "";
    }
}
