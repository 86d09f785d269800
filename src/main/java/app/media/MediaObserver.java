/*
 * Watches the system image store and counts changes to external images. register installs one
 * shared observer, running on a main-looper handler, for both the external and internal image
 * URIs. onChange keeps only URIs under the external images URI, and only while an activity is in
 * the foreground. onMediaChanged then adds one to a counter in the default shared preferences and
 * reports the new count through DictApiClient, dropping any change that arrives within a second of
 * the last one it counted.
 */
package app.media;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;

import com.altatro.dict.DictApiClient;

import strings.StringDecoder;

import app.prefs.BaseApplication;

public class MediaObserver extends ContentObserver {

    /**
     * Stored as a string so onChange can prefix-match item URIs, which are this base URI followed
     * by an item id.
     */
    private static final String externalImagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString();
    /**
     * Static, so the one-second throttle is shared by every instance.
     */
    public static long lastChangeTime = 0L;
    private static MediaObserver instance;
    Handler handler;

    public MediaObserver(Handler handler) {
        super(handler);
        this.handler = handler;
    }

    private void onMediaChanged(Context context) {
        if (context == null) {
            return;
        }
        // Throttle example: if the last change was counted at 5000 ms, a change at 5800 ms is
        // ignored and one at 6000 ms is counted.
        if (System.currentTimeMillis() - lastChangeTime < 1000L) {
            return;
        }
        lastChangeTime = System.currentTimeMillis();
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        int medias = defaultSharedPreferences.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        defaultSharedPreferences.edit().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), medias + 1).apply();
        DictApiClient.getInstance().logEvent(medias + 1, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Only the first call registers an observer; later calls do nothing until unregister clears
     * the instance.
     */
    public static void register(ContentResolver contentResolver) {
        if (instance == null) {
            Handler handler = new Handler(Looper.getMainLooper());
            instance = new MediaObserver(handler);
            contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, instance);
            contentResolver.registerContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, true, instance);
        }
    }

    public static void unregister(ContentResolver contentResolver) {
        if (instance != null) {
            contentResolver.unregisterContentObserver(instance);
            contentResolver.unregisterContentObserver(instance);
            instance = null;
        }
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        Activity currentActivity = BaseApplication.getCurrentActivity();
        if (currentActivity != null && uri.toString().startsWith(externalImagesUri)) {
            onMediaChanged(currentActivity);
        }
    }
}
