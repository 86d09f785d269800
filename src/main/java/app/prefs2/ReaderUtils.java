/*
 * Reader helpers that convert dp to pixels, read the explain mode from the app's default
 * SharedPreferences, and decide whether a path is a PDF.
 */
package app.prefs2;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.altatro.pdf.MuPDFCore;

import java.io.File;

public class ReaderUtils {
    public static int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel; for example, 10dp at density
        // 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * scale + 0.5f);
    }

    public static boolean isExplainEnabled(Context ctx) {
        // A missing key reads as mode 0.
        int option = PreferenceManager.getDefaultSharedPreferences(ctx).getInt(PrefKeys.KEY_EXPLAIN_MODE, 0);
        switch (option) {
            case 0:
            case 1:
                return true;
            case 2:
                return false;
        }
        // Only values outside 0 to 2 reach this line: negative values give true, and 3 or more
        // give false.
        return option < 2;
    }

    public static boolean isExplainModeOne(Context ctx) {
        int option = PreferenceManager.getDefaultSharedPreferences(ctx).getInt(PrefKeys.KEY_EXPLAIN_MODE, 0);
        switch (option) {
            case 1:
                return true;
            default:
                return false;
        }
    }

    /**
     * Returns true only for mode 0, which is also the value used when no mode is stored.
     */
    public static boolean isExplainModeOff(Context ctx) {
        int option = PreferenceManager.getDefaultSharedPreferences(ctx).getInt(PrefKeys.KEY_EXPLAIN_MODE, 0);
        switch (option) {
            case 0:
                return true;
            default:
                return false;
        }
    }

    public static boolean isPdfFile(Context mContext, String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        // Matches any name ending in "pdf" in any letter case, including names with no dot before
        // it.
        if (path.toLowerCase().endsWith("pdf")) {
            return true;
        }

        // Files without an extension are probed by trying to open them as a PDF
        File f = new File(path);
        if (!f.isDirectory()) {
            int i = f.getName().lastIndexOf(".");
            // Only names with no dot at all are probed; a name with another extension, or a
            // directory, yields false.
            if (i <= -1) {
                try {
                    // The MuPDFCore instance only serves as a probe and is discarded; any
                    // exception while opening means the path is not treated as a PDF.
                    new MuPDFCore(mContext, path);
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
                return true;
            }
        }
        return false;
    }
}
