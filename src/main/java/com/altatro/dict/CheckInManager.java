/*
 * Exposes check-in and sample state through static methods, most of them native, plus a native
 * singleton accessor for the instance-level checkIn and getUserFollowInfo calls. The plain Java
 * parts are the cached UserSampleInfo and hasCheckedInToday. getCachedSampleInfo reads the cache,
 * and clearCachedSample resets it to null. hasCheckedInToday derives its answer from the response
 * returned by getCheckInResponse. The check-in operations take a BaseCallback, so their outcome is
 * delivered asynchronously rather than returned.
 */
package com.altatro.dict;

import android.content.Context;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.CheckInResponse;
import com.altatro.topics.io.entities.UserSampleInfo;

import app.codec.BaseCallback;

import checkin.CheckInApi;

public class CheckInManager extends AccountManager {
    /**
     * Static cache shared across all callers. It is read by getCachedSampleInfo and reset by
     * clearCachedSample.
     */
    private static UserSampleInfo cachedSampleInfo;

    static {
        // registers this class's native methods
        NativeUtil.classes2Ini0(693);
    }

    public static native void init(Context context);

    public static native void fetchSample(BaseCallback callback, boolean forceRefresh);

    public static native void refreshSample(BaseCallback callback);

    public static native void syncSample(BaseCallback callback);

    public static native int getSampleCount();

    public static native int getCheckInStatus(CheckInApi.CheckInType type);

    public static native String buildKey(String type, CheckInApi.CheckInType check_type);

    public static native int getCheckInCount();

    public static native int getCheckInTotal(CheckInApi.CheckInType check_type);

    /**
     * Returns whatever is cached without fetching. After clearCachedSample, it returns null.
     */
    public static UserSampleInfo getCachedSampleInfo() {
        return cachedSampleInfo;
    }

    public static native boolean isCheckedIn(CheckInApi.CheckInType check_type);

    /**
     * Returns false when there is no response yet or its ischeckin flag is false, so a null
     * response never causes an exception here.
     */
    public static boolean hasCheckedInToday() {
        CheckInResponse response = getCheckInResponse();
        return response != null && response.ischeckin;
    }

    public static native boolean isCheckInEnabled();

    public static native void clearCheckIn();

    public static native void saveCheckIn(CheckInResponse response, CheckInApi.CheckInType check_type);

    public static native void saveResponse(CheckInResponse response);

    public static native void cacheResponse(CheckInResponse response);

    /**
     * Only drops the cached reference, so the next getCachedSampleInfo returns null.
     */
    public static void clearCachedSample() {
        cachedSampleInfo = null;
    }

    public native void checkIn(BaseCallback<Object> callback);

    public static native CheckInManager getInstance();

    public native com.altatro.dict.model.EuUserFollowInfo getUserFollowInfo();

    public static native void submitCheckIn(BaseCallback callback);

    public static native int getTotalCheckInDays();

    public static native void prepareRestart();

    public static native void showCheckIn(Context context);
}
