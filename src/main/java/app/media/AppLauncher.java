/*
 * Picks companion-app package names, category strings and intent actions from this build's string
 * resources and edition checks, then hands words, sentences, text and dictionary indexes to those
 * apps through intents. Most selectors read a string resource, compare it with decoded constants
 * in order and fall back to a fixed default when nothing matches. The send methods build an intent
 * with an action, a category from getCategoryForResource or resolveCategory, and extras, then
 * either broadcast it or query the PackageManager for matching activities. When no activity
 * matches, a dialog or store prompt leads on to openAppOrMarket or launchOrPromptInstall. Every
 * constant is decoded once when the class is initialized, so StringDecoder must work before any
 * member here is first used.
 */
package app.media;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.altatro.R;
import com.altatro.dict.DBIndex;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import java.util.List;
import java.util.Map;

import broadcast.BroadcastHelper;

import strings.StringDecoder;

import app.prefs.BaseApplication;
import app.prefs.FeatureFlags;

import app.device.DeviceInfo;

import app.ui.HostCheck;
import app.ui.ConfirmListener;

import app.codec.DictLookup;

import android.content.ActivityNotFoundException;

/**
 * All members are static, so callers use the class directly and no instance state exists.
 */
public class AppLauncher {
    /**
     * Action shared by openIndexInApp, sendSentenceToApp and sendWordToApp; the receiving activity
     * is further narrowed by the category each of them adds.
     */
    public static final String SEARCH_ACTION = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Action sendSearchIntentWithFlag uses when DeviceInfo does not report a tablet configuration.
     */
    public static final String ALT_ACTION = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Action sendSearchIntentWithFlag uses when DeviceInfo reports a tablet configuration.
     */
    public static final String WIDE_ACTION = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_ONE = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Extra key for the playAudio boolean, set by sendSentenceToApp and sendCustomIntent.
     */
    public static final String EXTRA_FLAG_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Extra key for the popup boolean that sendCustomIntent sets; sendSearchIntentWithFlag fills
     * it from isFlashBox.
     */
    public static final String EXTRA_SECOND_FLAG_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Value getCategoryForResource returns when no context is available or when the resource text
     * matches none of its three keywords.
     */
    public static final String DEFAULT_PACKAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * PACKAGE_B, PACKAGE_C and PACKAGE_D are the category results of getCategoryForResource;
     * mapPackageName turns them back into PKG_ALPHA, PKG_DELTA and PKG_GAMMA.
     */
    public final static String PACKAGE_B = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final static String PACKAGE_C = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final static String PACKAGE_D = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String PKG_ALPHA = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Default of getDefaultPackageName and mapPackageName, used whenever their input matches none
     * of the listed values.
     */
    private static final String PKG_FALLBACK = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String PKG_GAMMA = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String PKG_DELTA = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * PKG_EPSILON and PKG_ZETA belong to the non-alt tables of resolveAppPackage and
     * getPreferredPackage; PKG_ZETA is also both methods' final default.
     */
    private static final String PKG_EPSILON = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PKG_ZETA = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String PKG_ETA = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PKG_THETA = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * PKG_IOTA, PKG_KAPPA and PKG_LAMBDA, together with PKG_MU, are what getPreferredPackage
     * returns in the alt edition.
     */
    private static final String PKG_IOTA = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PKG_KAPPA = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PKG_LAMBDA = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * PKG_NU through PKG_PI are the results of getPackageForLocale, with PKG_NU covering both a
     * missing context and an unmatched resource.
     */
    private static final String PKG_MU = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PKG_NU = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PKG_XI = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PKG_OMICRON = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PKG_PI = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Action of the intent sendTextToApp builds, whether it is broadcast or started as an
     * activity.
     */
    public final static String TEXT_ACTION    = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * CATEGORY_DEFAULT and CATEGORY_A to CATEGORY_C are the results of resolveCategory, the
     * Activity-based counterpart of getCategoryForResource.
     */
    public final static String CATEGORY_DEFAULT = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final static String CATEGORY_A = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String CATEGORY_B = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String CATEGORY_C = StringDecoder.decode(new byte[]{}, new byte[]{});

    // intent extra keys
    public static final String EXTRA_TEXT_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * These keys, like EXTRA_TEXT_KEY, are filled only by sendTextToApp.
     */
    public static final String EXTRA_SOURCE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_ENCODED_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    /** Opens the companion app that resolveAppPackage picks. */
    public static void launch(Context ctx) {
        // getLaunchIntentForPackage returns null when the package is absent or has no launcher
        // activity; in that case nothing is started and no error is reported.
        Intent intent = ctx.getPackageManager().getLaunchIntentForPackage(resolveAppPackage(ctx));
        if (intent != null) {
            ctx.startActivity(intent);
        }
    }

    /** Whether the app of the given package is installed, so a page may hand it off. */
    public static boolean isPackageAllowed(String packageName) {
        // Null or empty names return false before the PackageManager is queried.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            // Uses the application context whatever the caller holds; getPackageInfo throws
            // NameNotFoundException for unknown names, which becomes false. On Android 11 and
            // later, package visibility rules can hide installed packages that the manifest does
            // not declare.
            BaseApplication.appContext.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Compares the string resource R.string.Ϳ with three decoded values in order, choosing
     * PKG_EPSILON, PKG_THETA or PKG_ETA, and PKG_ZETA when none is equal.
     */
    public static String resolveAppPackage(Context ctx) {
        String appId = BaseApplication.appContext.getString(R.string.Ϳ);
        String selectedPackage;
        if (appId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            selectedPackage = PKG_EPSILON;
        } else if (appId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            selectedPackage = PKG_THETA;
        } else if (appId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            selectedPackage = PKG_ETA;
        } else {
            selectedPackage = PKG_ZETA;
        }
        PackageManager pm = ctx.getPackageManager();
        // A non-null launch intent means the chosen package is installed and launchable, so its
        // name is returned unchanged.
        Intent i = pm.getLaunchIntentForPackage(selectedPackage);
        if (i != null) {
            return selectedPackage;
        } else {
            // Otherwise the name comes back with one decoded substring replaced by another; this
            // variant gets no launch check of its own.
            return selectedPackage.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same pattern as resolveAppPackage but with its own table of PKG_ALPHA, PKG_GAMMA, PKG_DELTA
     * or PKG_FALLBACK, and with no check that the result is installed.
     */
    public static String getDefaultPackageName() {
        String appId = BaseApplication.appContext.getString(R.string.Ϳ);
        String selectedPackage;
        if (appId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            selectedPackage = PKG_ALPHA;
        } else if (appId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            selectedPackage = PKG_GAMMA;
        } else if (appId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            selectedPackage = PKG_DELTA;
        } else {
            selectedPackage = PKG_FALLBACK;
        }
        // Each replace with an empty string removes every occurrence, and the second removal runs
        // on the output of the first.
        return selectedPackage.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), "").replace(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    /**
     * Maps a category from getCategoryForResource to a package name by exact equals; any other
     * value, including one differing only in case, yields PKG_FALLBACK. The argument must be
     * non-null or equals throws a NullPointerException.
     */
    public static String mapPackageName(String preferredList) {
        String targetPackage = preferredList;
        if (targetPackage.equals(PACKAGE_C)) {
            targetPackage = PKG_DELTA;
        } else if (targetPackage.equals(PACKAGE_B)) {
            targetPackage = PKG_ALPHA;
        } else if (targetPackage.equals(PACKAGE_D)) {
            targetPackage = PKG_GAMMA;
        } else {
            targetPackage = PKG_FALLBACK;
        }
        return targetPackage;
    }


    /**
     * Picks one of two four-entry tables by EuUtil.isAltEdition and compares R.string.Ϳ against
     * each entry in order, returning at the first match.
     */
    public static String getPreferredPackage() {
        String appId = BaseApplication.appContext.getString(R.string.Ϳ);
        if (EuUtil.isAltEdition(BaseApplication.appContext)) {
            if (appId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return PKG_KAPPA;
            } else if (appId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return PKG_IOTA;
            } else if (appId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return PKG_MU;
            } else if (appId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return PKG_LAMBDA;
            }
        } else {
            if (appId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return PKG_ZETA;
            } else if (appId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return PKG_EPSILON;
            } else if (appId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return PKG_THETA;
            } else if (appId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return PKG_ETA;
            }
        }
        // Reached when no entry of either table matches, so even the alt edition ends on PKG_ZETA
        // here.
        return PKG_ZETA;
    }

    /**
     * appId is a string resource id whose text is matched against three decoded keywords, giving
     * PACKAGE_B, PACKAGE_D or PACKAGE_C. A null context falls back to the application context, and
     * DEFAULT_PACKAGE is returned when both are null.
     */
    public static String getCategoryForResource(int appId,Context ctx) {
        if (ctx == null) {
            ctx = BaseApplication.appContext;
        }
        if (ctx == null) {
            return DEFAULT_PACKAGE;
        }

        // An id that is not a string resource makes getString throw Resources.NotFoundException,
        // which is not caught here.
        String keywordPrefix = ctx.getString(appId);

        String categoryPrefix = DEFAULT_PACKAGE;

        if (keywordPrefix.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            categoryPrefix = PACKAGE_B;
        } else if (keywordPrefix.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            categoryPrefix = PACKAGE_D;
        } else if (keywordPrefix.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            categoryPrefix = PACKAGE_C;
        }
        return categoryPrefix;
    }

    /**
     * Returns the first of the configured packages that can be launched; otherwise the last one.
     */
    public static String findInstalledPackage(Context ctx) {
        Intent ii;
        PackageManager pm;
        String results = ctx.getString(R.string.ಪ);
        String location;
        pm = ctx.getPackageManager();
        ii = pm.getLaunchIntentForPackage(results);
        if (ii !=  null) {
            return results;
        }
        // The second candidate is read and probed only when the first has no launch intent.
        location = ctx.getString(R.string.ը);
        pm = ctx.getPackageManager();
        ii = pm.getLaunchIntentForPackage(location);
        if (ii !=  null) {
            return location;
        } else {
            // The last candidate is returned whether or not it resolves, so this method always
            // yields one of the three resource values.
            results = ctx.getString(R.string.Ǚ);
            pm = ctx.getPackageManager();
            ii = pm.getLaunchIntentForPackage(results);
            return results;
        }
    }

    /**
     * Picks among the same three resources that findInstalledPackage probes, but by ROM and
     * edition checks rather than any installed-package test: R.string.ಪ on
     * RomSettingsHelper.isRomX4, R.string.ը in the alt edition, otherwise R.string.Ǚ.
     */
    public static String getInstalledAppPackage() {
        String results ;
        if (RomSettingsHelper.isRomX4()) {
            results =  JniApi.getAppContext().getString(R.string.ಪ);
        }else{
            if (EuUtil.isAltEdition(JniApi.getAppContext())) {
                results =  JniApi.getAppContext().getString(R.string.ը);
            } else {
                results =  JniApi.getAppContext().getString(R.string.Ǚ);
            }
        }
        return  results;
    }

    /**
     * A null context falls back to the application context; PKG_NU is returned both when no
     * context exists and when R.string.Ϳ matches none of the four values.
     */
    public static String getPackageForLocale(Context ctx) {
        if (ctx == null) {
            ctx = BaseApplication.appContext;
        }
        String selectedPackage;
        if (ctx == null) {
            return PKG_NU;
        }
        String appId = ctx.getString(R.string.Ϳ);
        if (appId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            selectedPackage = PKG_NU;
        } else if (appId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            selectedPackage = PKG_XI;
        } else if (appId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            selectedPackage = PKG_OMICRON;
        } else if (appId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            selectedPackage = PKG_PI;
        } else {
            selectedPackage = PKG_NU;
        }
        return selectedPackage;
    }

    /**
     * Starts from the string resource R.string.i and, when that package has no launch intent,
     * returns a substituted name without checking that variant.
     */
    public static String getDefaultPackage(Context ctx) {
        String result = ctx.getString(R.string.i);

        PackageManager pm = ctx.getPackageManager();
        Intent ii = pm.getLaunchIntentForPackage(result);
        if (ii == null) {
            result = result.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Mirror of getCategoryForResource that returns CATEGORY_ constants and has no null handling,
     * so activity must be non-null; startIntentOrFallback checks this before calling.
     */
    private static String resolveCategory(int appId, Activity activity) {
        String rule = activity.getString(appId);
        String categoryRule = CATEGORY_DEFAULT;
        if (rule.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            categoryRule = CATEGORY_A;
        } else if (rule.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            categoryRule = CATEGORY_C;
        } else if (rule.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            categoryRule = CATEGORY_B;
        }
        return categoryRule;
    }

    /**
     * Uses R.string.j in the alt edition and R.string.i otherwise, read through JniApi's context
     * and returned as is, without the launch check getDefaultPackage applies.
     */
    public static String getFallbackPackage() {
        String fallbackPackage;
        if (EuUtil.isAltEdition(JniApi.getAppContext())) {
            fallbackPackage = JniApi.getAppContext().getString(R.string.j);
        } else {
            fallbackPackage = JniApi.getAppContext().getString(R.string.i);
        }
        return fallbackPackage;
    }

    public static String getAppLabel(Context ctx) {
        return ctx.getString(R.string.s7);
    }

    /**
     * Appends getPreferredPackage() to a decoded prefix; openAppOrMarket parses the result as the
     * data of its fallback intent.
     */
    private static String buildMarketUri(String keyword) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + getPreferredPackage();
    }

    /**
     * Builds an intent with a decoded action and the parsed url as data, and reports whether any
     * activity could handle it.
     */
    public static boolean canOpenUri(String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setData(uri);
        // MATCH_DEFAULT_ONLY keeps only activities that declare CATEGORY_DEFAULT, the same set
        // startActivity considers for an implicit intent.
        List<ResolveInfo> list = BaseApplication.appContext.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }

    public static boolean checkActivityState(Activity activity) {
        return HostCheck.isActivityAlive(activity);
    }

    /**
     * Launches getPreferredPackage's app when it has a launch intent; otherwise starts a
     * decoded-action intent on the Uri from buildMarketUri. showInstallDialog's positive button
     * calls this with R.string.Ϳ.
     */
    public static void openAppOrMarket(int appId, Context ctx) {
        String category = getCategoryForResource(appId,ctx);
        PackageManager pm = ctx.getPackageManager();
        Intent ii = pm.getLaunchIntentForPackage(getPreferredPackage());
        if (ii != null) {
            // The extra category is added to the launch intent PackageManager returned before it
            // is started.
            ii.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ctx.startActivity(ii);
        } else {
            Uri uri = Uri.parse(buildMarketUri(category));
            // A failure to start the fallback intent, such as ActivityNotFoundException when
            // nothing handles the Uri, is caught and dropped, so the caller sees no result.
            try {
                Intent launchBrowser = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), uri);
                ctx.startActivity(launchBrowser);
            } catch (Exception e) {

            }
        }
    }

    public static boolean isAppInstalled(Activity activity) {
        // getDefaultPackage may already have swapped in the substituted name, so when the first
        // package is missing this tests that variant and returns true only if it launches.
        String defaultPackage = getDefaultPackage(activity);
        PackageManager pm = activity.getPackageManager();
        Intent intent = pm.getLaunchIntentForPackage(defaultPackage);
        if (intent != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Empty text returns false before any extra is set. keywordResourceId only matters on the
     * activity path, where startIntentOrFallback turns it into a category.
     */
    public static boolean sendTextToApp(String text, String encodedText, String source,
                                        int keywordResourceId, Activity activity) {
        try {
            Intent intent = new Intent(TEXT_ACTION);
            if (TextUtils.isEmpty(text)) {
                return false;
            } else {
                intent.putExtra(EXTRA_TEXT_KEY, text);
            }
            // The encoded text passes through HostCheck.removeTrailingTag before it is stored.
            intent.putExtra(EXTRA_ENCODED_KEY, HostCheck.removeTrailingTag(encodedText));
            intent.putExtra(EXTRA_SOURCE_KEY, source);
            // When the flag check passes, the intent is broadcast through BroadcastHelper and true
            // is returned without knowing whether anything received it.
            if (FeatureFlags.isAnyFlagCOrD(activity)) {
                BroadcastHelper.getInstance(activity).send(intent);
                return true;
            } else {
                return startIntentOrFallback(intent, keywordResourceId, activity);
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean openUrlInBrowser(Activity activity, String rawUrl) {
        Uri uri = Uri.parse(rawUrl);
        Intent ii = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // a query value of 92 keeps the target in the current task
        boolean keepInTask = false;
        // The query parameter is read only under this flag; without it the intent always gets
        // FLAG_ACTIVITY_NEW_TASK.
        if (FeatureFlags.isAnyFlagCOrD(activity)) {
            Map<String, String> params = EuUtil.getQueryParams(uri);
            if (params.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    && params.get(StringDecoder.decode(new byte[]{}, new byte[]{})) != null) {
                try {
                    // Example: a value of "92" sets keepInTask and skips the new-task flag, while
                    // "abc" throws NumberFormatException, which is logged and leaves keepInTask
                    // false.
                    keepInTask = Integer.parseInt(params.get(StringDecoder.decode(new byte[]{}, new byte[]{}))) == 92;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        if (!keepInTask) {
            ii.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ii.setData(uri);

        try {
            // Any exception from the launch, including no handler for the Uri, becomes false;
            // openUrl relies on that to show the install prompt.
            EuUtil.launchActivity(activity, ii);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Adds the category resolveCategory picks, then starts the intent when at least one activity
     * matches, or shows showInstallPrompt with a null callback and returns false.
     */
    private static boolean startIntentOrFallback(Intent intent, int keywordResourceId, Activity activity) {
        if (activity == null) {
            return false;
        }
        String category = resolveCategory(keywordResourceId,activity);
        intent.addCategory(category);
        PackageManager pm = activity.getPackageManager();
        // Flags of 0, unlike MATCH_DEFAULT_ONLY in canOpenUri, also count activities that do not
        // declare CATEGORY_DEFAULT.
        List<ResolveInfo> list = pm.queryIntentActivities(intent, 0);
        if (list.size() > 0) {
            // 找到应用了
            EuUtil.launchActivity(activity, intent);
            return true;
        } else {
            // 找不到应用
            showInstallPrompt(activity, null);
            return false;
        }
    }

    public static void openUrl(Activity activity, String url) {
        // The prompt appears only when openUrlInBrowser reports a failed launch, not when a
        // handler exists but declines the Uri.
        if (!openUrlInBrowser(activity, url)) {
            showInstallPrompt(activity, null);
        }
    }

    /**
     * Callers must add the category to the intent themselves; here it only names the app in
     * showInstallDialog. A null context falls back to the application context.
     */
    private static boolean startIntentOrPrompt(Intent intent, String category, Context ctx) {
        if (ctx == null) {
            ctx = BaseApplication.appContext;
        }
        if (ctx == null) {
            return false;
        }

        PackageManager pm = ctx.getPackageManager();
        List<ResolveInfo> list = pm.queryIntentActivities(intent, 0);
        if (list.size() > 0) {
            // 找到应用了
            EuUtil.launchActivity(ctx, intent);
            return true;
        } else {
            // 找不到应用
            showInstallDialog(ctx, category);
            return false;
        }
    }

    /**
     * Uses contains rather than equals, so a scheme holding either decoded value anywhere in it
     * counts as supported; null or empty is rejected first.
     */
    public static boolean isSupportedScheme(String scheme) {
        return !TextUtils.isEmpty(scheme) && (
                scheme.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || scheme.contains(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    /**
     * appId is a string resource id turned into the category that both narrows the intent and
     * names the app in any install dialog.
     */
    public static boolean openIndexInApp(DBIndex dbIndex,int appId,Activity activity) {
        Intent intent = new Intent(SEARCH_ACTION);
        String category = getCategoryForResource(appId,activity);
        intent.addCategory(category);
        intent.putExtra(DBIndex.IntentExtraName(),dbIndex);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        // Outside the special environment the index is inserted at position 0 of
        // DictLookup.historyItems before the launch is tried, so it is recorded even when no app
        // can open it.
        if (!FeatureFlags.isSpecialEnv(activity)) {
            // 插入历史词典
            DictLookup.historyItems.add(0, dbIndex);
        }

        return startIntentOrPrompt(intent, category, activity);
    }

    /**
     * category is a string resource id, not a category string; getCategoryForResource converts it.
     */
    public static boolean sendSentenceToApp(String key, String paragraph, String word, int category, Activity activity, boolean playAudio) {
        String categoryString = getCategoryForResource(category,activity);
        Intent intent = new Intent(SEARCH_ACTION);
        intent.addCategory(categoryString);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
        // The sentence extra is added only when word is non-null, and a missing paragraph falls
        // back to key. Example: key "run", paragraph null, word "run" calls JniApi with "run",
        // "run" and false.
        if (word != null) {
            if (paragraph == null) {
                paragraph = key;
            }
            String sentence = JniApi.getSentenceFromFragmentInContext(paragraph,word, false);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), sentence);
        }
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        intent.putExtra(EXTRA_FLAG_KEY, playAudio);

        return startIntentOrPrompt(intent, categoryString, activity);
    }

    /**
     * Builds the dialog directly; its title is appName followed by the text of R.string.ב.
     */
    public static void showDownloadDialog(final Activity activity, String appName, String tips, final String marketUri, final String altUri) {
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.setTitle(appName + activity.getString(R.string.ב));
        dialog.setMessage(tips);
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, activity.getString(R.string.ǜ), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
                Intent intent = new Intent(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Uri.parse(marketUri));
                // resolveActivity returns null when no installed activity can take marketUri,
                // which moves the click on to altUri or the toast.
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(intent);
                } else if (!TextUtils.isEmpty(altUri)) {
                    Intent fallbackIntent = new Intent(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            Uri.parse(altUri));
                    activity.startActivity(fallbackIntent);
                } else {
                    EuUtil.showToast(activity, R.string.Ԥ);
                }

            }
        });
        // Cancelable, so back or an outside tap closes the dialog without any action.
        dialog.setCancelable(true);
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, activity.getString(R.string.ƨ), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Despite its name, activity is any Context, and it may be the application context passed down
     * from startIntentOrPrompt. category must be non-null, since mapPackageName calls equals on
     * it.
     */
    private static void showInstallDialog(final Context activity, String category) {
        String namePrefix = mapPackageName(category);

        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.setTitle(namePrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The decoded text is a format string filled with the mapped package name.
        dialog.setMessage(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), namePrefix));
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, StringDecoder.decode(new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
                // Confirming retries through openAppOrMarket with R.string.Ϳ, which launches
                // getPreferredPackage's app or opens the market Uri.
                AppLauncher.openAppOrMarket(R.string.Ϳ, activity);
            }
        });
        dialog.setCancelable(true);
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, StringDecoder.decode(new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public static boolean sendSearchIntent(String key, String paragraph, String category, int appId, Activity activity, boolean playAudio) {
        // Same as sendSearchIntentWithFlag with the popup flag set to false.
        return sendSearchIntentWithFlag(key, paragraph, category, appId, activity, playAudio, false);
    }

    public static boolean sendSearchIntentWithFlag(String key, String paragraph, String category, int appId, Activity activity, boolean playAudio, boolean isFlashBox) {
        // A null activity counts as a phone and gets ALT_ACTION; sendCustomIntent and
        // startIntentOrPrompt then fall back to the application context.
        boolean isPad = false;
        if (activity == null) {
            isPad = false;
        } else {
            // Only a true result from DeviceInfo.isTabletConfig for the current configuration
            // switches to WIDE_ACTION.
            boolean samePackage = DeviceInfo.isTabletConfig(
                    activity.getResources().getConfiguration(), activity);
            if (samePackage) {
                isPad = true;
            }
        }
        if (isPad) {
            // pad
            return sendCustomIntent(AppLauncher.WIDE_ACTION, key, paragraph, category, appId, activity, playAudio,isFlashBox);
        } else {
            return sendCustomIntent(AppLauncher.ALT_ACTION, key, paragraph, category, appId, activity, playAudio,isFlashBox);
        }
    }

    /**
     * Lets the caller choose the action; the popup extra is always false.
     */
    public static boolean sendActionIntent(String action, String key, String paragraph, String category, int appId, Activity activity, boolean playAudio) {

        return sendCustomIntent(action,key,paragraph,category,appId,activity,playAudio,false);
    }

    /**
     * word is the fragment handed to JniApi for sentence extraction and category is a string
     * resource id. Extras are set in a fixed order: key, a decoded constant pair, the sentence
     * when word is non-null, then both flags.
     */
    public static boolean sendCustomIntent(String action, String key, String paragraph, String word, int category, Activity activity, boolean playAudio, boolean popup) {
        Intent intent = new Intent();
        String categoryString = getCategoryForResource(category,activity);
        intent.setAction(action);
        intent.addCategory(categoryString);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (word != null) {
            // When paragraph is null, key is used as the context for finding the sentence.
            if (paragraph == null) {
                paragraph = key;
            }
            String sentence = JniApi.getSentenceFromFragmentInContext(paragraph,word, false);

            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), sentence);
        }
        intent.putExtra(EXTRA_FLAG_KEY, playAudio);
        intent.putExtra(EXTRA_SECOND_FLAG_KEY, popup);
        IntentFilter filter = new IntentFilter();
        filter.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
        startIntentOrPrompt(intent, categoryString, activity);
        return true;
    }

    /**
     * Sends word with two integer extras set to 1 under decoded keys; the category comes from
     * appId and also names the app in any install dialog.
     */
    public static boolean sendWordToApp(String word, int appId, Activity activity) {
        String categoryString = getCategoryForResource(appId,activity);
        Intent intent = new Intent(SEARCH_ACTION);
        intent.addCategory(categoryString);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), word);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        return startIntentOrPrompt(intent, categoryString, activity);
    }

    /**
     * Launches altPackage if it is installed; otherwise opens a store page, asking first in some builds.
     */
    public static void launchOrPromptInstall(final Activity activity, String appName, final String altPackage, final String mkPackage) {
        // Every failure, including a failed store launch, is caught and only logged, so callers
        // get no signal.
        try {
            PackageManager pm = activity.getPackageManager();
            Intent intent = pm.getLaunchIntentForPackage(altPackage);
            // A launch intent means altPackage is installed, so it is started and no store or
            // dialog follows.
            if (intent != null) {
                EuUtil.launchActivity(activity, intent);
                return;
            }

            // HarmonyOS, RomSettingsHelper's X5 check and the alt edition go straight to the
            // store; other builds first ask through a confirm dialog built from R.string.Җ and
            // appName.
            if (RomSettingsHelper.isHarmonyOrRomX5()
                    || EuUtil.isAltEdition(activity)) {

                AppRater.openStore(activity, mkPackage);
            } else {
                EuUtil.showConfirmDialog(
                        activity,
                        activity.getString(R.string.Җ, appName),
                        new ConfirmListener() {
                            @Override
                            public void doConfirmAction(int mPosition) {
                                AppRater.openStore(activity, altPackage);
                            }

                            // Cancelling closes the dialog without any other action.
                            @Override
                            public void doCancelAction() {

                            }
                        });
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * appName is read from the string resource R.string.l. The result of getDefaultPackage becomes
     * the package tried first and getFallbackPackage's value becomes the one for the direct store
     * path.
     */
    public static void showInstallPrompt(final Activity activity, final Callback callback) {
        String appName = activity.getString(R.string.l);
        String appPackage = getDefaultPackage(activity);
        String altPackage = getFallbackPackage();
        launchOrPromptInstall(activity, appName, appPackage, altPackage);
    }

    /**
     * Single-method listener type that showInstallPrompt accepts; callers may pass null.
     */
    public interface Callback {
        void onCallback();
    }
}
