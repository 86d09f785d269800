/*
 * Works out which vendor ROM the device runs from system properties, Build fields and reflected
 * platform values, and uses that to open a settings page for this app. openSettingsForMode picks a
 * launcher, and each launcher builds one or more Intents and passes them through
 * startIntentSafely. Most launchers fall back to another component and end in showToast when
 * nothing starts. Property lookups go through readSystemProperty, which runs a shell command per
 * key and keeps non-empty results in propertyCache. Several other checks memoize in public static
 * fields such as featureState, cachedBrand and the cachedChannel fields; the rest are SDK-level
 * checks and predicates that answer false.
 */
package app.media;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import com.altatro.R;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import strings.StringDecoder;

import app.prefs.FeatureFlags;

import app.codec.DictLookup;

import app.ui.PopupShower;

import app.rom.RomFeatureChecker;

/**
 * ROM设置辅助类
 * 处理不同ROM的设置跳转
 */
public class RomSettingsHelper {

    // 模式常量
    public static final int MODE_DEFAULT = 0;
    /**
     * Mode values for openSettingsForMode; only MODE_DEFAULT and MODE_ALT reach the ROM-based
     * launch, the rest share one branch.
     */
    public static final int MODE_SETTINGS = 1;
    public static final int MODE_HOME = 2;
    public static final int MODE_APP = 3;
    public static final int MODE_ALT = 4;

    private static final String LABEL = StringDecoder.decode(new byte[]{}, new byte[]{});

    // ROM类型常量
    public static final String ROM_X1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * ROM identifiers returned by getRomType; where one is tested with contains on an upper-cased
     * Build field or property, a match can only occur if the constant has no lower-case letters.
     */
    public static final String ROM_X2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Compared case-insensitively with Build.MANUFACTURER by isVendorX2.
     */
    public static final String VENDOR_X2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String VENDOR_X3 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ROM_X4 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ROM_X5 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ROM_X6 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ROM_X7 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ROM_X8 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ROM_X9 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ROM_X10 = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Both ROM_X11 values are searched for in the upper-cased fingerprint, but getRomType reports
     * ROM_X11B whichever of the two matched.
     */
    public static final String ROM_X11A = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ROM_X11B = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ROM_X12 = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Returned by getRomType when none of its checks match.
     */
    public static final String ROM_UNKNOWN = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 系统属性名
    private static final String PROP_ROM_X1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PROP_ROM_X2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PROP_ROM_BUILD = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PROP_ROM_X4 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PROP_ROM_X5 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PROP_ROM_FLAVOR = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PROP_ROM_X6 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PROP_ROM_X7 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PROP_ROM_X9 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PROP_ROM_X10 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PROP_ROM_INFO = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Read by isRomX3Prop, isRomX5 and isRomX4, each comparing it to a different constant, so one
     * cached read serves all three.
     */
    private static final String PROP_VENDOR = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 状态标志
    public static int featureState = 0;
    /**
     * Maps a property key to the first non-empty value read for it; empty or failed reads are not
     * stored, so those keys are queried again on every call.
     */
    private static HashMap<String, String> propertyCache = new HashMap<>();
    /**
     * Set to brandName by isBrandMatch once the device matches; it stays null on a mismatch, so
     * the comparison runs again on each call.
     */
    public static String cachedBrand;
    /**
     * Compared case-insensitively with Build.BRAND and Build.MANUFACTURER in isBrandMatch.
     */
    public static String brandName = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Filled from a string resource on the first showToast; the empty string marks it as not yet
     * loaded.
     */
    private static String cachedToastText = "";

    /**
     * 根据ROM类型启动设置页面
     */
    private static void launchByRomType(Context context) {
        // ROM X6 gets the intent carrying the package extra; every other ROM goes to the generic
        // permission-settings intent.
        if (isRomX6()) {
            launchWithPackageExtra(context);
        } else {
            openPermissionSettings(context);
        }
    }

    /**
     * 尝试启动厂商设置A
     */
    private static void launchVendorSettingA(Context context) {
        // The same Intent is reused for the retry; setClassName replaces the component, so the
        // second attempt targets only the second class, and the toast appears only when both fail.
        Intent intent = new Intent();
        intent.setClassName(
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!startIntentSafely(intent, context)) {
            intent.setClassName(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!startIntentSafely(intent, context)) {
                showToast(context);
            }
        }
    }

    /**
     * 打开权限设置页面（默认方式）
     */
    private static void openPermissionSettings(Context context) {
        // A false return from startIntentSafely is not toasted here; only an exception reaches the
        // catch. A null intent from buildSettingsIntent makes canResolveIntent return false, so it
        // ends without a toast.
        try {
            startIntentSafely(buildSettingsIntent(context), context);
        } catch (Exception ignored) {
            showToast(context);
        }
    }

    /**
     * 尝试启动厂商设置B
     */
    private static void launchVendorSettingB(Context context) {
        // Single explicit component; toast if it cannot be resolved or started.
        Intent intent = new Intent();
        intent.setClassName(
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!startIntentSafely(intent, context)) {
            showToast(context);
        }
    }

    /**
     * 尝试带标志启动
     */
    private static void launchWithFlagsFallback(Context context) {
        // The first component goes through startIntentSafely, but the second is started with
        // startActivity directly, so its failure throws into the handlers below, which try a
        // further component per exception type.
        try {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(new ComponentName(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})));
            if (!startIntentSafely(intent, context)) {
                intent.setComponent(new ComponentName(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})));
                context.startActivity(intent);
            }
        } catch (SecurityException se) {
            // Started without a resolve check; an exception thrown here is not caught by the
            // sibling handlers and leaves the method.
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(new ComponentName(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})));
            context.startActivity(intent);
        } catch (ActivityNotFoundException ae) {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(new ComponentName(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})));
            context.startActivity(intent);
        } catch (Exception ex) {
            showToast(context);
        }
    }

    /**
     * 尝试厂商设置C
     */
    private static void launchVendorSettingC(Context context) {
        // Single explicit component; toast if it cannot be resolved or started.
        Intent intent = new Intent();
        intent.setClassName(
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!startIntentSafely(intent, context)) {
            showToast(context);
        }
    }

    /**
     * 尝试厂商设置D
     */
    private static void launchVendorSettingD(Context context) {
        // Single explicit component; toast if it cannot be resolved or started.
        Intent intent = new Intent();
        intent.setClassName(
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!startIntentSafely(intent, context)) {
            showToast(context);
        }
    }

    /**
     * 带包名extra启动
     */
    private static void launchWithPackageExtra(Context context) {
        // Combines an action with an explicit component and passes this app's package name as a
        // string extra under a decoded key.
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setClassName(
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
        if (!startIntentSafely(intent, context)) {
            showToast(context);
        }
    }

    /**
     * 带category intent启动
     */
    private static void launchWithCategoryIntent(Context context) {
        // Implicit intent from buildCategoryIntent, resolved by action and category rather than by
        // a named component.
        if (!startIntentSafely(buildCategoryIntent(context), context)) {
            showToast(context);
        }
    }

    /**
     * 厂商设置启动（带包名）
     */
    private static void launchManufacturerSettings(Context context) {
        // The package extra is added once and kept across all three attempts, since only the
        // action and component change between tries.
        Intent intent = new Intent();
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setClassName(
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!startIntentSafely(intent, context)) {
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setClassName(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!startIntentSafely(intent, context)) {
                intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.setClassName(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!startIntentSafely(intent, context)) {
                    showToast(context);
                }
            }
        }
    }

    /**
     * 带额外参数启动
     */
    private static void launchWithExtraSettings(Context context) {
        // The first attempt carries the int extra 17; on failure a fresh Intent is built so that
        // extra does not carry over to the second attempt.
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setClassName(
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 17);
        if (!startIntentSafely(intent, context)) {
            Intent intent2 = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent2.setClassName(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Second attempt passes an empty String array as its extra.
            intent2.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), new String[]{});
            if (!startIntentSafely(intent2, context)) {
                showToast(context);
            }
        }
    }

    /**
     * 尝试厂商设置E
     */
    private static void launchVendorSettingE(Context context) {
        // Single explicit component; toast if it cannot be resolved or started.
        Intent intent = new Intent();
        intent.setClassName(
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!startIntentSafely(intent, context)) {
            showToast(context);
        }
    }

    /**
     * 尝试action启动
     */
    private static void launchActionSettings(Context context) {
        // Action only, so the system picks any activity that handles it.
        Intent intent = new Intent();
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!startIntentSafely(intent, context)) {
            showToast(context);
        }
    }

    public static String getRomVersionLabel() {
        // Decoded prefix joined directly to Build.VERSION.RELEASE, with no separator added.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + Build.VERSION.RELEASE;
    }

    /**
     * 获取渠道名称
     */
    public static String getChannelName(Context context) {
        // The checks run in sequence and each match overwrites result, so the last matching one
        // wins; if both isSpecialFlagA and FeatureFlags.isKnownPackage are true, the known-package
        // value is returned. With no match and no main channel the result is the empty string.
        String result = "";
        if (isMainChannel(context)) {
            result = EuUtil.getChannelCode(context);
        }
        if (EuUtil.isSpecialFlagA(context)) {
            result = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (EuUtil.isSpecialFlagB(context)) {
            result = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (EuUtil.isSpecialFlagC(context)) {
            result = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (EuUtil.isSpecialFlagD(context)) {
            result = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (FeatureFlags.isKnownPackage(context)) {
            result = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return result;
    }

    /**
     * 构建设置Intent
     */
    public static Intent buildSettingsIntent(Context context) {
        // ROM X1 uses the view intent; otherwise the action name is read reflectively from a
        // static field of Settings, which is why get(null) works, and any reflection failure, such
        // as the field missing on this SDK, returns null.
        if (isRomX1()) {
            return buildViewIntent(context);
        }
        try {
            Intent intent = new Intent(
                Settings.class.getDeclaredField(
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                ).get(null).toString());
            // The data URI is a decoded scheme prefix followed by this app's package name.
            intent.setData(Uri.parse(
                StringDecoder.decode(new byte[]{}, new byte[]{})
                    + context.getPackageName()));
            return intent;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取ROM信息属性
     */
    public static String getRomInfo() {
        // Normalizes a missing property to the empty string.
        String version = readSystemProperty(PROP_ROM_INFO);
        return version == null ? "" : version;
    }

    /**
     * 获取系统属性
     */
    public static String getSystemProperty() {
        // Calls a one-String-argument method found by reflection, passing the Class object as
        // receiver, which Method.invoke ignores for static methods. Unlike readSystemProperty it
        // is not cached, and any Throwable or empty value yields the empty string.
        String val = "";
        try {
            Class<?> cls = Class.forName(
                StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            val = (String) cls
                .getDeclaredMethod(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    String.class
                )
                .invoke(cls, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return TextUtils.isEmpty(val) ? "" : val;
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return "";
    }

    /**
     * 构建category Intent
     */
    private static Intent buildCategoryIntent(Context context) {
        // Implicit intent: an action, one category and this app's package name as an extra.
        Intent intent = new Intent();
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
        return intent;
    }

    /**
     * 构建view Intent
     */
    private static Intent buildViewIntent(Context context) {
        // View-style intent whose URI is a decoded prefix followed by the package name.
        return new Intent(
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            Uri.parse(
                StringDecoder.decode(new byte[]{}, new byte[]{})
                    + context.getPackageName()));
    }

    public static String getRomType() {
        // First match wins, so order matters: a device that has both the ROM X1 and ROM X2
        // properties reports ROM_X1. isRomX3Prop maps to VENDOR_X3, not to a ROM_ constant.
        return isRomX1() ? ROM_X1 :
            isRomX2() ? ROM_X2 :
            isRomX3Prop() ? VENDOR_X3 :
            isRomX4() ? ROM_X4 :
            isRomX5() ? ROM_X5 :
            isRomX6() ? ROM_X6 :
            isRomX7() ? ROM_X7 :
            isRomX8() ? ROM_X8 :
            hasPropertyY() ? ROM_X9 :
            hasPropertyZ() ? ROM_X10 :
            isRomX11() ? ROM_X11B :
            isRomX12() ? ROM_X12 : ROM_UNKNOWN;
    }

    /**
     * A cache hit returns at once; otherwise a shell command is run and only the first line of its
     * output is kept, untrimmed. An IOException leaves the result null.
     */
    private static String readSystemProperty(String key) {
        if (propertyCache.containsKey(key)) {
            return propertyCache.get(key);
        }
        String val = null;
        BufferedReader bufr = null;
        try {
            // Runtime.exec(String) splits the command on whitespace, so the decoded prefix and the
            // key become separate arguments.
            Process p = Runtime.getRuntime().exec(StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
            bufr = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            val = bufr.readLine();
            bufr.close();
        } catch (IOException e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        } finally {
            // This close covers the path where readLine throws before the close above runs.
            if (bufr != null) {
                try {
                    bufr.close();
                } catch (IOException e) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
        }
        // Only non-empty values are cached, so a null or empty result is read again on the next
        // call.
        if (!TextUtils.isEmpty(val)) {
            propertyCache.put(key, val);
        }
        return val;
    }

    /**
     * 是否是ROM X8
     */
    public static boolean isRomX8() {
        // Substring match on the upper-cased manufacturer, so it also matches names that merely
        // contain the constant.
        String manuf = Build.MANUFACTURER;
        return !TextUtils.isEmpty(manuf) && manuf.toUpperCase().contains(ROM_X8);
    }

    /**
     * 是否SDK>=33
     */
    public static boolean isSdkAtLeast33() {
        // These compare the running platform's API level; the isTargetSdkAtLeast methods also
        // require the app's target level.
        return Build.VERSION.SDK_INT >= 33;
    }

    /**
     * 是否SDK>=34
     */
    public static boolean isSdkAtLeast34() {
        return Build.VERSION.SDK_INT >= 34;
    }

    /**
     * 是否SDK>=35
     */
    public static boolean isSdkAtLeast35() {
        return Build.VERSION.SDK_INT >= 35;
    }

    /**
     * 是否是ROM X12
     */
    public static boolean isRomX12() {
        // && binds tighter than ||, so each empty check guards its own field: a match in either
        // the model or the fingerprint is enough.
        String model = Build.MODEL;
        String fp = Build.FINGERPRINT;
        return !TextUtils.isEmpty(model) && model.toUpperCase().contains(ROM_X12)
            || !TextUtils.isEmpty(fp) && fp.toUpperCase().contains(ROM_X12);
    }

    /**
     * 是否是ROM X1、X2、X5或X4
     */
    public static boolean isMainRomGroup() {
        // Short-circuits on the first true check, and each property read is cached once it is
        // non-empty.
        return isRomX1() || isRomX2() || isRomX5() || isRomX4();
    }

    /**
     * 是否是已知ROM之一
     */
    public static boolean isAnyKnownRom() {
        // Leaves out isRomX3Prop and isRomX7, so a device that getRomType reports as VENDOR_X3 or
        // ROM_X7 can still return false here.
        return isRomX1() || isRomX2() || isRomX6() || isRomX8()
            || isRomX5() || isRomX4() || hasPropertyY()
            || isRomX11() || hasPropertyZ() || isRomX12();
    }

    /**
     * 是否是ROM X2
     */
    public static boolean isRomX2() {
        // Reads the same property as isSpecialBrandBuild, so whichever runs first fills the cache
        // for the other.
        return !TextUtils.isEmpty(readSystemProperty(PROP_ROM_X2));
    }

    /**
     * 厂商X2的版本主号是否>=3
     */
    public static boolean isVersionAtLeastThree() {
        // Only the first character is examined: "3.1" gives 3 and true, "12.0" gives 1 and false,
        // and a leading non-digit gives false.
        if (!isVendorX2()) return false;
        String ver = getSystemProperty();
        if (TextUtils.isEmpty(ver)) return false;
        char c = ver.charAt(0);
        return Character.isDigit(c) && Integer.parseInt(String.valueOf(c)) >= 3;
    }

    /**
     * 是否有版本属性
     */
    public static boolean hasVersionProperty() {
        // True for any non-empty value on any vendor, unlike the two vendor-gated methods around
        // it.
        return !TextUtils.isEmpty(getSystemProperty());
    }

    /**
     * 版本是否带特定前缀
     */
    public static boolean hasVersionPrefix() {
        // getSystemProperty returns the empty string rather than null, so startsWith needs no null
        // check.
        if (!isVendorX2()) return false;
        String ver = getSystemProperty();
        return ver.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Build.DISPLAY匹配
     */
    public static boolean isDisplayMatch() {
        // Requires the reflected version property to be present and Build.DISPLAY to begin with a
        // decoded prefix.
        String display = Build.DISPLAY;
        return hasVersionProperty() && !TextUtils.isEmpty(display)
            && display.startsWith(StringDecoder.decode(
                new byte[]{}, new byte[]{}));
    }

    /**
     * 是否是厂商X3
     */
    public static boolean isVendorX3() {
        // Whole-string, case-insensitive comparison of the manufacturer, not a substring test.
        return Build.MANUFACTURER.equalsIgnoreCase(VENDOR_X3);
    }

    /**
     * 通过反射获取boolean标志
     */
    public static boolean getBooleanSystemFlag() {
        // getMethod finds only public methods, and a null parameter-type array means a no-argument
        // method. The listed reflection failures leave the result false.
        boolean val = false;
        try {
            Class<?> clazz = Class.forName(
                StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            Method flagMethod = clazz.getMethod(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                null
            );
            val = (boolean) flagMethod.invoke(clazz, null);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return val;
    }

    /**
     * 反射方法的返回值是否等于反射字段的值
     */
    public static boolean isReflectedValueMatch() {
        // Compares the int returned by a public no-argument method with a static int field of the
        // same class; getInt ignores its argument for a static field. Any listed reflection
        // failure, including a field that is not accessible, returns false.
        try {
            Class<?> clazz = Class.forName(
                StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            Method valueMethod = clazz.getMethod(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                null
            );
            Field valueField = clazz.getDeclaredField(
                StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            return (int) valueMethod.invoke(clazz, null)
                == valueField.getInt(clazz);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 是否是非标准ROM
     */
    public static boolean isNonStandardRom() {
        // True only for vendor X3 devices whose ROM X2 property lacks both decoded markers.
        return isVendorX3() && !isSpecialBrandBuild();
    }

    /**
     * ROM X2属性是否包含特定值
     */
    public static boolean isSpecialBrandBuild() {
        // True when the property contains either of two decoded substrings.
        String val = readSystemProperty(PROP_ROM_X2);
        return !TextUtils.isEmpty(val)
            && (val.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
            || val.contains(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    /**
     * 是否是ROM厂商匹配特定类型
     */
    public static boolean isVendorMatch() {
        // The decoded literal is the receiver of equals, so a missing property gives false rather
        // than an exception.
        return isVendorX3()
            && StringDecoder.decode(new byte[]{}, new byte[]{})
                .equals(readSystemProperty(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    /**
     * 是否是ROM X3属性
     */
    public static boolean isRomX3Prop() {
        // The constant is the receiver of equals, so a missing property gives false.
        return VENDOR_X3.equals(readSystemProperty(PROP_VENDOR));
    }

    /**
     * 是否是ROM X3模式
     */
    public static boolean isRomX3Modern() {
        // The API level here comes from a system property, not from Build.VERSION.SDK_INT.
        return isRomX3Prop() && isApiLevelAtLeast33();
    }

    /**
     * Memo for isChannelMatch; once non-null it is never recomputed.
     */
    public static String cachedChannel;

    /**
     * 是否是特定渠道
     */
    public static boolean isChannelMatch(Context context) {
        // On devices that are not vendor X2 the channel code is replaced by a decoded constant
        // before it is cached. If getChannelCode returns null on a vendor X2 device, the cache
        // stays null and the lookup repeats on the next call.
        if (cachedChannel == null) {
            cachedChannel = EuUtil.getChannelCode(context);
            if (!isVendorX2()) {
                cachedChannel = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(cachedChannel);
    }

    /**
     * 是否是厂商X2
     */
    public static boolean isVendorX2() {
        return Build.MANUFACTURER.equalsIgnoreCase(VENDOR_X2);
    }

    /**
     * Memo for isBooleanPropTrue, set only when the property is true; otherwise it stays null and
     * the reflection runs again on each call.
     */
    public static String cachedVariant;

    /**
     * 是否是特定布尔属性变体
     */
    public static boolean isBooleanPropTrue(Context context) {
        // Reflectively reads one value by a decoded key and parses its text with
        // Boolean.parseBoolean, which is true only for "true" in any case. Any exception returns
        // false without caching.
        if (cachedVariant == null) {
            try {
                Class<?> clazz = Class.forName(
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                );
                Method method = clazz.getDeclaredMethod(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    String.class
                );
                if (Boolean.parseBoolean(method.invoke(clazz, StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .toString())) {
                    cachedVariant = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            } catch (Exception e) {
                return false;
            }
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(cachedVariant);
    }

    /**
     * 是否是主渠道
     */
    public static boolean isMainChannel(Context context) {
        // When FeatureFlags.isAnyFlagCOrD is true, the channel match also needs
        // DictLookup.debugWebEnabled.
        if (FeatureFlags.isAnyFlagCOrD(context)) {
            return isChannelMatch(context) && DictLookup.debugWebEnabled;
        }
        return isChannelMatch(context);
    }

    /**
     * 是否匹配任一品牌
     */
    public static boolean isAnyBrandMatch(Context context) {
        // Memoized property check first, then the brand check; both cache only positive results.
        return isBooleanPropTrue(context) || isBrandMatch();
    }

    /**
     * MATCH_DEFAULT_ONLY keeps only activities that accept the default category. On Android 11 and
     * later, package visibility rules can also hide activities of other apps.
     */
    private static boolean canResolveIntent(Intent intent, Context context) {
        return intent != null
            && context.getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
    }

    /**
     * Presence of this property is what getRomType reports as ROM_X10.
     */
    public static boolean hasPropertyZ() {
        return !TextUtils.isEmpty(readSystemProperty(PROP_ROM_X10));
    }

    /**
     * Presence of this property is what getRomType reports as ROM_X9.
     */
    public static boolean hasPropertyY() {
        return !TextUtils.isEmpty(readSystemProperty(PROP_ROM_X9));
    }

    /**
     * 是否API>=33
     */
    public static boolean isApiLevelAtLeast33() {
        // Parses the property as an int: "34" gives true, while an empty or non-numeric value
        // gives false, the latter through the caught NumberFormatException.
        try {
            String lvl = readSystemProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return !TextUtils.isEmpty(lvl) && Integer.parseInt(lvl) >= 33;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 是否是ROM X6
     */
    public static boolean isRomX6() {
        // Requires the property to be non-empty and to contain the ROM_X6 constant once
        // upper-cased.
        String prop = readSystemProperty(PROP_ROM_X6);
        return !TextUtils.isEmpty(prop) && prop.toUpperCase().contains(ROM_X6);
    }

    /**
     * 是否是ROM X1
     */
    public static boolean isRomX1() {
        // Any non-empty value of the ROM X1 property counts as ROM X1.
        return !TextUtils.isEmpty(readSystemProperty(PROP_ROM_X1));
    }

    /**
     * ROM X1的ContentProvider返回的标志
     */
    public static boolean isRomX1ProviderFlag(Context context) {
        // Only asked on ROM X1. It calls a provider method through ContentResolver.call and reads
        // a boolean from the returned bundle, which is false if the key is absent. Any exception,
        // such as the provider being missing, also gives false.
        if (!isRomX1()) return false;
        try {
            Uri providerUri = Uri.parse(StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
            BaseBundle res = context.getContentResolver().call(providerUri, StringDecoder.decode(new byte[]{}, new byte[]{}), null, null);
            if (res != null) {
                return res.getBoolean(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
            }
        } catch (Exception ignored) {}
        return false;
    }

    /**
     * cachedBrand is set only on a match; an exception from the comparison returns false without
     * caching.
     */
    public static boolean isBrandMatch() {
        String brand = Build.BRAND;
        String manufacturer = Build.MANUFACTURER;
        if (cachedBrand == null) {
            try {
                if (brand.equalsIgnoreCase(brandName) || manufacturer.equalsIgnoreCase(brandName)) {
                    cachedBrand = brandName;
                }
            } catch (Exception e) {
                return false;
            }
        }
        return brandName.equals(cachedBrand);
    }

    /**
     * Not consulted by getRomType or isAnyKnownRom.
     */
    public static boolean hasPropertyX() {
        return !TextUtils.isEmpty(readSystemProperty(PROP_ROM_FLAVOR));
    }

    /**
     * 是否是ROM X5
     */
    public static boolean isRomX5() {
        // True if the ROM X5 property is present or the shared vendor property equals ROM_X5
        // ignoring case.
        return !TextUtils.isEmpty(readSystemProperty(PROP_ROM_X5))
            || ROM_X5.equalsIgnoreCase(readSystemProperty(PROP_VENDOR));
    }

    /**
     * 渠道是否等于特定值
     */
    public static boolean isChannelEquals(Context context) {
        // Reads the channel code on every call, unlike the cached isChannelMatch.
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(EuUtil.getChannelCode(context));
    }

    /**
     * 特征值是否启用
     */
    public static boolean isFeatureEnabled() {
        // A stored result is returned without creating a checker. The first call builds a
        // RomFeatureChecker and stores 1 if any of its seven checks passes, otherwise -1. An
        // exception also stores -1, so a failure is not retried.
        if (featureState > 0) {
            return featureState == 1;
        }
        try {
            RomFeatureChecker checker = new RomFeatureChecker(JniApi.getAppContext());
            if (checker.isFeatureOne() || checker.isFeatureTwo() || checker.isFeatureThree() || checker.isFeatureFour() || checker.isFeatureFive() || checker.isFeatureSix() || checker.isFeatureSeven()) {
                featureState = 1;
            } else {
                featureState = -1;
            }
        } catch (Exception e) {
            featureState = -1;
        }
        return featureState == 1;
    }

    /**
     * 制造商是否是厂商X0
     */
    public static boolean isManufacturerX0() {
        // The decoded literal is the receiver, so it is compared case-insensitively with the
        // manufacturer.
        return StringDecoder.decode(new byte[]{}, new byte[]{})
            .equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * 是否是ROM X7
     */
    public static boolean isRomX7() {
        // Any non-empty value of the ROM X7 property counts as ROM X7.
        return !TextUtils.isEmpty(readSystemProperty(PROP_ROM_X7));
    }

    /**
     * 是否是ROM X4
     */
    public static boolean isRomX4() {
        // True if the ROM X4 property is present or the shared vendor property equals ROM_X4
        // ignoring case.
        return !TextUtils.isEmpty(readSystemProperty(PROP_ROM_X4))
            || ROM_X4.equalsIgnoreCase(readSystemProperty(PROP_VENDOR));
    }

    /**
     * Memo for isChannelMatchAlt; once non-null it is never recomputed.
     */
    public static String cachedChannelAlt;

    /**
     * 是否是特定渠道（备选）
     */
    public static boolean isChannelMatchAlt(Context context) {
        // Same pattern as isChannelMatch, but the channel code is kept only on ROM X1 devices.
        if (cachedChannelAlt == null) {
            cachedChannelAlt = EuUtil.getChannelCode(context);
            if (!isRomX1()) {
                cachedChannelAlt = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(cachedChannelAlt);
    }

    /**
     * 是否是ROM X11
     */
    public static boolean isRomX11() {
        // Both alternatives end in the same fingerprint substring test; the first also needs a
        // non-empty manufacturer and the second guards the fingerprint itself.
        String manuf = Build.MANUFACTURER;
        String fp = Build.FINGERPRINT;
        return (!TextUtils.isEmpty(manuf) && (
                fp.toUpperCase().contains(ROM_X11A) || fp.toUpperCase().contains(ROM_X11B)))
            || !TextUtils.isEmpty(fp)
            && (fp.toUpperCase().contains(ROM_X11A) || fp.toUpperCase().contains(ROM_X11B));
    }

    /**
     * 是否TargetVersion>=33
     */
    public static boolean isTargetSdkAtLeast33() {
        // Needs both the platform and the app's target at 33 or above: a device on 34 with a
        // target of 31 gives false.
        return isSdkAtLeast33() && JniApi.getAppContext()
            .getApplicationContext()
            .getApplicationInfo()
            .targetSdkVersion >= 33;
    }

    /**
     * 是否TargetVersion>=34
     */
    public static boolean isTargetSdkAtLeast34() {
        // Same double condition at level 34.
        return isSdkAtLeast34() && JniApi.getAppContext()
            .getApplicationContext()
            .getApplicationInfo()
            .targetSdkVersion >= 34;
    }

    /**
     * 是否TargetVersion>=35
     */
    public static boolean isTargetSdkAtLeast35() {
        // Same double condition at level 35.
        return isSdkAtLeast35() && JniApi.getAppContext()
            .getApplicationContext()
            .getApplicationInfo()
            .targetSdkVersion >= 35;
    }

    /**
     * Loads the message resource once, then shows a long toast through PopupShower.
     */
    private static void showToast(Context context) {
        if (TextUtils.isEmpty(cachedToastText)) {
            cachedToastText = context.getString(R.string.ర);
        }
        PopupShower.showToast(context, cachedToastText, Toast.LENGTH_LONG);
    }

    /**
     * setFlags replaces all flags with NEW_TASK, which startActivity needs when the context is not
     * an Activity. Any exception, such as a SecurityException from a non-exported activity,
     * returns false so the caller can try its next candidate.
     */
    private static boolean startIntentSafely(Intent intent, Context context) {
        if (canResolveIntent(intent, context)) {
            try {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return true;
            } catch (Exception ignored) {}
        }
        return false;
    }

    /**
     * 是否是特定机型
     */
    public static boolean isSpecialModel() {
        // Only for a manufacturer equal to ROM_X5 ignoring case, and only on SDK 34 or later,
        // since 33 and below return false. Then the model must equal one of three decoded names
        // exactly.
        if (!Build.MANUFACTURER.equalsIgnoreCase(ROM_X5)) {
            return false;
        }
        String model = Build.MODEL;
        if (Build.VERSION.SDK_INT <= 33) {
            return false;
        }
        if (model.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        if (model.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        return model.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * SOURCE retention means the compiler discards it, so it has no runtime effect; it may be
     * placed only on methods.
     */
    @Target({ElementType.METHOD})
    @Retention(RetentionPolicy.SOURCE)
    public @interface MethodMarker {
    }

    /**
     * 发起跳转设置
     */
    public static void openSettings(Context context) {
        // Same as MODE_DEFAULT, which takes the ROM-based launch.
        openSettingsForMode(context, MODE_DEFAULT);
    }

    /**
     * For modes other than MODE_DEFAULT and MODE_ALT, only ROM X1 launches anything; on other ROMs
     * the call does nothing and shows no toast.
     */
    public static void openSettingsForMode(Context context, int mode) {
        if (mode == MODE_DEFAULT || mode == MODE_ALT) {
            launchByRomType(context);
        } else {
            if (isRomX1()) {
                launchWithCategoryIntent(context);
            }
        }
    }

    public static boolean isHarmonyOrRomX5() {
        // True when isBrandMatch or isRomX5 holds.
        return isBrandMatch() || isRomX5();
    }

    public static boolean isBatteryOptimizationSupported() {
        // Runtime check against API 23 (M).
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    // From Android 15 windows draw edge to edge, so content needs the top inset.
    public static boolean shouldApplyTopInset() {
        return isSdkAtLeast35();
    }

    public static boolean needsExtraChannels() {
        // Runtime check against API 26 (O).
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    // The vendor checks below have no vendor-specific handling here: they answer as stock Android.
    public static boolean useSecondaryChannel() {
        return false;
    }

    public static boolean isIconRom() {
        return false;
    }

    public static boolean isDismissibleRom(Context context) {
        return false;
    }

    public static boolean isRestrictedRom(Context context) {
        return false;
    }

    public static boolean isLimitedRom() {
        return false;
    }

    public static boolean hasVendorSettings(Context context) {
        return false;
    }

    public static boolean isVendorA(Context context) {
        return false;
    }
}
