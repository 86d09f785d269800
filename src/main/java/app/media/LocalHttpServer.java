/*
 * Holds one process-wide handle to a native HTTP server driven through JniApi, together with the
 * directory and file name it serves and the status returned when it started. startIfEnabled and
 * start create and start the native server only while the static serverPtr is 0. stop shuts the
 * server down and sets the pointer back to 0, so serverPtr also serves as the running flag.
 * getServerAddress joins the device's Wi‑Fi IPv4 address and the status into one string. EuUtil is
 * notified on every start and stop call.
 */
package app.media;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.altatro.R;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import java.io.File;

import strings.StringDecoder;

import app.prefs.BaseApplication;
import app.prefs.FeatureFlags;

public class LocalHttpServer {

    /**
     * Created lazily by getInstance.
     */
    private static LocalHttpServer instance;
    private String directory = StringDecoder.decode(new byte[]{}, new byte[]{});
    private String fileName = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Static and shared by every caller; 0 means no native server exists, and any other value is
     * the handle passed back to JniApi.
     */
    private static long serverPtr = 0;
    /**
     * Holds the value returned by JniApi.startHttpServer and stays 0 until the first start.
     */
    private int status;

    private LocalHttpServer() {
    }

    /**
     * The null test is repeated inside the lock so that two threads passing the first test
     * together still create only one instance.
     */
    public static LocalHttpServer getInstance() {
        if (instance == null) {
            synchronized (LocalHttpServer.class) {
                if (instance == null) {
                    instance = new LocalHttpServer();
                }
            }
        }
        return instance;
    }

    public static long getServerPtr() {
        return serverPtr;
    }

    private String formatIpAddress(int ipAddress) {
        // Emits the low byte first. For example, 0x0100A8C0 yields 192, 168, 0 and 1 in that
        // order, with a separator string between each pair.
        return (ipAddress & 0xFF) + StringDecoder.decode(new byte[]{}, new byte[]{})
                + (ipAddress >> 8 & 0xFF) + StringDecoder.decode(new byte[]{}, new byte[]{})
                + (ipAddress >> 16 & 0xFF) + StringDecoder.decode(new byte[]{}, new byte[]{})
                + (ipAddress >> 24 & 0xFF);
    }

    public static void startIfEnabled(boolean requirePreference) {
        // Starts when the caller skips the preference check or the saved flag is true, and only if
        // no server is running yet.
        if ((!requirePreference || BaseApplication.preferences.getBoolean(
                StringDecoder.decode(new byte[]{}, new byte[]{}), false)) && serverPtr == 0) {
            LocalHttpServer.getInstance().setDirectory(LocalStorage.getExtraLibraryPath()).start();
        }
    }

    public String getServerAddress(Context context) {
        // The address is empty when Wi‑Fi is off, no WifiManager is returned, or the lookup
        // throws. In that case a string resource is returned instead.
        if (TextUtils.isEmpty(getWifiIpAddress(context))) {
            return context.getString(R.string.ac);
        } else {
            return (getWifiIpAddress(context)) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getStatus();
        }
    }

    public File getFile() {
        return new File(directory, fileName);
    }

    public String getFileName() {
        return fileName;
    }

    public String getDirectory() {
        return directory;
    }

    public String getWifiIpAddress(Context context) {
        try {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext()
                    .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Any exception here is printed, and the method falls through to the empty string.
            if (wifiManager != null && wifiManager.isWifiEnabled()) {
                return formatIpAddress(wifiManager.getConnectionInfo().getIpAddress());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public int getStatus() {
        return status;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public LocalHttpServer setDirectory(String directory) {
        this.directory = directory;
        return this;
    }

    public void stop() {
        // stop still notifies EuUtil when nothing was running.
        if (serverPtr != 0) {
            JniApi.stopHttpServer(serverPtr);
            serverPtr = 0;
        }
        EuUtil.onHttpServerStopped();
    }

    public void start() {
        if (serverPtr == 0) {
            // The server is created from the native library and customization pointers. The port
            // is 26663 when FeatureFlags.isAnyFlagCOrD holds and 16663 otherwise.
            serverPtr = JniApi.initHttpServer(JniApi.ptr_DicLib(), JniApi.ptr_Customize());
            if (FeatureFlags.isAnyFlagCOrD(JniApi.getAppContext())) {
                status = JniApi.startHttpServer(serverPtr, 26663);
            } else {
                status = JniApi.startHttpServer(serverPtr, 16663);
            }
        }
        // Runs even when a server already existed, so calling start twice notifies twice but does
        // not restart the server.
        EuUtil.onHttpServerStarted();
    }
}
