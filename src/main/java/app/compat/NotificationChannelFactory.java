package app.compat;

import android.app.NotificationChannel;

/**
 * Builds a notification channel (API 26+); callers check the SDK level first.
 */
public final class NotificationChannelFactory {
    private NotificationChannelFactory() {
    }

    public static NotificationChannel create(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
}
