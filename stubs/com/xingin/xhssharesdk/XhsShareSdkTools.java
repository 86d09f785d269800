/*
 * Stand-in for the Xiaohongshu share SDK, which no registry serves: only the members the app calls.
 * The app is never found installed and nothing is shared; a share is answered with an error.
 */
package com.xingin.xhssharesdk;

import android.content.Context;

public class XhsShareSdkTools {
    public static boolean isXhsInstalled(Context context) {
        return false;
    }
}
