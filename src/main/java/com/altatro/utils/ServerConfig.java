package com.altatro.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Which server region the user chose, and date helpers for server times. */
public class ServerConfig {
    public static String getServerType() {
        return EuUtil.getPreferences().getString("server_type", "");
    }

    public static String formatDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(millis));
    }

    public static boolean isWithinDays(long millis, int days) {
        return System.currentTimeMillis() - millis <= days * 24L * 60 * 60 * 1000;
    }
}
