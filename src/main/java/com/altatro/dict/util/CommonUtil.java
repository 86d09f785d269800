package com.altatro.dict.util;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Small device helpers.
 */
public class CommonUtil {
    /** The screen and keyboard of the device. */
    public static class Screen {
        public static boolean hasHardwareKeyboard(Context context) {
            return context.getResources().getConfiguration().keyboard != Configuration.KEYBOARD_NOKEYS;
        }

        public static boolean isPortrait(Context context) {
            return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        }

        /** A screen 600dp and wider on which the window can be split (splitSupported). */
        public static boolean isLargeScreen(Context context, boolean splitSupported) {
            return splitSupported && context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
        }
    }
}
