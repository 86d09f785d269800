/*
 * Static helpers that inspect the Android device: screen size and diagonal, layout configuration,
 * battery, storage, network addresses, process memory, system properties and vendor features.
 * isTablet makes the layout decision. It first calls detectTablet, which sets
 * BaseApplication.isTestMode from a system property or a large-screen heuristic. It then reads
 * stored preference flags, the configuration check and the near-square check, which itself reads
 * isTestMode and largeScreen, and records the result in BaseApplication.isDebugMode. When nothing
 * is stored and the screen qualifies, showRestartDialog asks the user, writes two preference
 * flags, and on confirmation relaunches the app. The remaining helpers are independent lookups,
 * several of which return -1, an empty string or false on missing input or failure.
 */
package app.device;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Debug;
import android.os.Environment;
import android.os.StatFs;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.Display;
import android.view.WindowManager;
import android.view.WindowMetrics;

import com.altatro.R;
import com.altatro.utils.EuUtil;

import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

import app.config.FeatureConfig;

import strings.StringDecoder;

import app.prefs.BaseApplication;

import app.ui.ConfirmListener;

import app.media.RomSettingsHelper;

public class DeviceInfo {

    /**
     * Pixel size of the default display as last stored by cacheScreenSize; both fields stay 0
     * until that method runs.
     */
    public static int screenWidth;
    public static int screenHeight;
    /**
     * Read once, when the class loads; isSquareLayoutAllowed and isLargeScreenOnly both depend on
     * it.
     */
    public static boolean largeScreen = FeatureConfig.getInstance().isEnabled();

    /**
     * Shows a confirm dialog with an empty title and the tablet-mode texts. Confirm sets
     * isDebugMode, stores one pair of flag values and restarts the process. Cancel clears
     * isDebugMode and stores the opposite pair without restarting.
     */
    public static void showRestartDialog(final Activity activity) {
        EuUtil.showConfirmDialog(activity, "", activity.getString(R.string.tablet_mode_message), activity.getString(R.string.tablet_mode_confirm), activity.getString(R.string.tablet_mode_cancel)
                , new ConfirmListener() {
                    @Override
                    public void doConfirmAction(int position) {
                        BaseApplication.isDebugMode = true;

                        // commit writes synchronously, so both flags are on disk before
                        // System.exit below ends the process; an asynchronous apply could be lost.
                        BaseApplication.preferences.edit()
                                .putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)
                                .putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                                .commit();


                        //restart application
                        Intent mStartActivity = activity.getBaseContext().getPackageManager().getLaunchIntentForPackage(activity.getBaseContext().getPackageName());
                        // CLEAR_TOP is added so the relaunched launcher activity does not stack on
                        // top of existing instances of itself.
                        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(mStartActivity);
                        // Ending the process makes the next start rebuild all static state,
                        // including largeScreen and the BaseApplication flags, from the stored
                        // preferences.
                        System.exit(0);

                    }

                    @Override
                    public void doCancelAction() {
                        BaseApplication.isDebugMode = false;

                        // apply is enough here because the process keeps running after cancel.
                        BaseApplication.preferences.edit()
                                .putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                                .putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)
                                .apply();
                    }
                });
    }


    /**
     * Decides whether the tablet layout should be used. On a large or near-square
     * screen without a stored choice, asks the user and returns true.
     *
     * @return true if the tablet layout is used
     */
    static public boolean isTablet(Activity activity) {

        // Called first for its side effect on BaseApplication.isTestMode, which isLargeScreenOnly
        // and isSquareLayoutAllowed read further down.
        detectTablet(activity);

        // A stored choice is honoured without showing the dialog, but the configuration and
        // near-square checks can still reject it.
        if (BaseApplication.preferences.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {

            final Configuration config = activity.getResources().getConfiguration();

            //当系统配置为平板时，直接返回
            if (isTabletConfig(config, activity)) {
                BaseApplication.isDebugMode = false;
                return false;
            }

            // When largeScreen is on and test mode is off, the stored choice holds only if the
            // screen is also near-square.
            if (isLargeScreenOnly()) {
                if (!isSquareLayoutAllowed(activity)) {
                    BaseApplication.isDebugMode = false;
                    return false;
                }

            }

            // On this path the result is decided and isDebugMode is set without asking the user.
            BaseApplication.isDebugMode = true;

            return true;
        }

        // A stored flag in this check ends the method with false.
        if (BaseApplication.preferences.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            BaseApplication.isDebugMode = false;
            return false;
        }


        if (EuUtil.isTabletModeDisabled()) {
            BaseApplication.isDebugMode = false;
            return false;
        }

        // Diagonal in inches is the square root of (width / xdpi)² + (height / ydpi)². For
        // example, 1600×2560 px at 320 dpi gives 5 and 8 inches, so the diagonal is about 9.43.
        DisplayMetrics dm0 = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm0);
        float screenHeight = dm0.heightPixels / dm0.ydpi;
        float screenWidth = dm0.widthPixels / dm0.xdpi;
        double screenInches = Math.sqrt(screenWidth * screenWidth + screenHeight * screenHeight);

        // Returns true as soon as the dialog is shown, before the user answers; isDebugMode is set
        // later by the dialog's listener, not here.
        if (screenInches >= 8 || DeviceInfo.isSquareLayoutAllowed(activity)) {
            showRestartDialog(activity);
            return true;

        } else {
            BaseApplication.isDebugMode = false;
            return false;
        }
    }


    /**
     * Strict check for device run in tablet mode on purpose
     *
     * @return true if the device is run in tablet mode on purpose.
     */
    static public boolean isTabletConfig(Configuration configuration, Activity activity) {
        // Passes false, so the extra configuration substring checked in checkTabletConfiguration
        // also counts as a match.
        return checkTabletConfiguration(configuration, activity, false);
    }

    /**
     * Works only on API 24 (N) and later, and matches substrings of Configuration.toString(). When
     * allowNearSquareScreens is false, one more substring also counts. If none match, API 30 (R)
     * and later fall back to a window-width test. For example, a 900 px wide window inside a 2000
     * px maximum counts, because 900 < 1000. Any exception, and any older API level, gives false.
     */
    public static boolean checkTabletConfiguration(Configuration configuration, Activity activity, boolean allowNearSquareScreens) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                final String configString = configuration.toString();
                final boolean primaryMatch = configString.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
                final boolean secondaryMatch = configString.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || configString.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
                boolean tabletConfig = primaryMatch || secondaryMatch;
                if (!allowNearSquareScreens) {
                    tabletConfig = tabletConfig
                            || configString.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (tabletConfig) {
                    return true;
                }
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    return false;
                }
                // a window narrower than half of the maximum width counts as well
                final WindowMetrics currentWindowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
                final WindowMetrics maximumWindowMetrics = activity.getWindowManager().getMaximumWindowMetrics();
                return currentWindowMetrics.getBounds().width() < maximumWindowMetrics.getBounds().width() / 2;
            } catch (Exception ignored) {
            }
        }
        return false;
    }

    /**
     * Detects whether the device is treated as a large-screen device
     *
     * @return true if we are dealing with a tablet
     */
    public static boolean detectTablet(Context context) {

        // A match on this system property forces tablet status and sets isTestMode without looking
        // at the screen.
        final String propertyValue = getSystemProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), "");

        if (propertyValue.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            BaseApplication.isTestMode = true;
            return true;
        }

        DisplayMetrics dm = context.getResources().getDisplayMetrics();

        /*
         * override this choice for large screen devices
         */
        float screenHeight = dm.heightPixels / dm.ydpi;
        float screenWidth = dm.widthPixels / dm.xdpi;
        double screenInches = Math.sqrt((screenWidth * screenWidth) + (screenHeight * screenHeight));
        // isTestMode is updated only when the diagonal is 8 inches or more. Otherwise it keeps
        // whatever value it already had, and that value is returned.
        if (screenInches >= 8) {
            float size720p = 0f;

            // The widthPixels > 0 guard prevents a division by zero. The height/width ratio must
            // be below 1.7: 1600×2560 gives 1.6 and qualifies, while 1080×1920 gives 1.78 and does
            // not. Landscape metrics give ratios below 1, so they always pass this test.
            if (dm.widthPixels > 0) {
                float dimentionRatio = dm.heightPixels;
                dimentionRatio /= dm.widthPixels;
                if (dimentionRatio < 1.7f) {
                    size720p = 1;
                }
            }

            // Both tests must pass: the size class must be LARGE or bigger, and the ratio test
            // must have set size720p.
            if ((context.getResources().getConfiguration().screenLayout
                    & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
                    && size720p != 0) {
                BaseApplication.isTestMode = true;
            } else {
                BaseApplication.isTestMode = false;

            }
        }

        return BaseApplication.isTestMode;
    }


    /**
     * Copies the default display's pixel size into the static fields; code that reads screenWidth
     * or screenHeight needs this to have run first.
     */
    static public void cacheScreenSize(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        DeviceInfo.screenWidth = dm.widthPixels;
        DeviceInfo.screenHeight = dm.heightPixels;
    }

    /**
     * Registering a null receiver only returns the last sticky broadcast that matches the filter,
     * or null if there is none; no receiver stays registered.
     */
    public static Intent getBatteryIntent(Context context) {
        IntentFilter ifilter = new IntentFilter(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return context.registerReceiver(null, ifilter);
    }

    /**
     * This is a function to get the battery level in percent.
     *
     * @return the battery level, or -1 if unavailable
     */
    public static int getBatteryLevel(Context context) {

        if (context == null) {
            return -1;
        }

        Intent batteryIntent = getBatteryIntent(context);
        if (batteryIntent == null) {
            return -1;
        }


        // The percentage is level / scale × 100, truncated. For example, 45/100 gives 45 and 7/9
        // gives 77.
        int level = batteryIntent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
        int scale = batteryIntent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
        float batteryLevel = level / (float)scale;

        return (int) (batteryLevel * 100);
    }

    /**
     * This is a function to get the battery status.
     */
    public static String getBatteryStatus(Context context) {

        if (context == null) {
            return "";
        }

        Intent batteryIntent = getBatteryIntent(context);
        if (batteryIntent == null) {
            return "";
        }

        // Maps the four known BatteryManager states to labels; the default branch covers unknown
        // values and the -1 used when the extra is missing.
        int status = batteryIntent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
        switch (status) {
            case BatteryManager.BATTERY_STATUS_CHARGING:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case BatteryManager.BATTERY_STATUS_DISCHARGING:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case BatteryManager.BATTERY_STATUS_FULL:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            default:
                return StringDecoder.decode(new byte[]{}, new byte[]{});

        }
    }

    /**
     * Returns the currently available space in MB on the data partition
     *
     * @return the available space in MB
     */
    public static int getAvailableStorageMb() {
        // Free bytes are block size × available blocks, computed in long so the product does not
        // overflow. Dividing by 1048576 (2²⁰) gives MB; for example, 4096 × 2621440 bytes gives
        // 10240.
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long bytesAvailable = stat.getBlockSizeLong() * stat.getAvailableBlocksLong();
        long megAvailable = bytesAvailable / 1048576;
        return (int) megAvailable;

    }

    /**
     * Settings.Global.getInt without a default throws when the setting is absent; that case, and
     * any other failure, yields 0. isSpecialVendorEnabled compares the result with 1.
     */
    public static int getGlobalSetting(ContentResolver mgr) {
        int dataModeOn = 0;
        try {
            dataModeOn = Settings.Global.getInt(mgr, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception ignore) {
            dataModeOn = 0;
        }
        return dataModeOn;
    }

    /**
     * Returns the first IPv4 address that is not loopback, in the order the interfaces are
     * enumerated. IPv6 addresses are skipped, and the result is an empty string if nothing matches
     * or a SocketException occurs.
     */
    public static String getLocalIpAddress() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {

                        if (inetAddress instanceof Inet4Address) {
                            return inetAddress.getHostAddress();
                        }
                    }
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
        }
        return "";
    }

    /**
     * get network type and ip address
     *
     * @return the pair in which include type and ip address
     */
    public static Pair<String, String> getNetworkInfo(Context context) {

        // A null context gives two empty strings. Otherwise the pair holds a type label and an
        // address, both starting from decoded defaults that remain when there is no connected
        // network.
        if (context == null) {
            return new Pair<>("", "");
        }

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        String netWorkType = StringDecoder.decode(new byte[]{}, new byte[]{});
        String netWorkAddress = StringDecoder.decode(new byte[]{}, new byte[]{});


        if (activeNetwork != null && activeNetwork.isConnected()) {

            // Wi-Fi reads its address from WifiManager and mobile scans the network interfaces;
            // any other connected type changes only the label and keeps the default address.
            switch (activeNetwork.getType()) {
                case ConnectivityManager.TYPE_WIFI:
                    netWorkType = StringDecoder.decode(new byte[]{}, new byte[]{});
                    netWorkAddress = getWifiIpAddress(context);
                    break;
                case ConnectivityManager.TYPE_MOBILE:
                    netWorkType = StringDecoder.decode(new byte[]{}, new byte[]{});
                    netWorkAddress = getLocalIpAddress();
                    break;
                default:
                    netWorkType = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
            }
        }


        return new Pair<>(netWorkType, netWorkAddress);
    }


    /**
     * get the screen size info as width and height joined by a separator
     *
     * @return the screen size info
     */

    public static String getScreenSizeString(Context context) {

        // Pixel width and height of the default display, joined by a decoded separator; for
        // example, 1080 and 2400 produce "1080", the separator, then "2400".
        Display display = ((WindowManager) context
                .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay();

        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);

        int width = dm.widthPixels;
        int height = dm.heightPixels;

        return width + StringDecoder.decode(new byte[]{}, new byte[]{}) + height;
    }


    /**
     * Returns the default display size in a new Point without storing it, unlike cacheScreenSize.
     */
    public static Point getScreenSize(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size;
    }


    /**
     * Looks up the property through reflection, using a decoded class name and a static two-String
     * method, so the receiver passed to invoke is not used. defaultValue is returned only when the
     * lookup throws; otherwise the invoked method's result is returned.
     */
    public static String getSystemProperty(String propertyName, String defaultValue) {
        String value = defaultValue;
        try {
            Class clz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method method = clz.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class, String.class);
            value = (String) method.invoke(clz, propertyName, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * get the memory used by this process
     *
     * @return the total PSS of this process in MB, or -1
     */
    public static int getAppMemoryMb(Context context) {
        // Asks ActivityManager for the memory of this process's pid alone. getTotalPss is in kB,
        // so dividing by 1024 gives MB, truncated: 153600 kB gives 150. An empty result array
        // gives -1.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(mi);

        int myPid = android.os.Process.myPid();
        int[] pids = new int[1];
        pids[0] = myPid;

        Debug.MemoryInfo[] memoryInfoArray = activityManager.getProcessMemoryInfo(pids);
        if (memoryInfoArray.length > 0) {
            Debug.MemoryInfo memoryInfo = memoryInfoArray[0];
            double totalPss = memoryInfo.getTotalPss() / 1024.0;
            return (int) totalPss;
        }
        return -1;
    }

    public static String getWifiIpAddress(Context context) {
        try {
            WifiManager wifiMgr = (WifiManager) context.getApplicationContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (wifiMgr != null) {
                WifiInfo wifiInfo = wifiMgr.getConnectionInfo();

                // Extracts the four bytes of the int address, lowest byte first, and passes them
                // to the decoded format. For example, 0x0101A8C0 yields 192, 168, 1, 1. Any
                // exception gives an empty string.
                int ip = wifiInfo.getIpAddress();
                return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), ip & 0xFF, (ip >> 8) & 0xFF, (ip >> 16) & 0xFF, (ip >> 24) & 0xFF);
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
        return "";
    }

    /**
     * True only when the configuration reports the hardware keyboard as hidden; a null context
     * gives false.
     */
    public static boolean isHardKeyboardHidden(Context context) {
        if (context == null) {
            return false;
        }
        Configuration config = context.getResources().getConfiguration();
        return config.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_YES;
    }

    /**
     * Always false in test mode, which detectTablet sets; otherwise it defers to the near-square
     * check using the largeScreen flag.
     */
    public static boolean isSquareLayoutAllowed(Activity activity) {
        if (BaseApplication.isTestMode) return false;
        return isNearSquareScreen(activity, DeviceInfo.largeScreen);
    }

    /**
     * The width/height ratio must lie between 0.75 and 1.3333334, that is, from 3:4 to 4:3. For
     * example, 1600×1200 gives 1.333 and passes, while 1080×2400 gives 0.45 and fails. A height of
     * 0 produces Infinity or NaN, which fails both bounds and returns false.
     */
    public static boolean isNearSquareScreen(Activity activity, boolean isLargeScreen) {
        if (activity != null && isLargeScreen) {
            DisplayMetrics outMetrics = EuUtil.getDisplayMetrics(activity);
            int maxLen = outMetrics.widthPixels;
            int minLen = outMetrics.heightPixels;
            float ratio = maxLen * 1.0f / minLen;
            if (ratio >= 0.75f && ratio <= 1.3333334f) {
                return true;
            }
        }
        return false;
    }


    /**
     * True only when largeScreen is set and detectTablet has not put the app in test mode.
     */
    public static boolean isLargeScreenOnly() {
        return largeScreen && !BaseApplication.isTestMode;
    }

    /**
     * detectTablet also updates BaseApplication.isTestMode as a side effect of this check.
     */
    public static boolean shouldUseAltLayout(Context context) {
        return RomSettingsHelper.isVendorX2() && !detectTablet(context);
    }


    /**
     * Compares Build.MANUFACTURER with a decoded name, ignoring case, and only on a match checks
     * for a decoded system feature.
     */
    public static boolean isSpecialVendorDevice(Context context) {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER)) {
            PackageManager pm = context.getPackageManager();
            return pm.hasSystemFeature(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Requires both the vendor device check and the global setting to equal exactly 1; a missing
     * setting counts as 0.
     */
    public static boolean isSpecialVendorEnabled(Context context) {
        return isSpecialVendorDevice(context) && getGlobalSetting(context.getContentResolver()) == 1;
    }


    /**
     * Any level above M (23) means N (24) or later.
     */
    public static boolean isNougatOrLater() {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.M;
    }

    /**
     * In vibrate(long[], int), the first value is a delay and the second a duration: wait 100 ms,
     * then vibrate for 50 ms. A repeat index of -1 plays the pattern once.
     */
    public static void vibrateShort(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (vibrator != null) {
            long[] pattern = new long[]{100L, 50L};
            vibrator.vibrate(pattern, -1);
        }
    }

}
