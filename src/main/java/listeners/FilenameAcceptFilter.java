package listeners;

import androidx.core.app.NativeUtil;

import java.io.File;
import java.io.FilenameFilter;

/**
 * FilenameFilter with no state; File.list keeps a name only when the native accept returns true.
 */
public final class FilenameAcceptFilter implements FilenameFilter {
    static {
        NativeUtil.classes2Ini0(719);
    }

    @Override
    public final native boolean accept(File dir, String name);
}
