/*
 * Answers static questions about the running build from a Context: which distribution channel to
 * report, whether the build_flags string resource contains one of several decoded markers, how the
 * package name compares with resource values, and a few device and configuration facts. Each
 * marker check reads build_flags afresh and tests it by substring, and the combined checks only OR
 * them together, so no state is shared between calls. Most methods return false for a null
 * Context; getChannel and isKnownPackage do not check it.
 */
package app.prefs;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.os.Build;

import com.altatro.R;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import strings.StringDecoder;

public class FeatureFlags {
    /**
     * The market variable is only matched, never returned itself. With marker D present, one
     * decoded value maps to an empty channel and every other value to a fixed decoded channel.
     * Otherwise two decoded values are remapped, and anything else becomes a decoded channel on
     * two brands (compared ignoring case) or the trimmed default_channel resource.
     */
    public static String getChannel(Context context) {
        String store = EuUtil.getMarketVariable(context);

        if (FeatureFlags.hasFlagStringD(context)) {
            if (store.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                store = "";
            } else {
                store = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else if (store.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            store = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (store.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            store = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            String brand = android.os.Build.BRAND;
            if (brand.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || brand.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                store = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                store = context.getString(R.string.default_channel).trim();
            }
        }

        return store;
    }

    public static void initJni(Context context) {
        JniApi.init(context);
    }

    /**
     * True when the native library directory contains a decoded substring, and also whenever
     * reading it throws, which includes a null Context; a null directory gives false.
     */
    public static boolean hasSuspiciousLibDir(Context context) {
        boolean flagged = false;
        String libDir;
        try {
            libDir = context.getApplicationInfo().nativeLibraryDir;
            if (libDir != null && libDir.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                flagged = true;
            }
        } catch (Exception e) {
            flagged = true;
        }
        return flagged;
    }

    /**
     * Markers A, B or E; isSpecialEnvB below is the same test without A.
     */
    public static boolean isSpecialEnv(Context ctx) {
        return hasFlagStringA(ctx) || hasFlagStringB(ctx) || hasFlagStringE(ctx);
    }

    /**
     * Each hasFlagString method has this shape with its own decoded marker and gives false for a
     * null Context.
     */
    public static boolean hasFlagStringA(Context ctx) {
        boolean flagged = false;
        if (ctx != null) {
            flagged = ctx.getString(R.string.build_flags).contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return flagged;
    }

    public static boolean isSpecialEnvB(Context ctx) {
        if (ctx == null) return false;
        return hasFlagStringB(ctx) || hasFlagStringE(ctx);
    }

    public static boolean isOwnPackageName(Context ctx) {
        if (ctx == null) return false;
        final String pkg = ctx.getString(R.string.app_package);
        return pkg.equals(ctx.getPackageName());
    }

    public static boolean hasFlagStringD(Context ctx) {
        boolean flagged = false;
        if (ctx != null) {
            flagged = ctx.getString(R.string.build_flags).contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return flagged;
    }

    public static boolean hasFlagStringB(Context ctx) {
        boolean flagged = false;
        if (ctx != null) {
            flagged = ctx.getString(R.string.build_flags).contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return flagged;
    }

    public static boolean hasFlagStringC(Context ctx) {
        boolean flagged = false;
        if (ctx != null) {
            flagged = ctx.getString(R.string.build_flags).contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return flagged;
    }

    public static boolean isAnyFlagCOrD(Context ctx) {
        return hasFlagStringC(ctx) || hasFlagStringD(ctx);
    }

    /**
     * Plain substring test on the package_list resource, so a list entry "com.example.app.pro"
     * also matches the package "com.example.app".
     */
    public static boolean containsOwnPackage(Context ctx) {
        boolean flagged = false;
        if (ctx != null) {
            flagged = ctx.getString(R.string.package_list).contains(ctx.getPackageName());
        }
        return flagged;
    }

    public static boolean hasFlagStringE(Context ctx) {
        boolean flagged = false;
        if (ctx != null) {
            flagged = ctx.getString(R.string.build_flags).contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return flagged;
    }

    /**
     * Unlike the other package checks this has no null guard, so ctx must be non-null.
     */
    public static boolean isKnownPackage(final Context ctx) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(ctx.getPackageName());
    }

    public static boolean isPrivileged(Context ctx) {
        // no build of this checkout is privileged: paid features keep their own checks
        return false;
    }

    /**
     * Uses the smallest width, so the result does not change with rotation: a 411 dp wide phone
     * gives false, an 800 dp tablet true.
     */
    public static boolean isPadMode(Context ctx) {
        return ctx != null && ctx.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static boolean isLandscape(Context ctx) {
        return ctx != null && ctx.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Reads the debuggable flag of the installed app, not BuildInfo.DEBUG, so the two can differ.
     */
    public static boolean hasDebugFlag(Context ctx) {
        return ctx != null && (ctx.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean supportsShortcuts(Context ctx) {
        return ctx != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1;
    }

    public static boolean isEnabled(Context ctx) {
        return hasBuildFlag(ctx, "feature");
    }

    public static boolean isNewWindowDisabled(Context ctx) {
        return hasBuildFlag(ctx, "no_new_window");
    }

    /**
     * Substring match, so "feature" also matches flags such as "feature_x" or "no_feature"; flag
     * names must not contain one another.
     */
    private static boolean hasBuildFlag(Context ctx, String flag) {
        return ctx != null && ctx.getString(R.string.build_flags).contains(flag);
    }
}
