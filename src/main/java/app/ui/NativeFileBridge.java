/*
 * Runs NativeUtil.classes3Ini0 once when the class loads; hostHeaderValue ignores its URI and
 * returns an empty string.
 */
package app.ui;

import androidx.core.app.NativeUtil;

import java.io.File;
import java.net.URI;

public class NativeFileBridge {
    static {
        NativeUtil.classes3Ini0(376);
    }

    public static native boolean Ԩ(String str, File file);

    public static String hostHeaderValue(URI uri) {
        return "";
    }
}
