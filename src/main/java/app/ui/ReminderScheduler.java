/*
 * Schedules, cancels and stores the settings of two daily exact alarms, chosen everywhere by the
 * isOn flag. Each alarm has its own broadcast action, request code and preference keys for an
 * enabled flag and a time string. Setters write a preference and then call refreshAllReminders,
 * which cancels each alarm and sets it again from the stored values when it is enabled and exact
 * alarms are allowed. Each alarm is a one-shot broadcast to this package at the next matching
 * clock time, so it fires once until a later refresh sets it again. For the isOn false alarm,
 * AccountManager.isFreeAccount() changes both when it fires and what isActive reports.
 */
package app.ui;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.preference.PreferenceManager;

import com.altatro.dict.AccountManager;

import java.util.Calendar;

import app.codec.UrlTemplates;
import app.codec.ByteStringDecoder;

public class ReminderScheduler {

    /**
     * Broadcast actions and fallback time strings for the two alarms; the actions are also what
     * isReminderIntent matches, and a fallback is stored whenever no valid time is saved.
     */
    private static final String ACTION_ON = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ON_VALUE = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ACTION_OFF = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String OFF_VALUE = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Distinct request codes keep the two PendingIntents separate even if their intents compare
     * equal.
     */
    private static final int REQUEST_CODE_ON = 0;
    private static final int REQUEST_CODE_OFF = 1;

    public static boolean canScheduleAlarms(Context context) {
        // Before Android 12 exact alarms need no special access, so this reports true without
        // asking AlarmManager.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return true;
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        return alarmManager != null && alarmManager.canScheduleExactAlarms();
    }

    public static void cancelReminder(Context context, boolean isOn) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        // FLAG_NO_CREATE returns null when no matching PendingIntent exists, so cancelling an
        // alarm that was never set does nothing.
        PendingIntent pendingIntent = createPendingIntent(context, isOn, PendingIntent.FLAG_NO_CREATE);
        if (alarmManager != null && pendingIntent != null) {
            alarmManager.cancel(pendingIntent);
            // Cancelling the PendingIntent as well as the alarm makes a later FLAG_NO_CREATE
            // lookup return null.
            pendingIntent.cancel();
        }
    }

    private static PendingIntent createPendingIntent(Context context, boolean isOn, int flag) {
        Intent intent = new Intent(isOn ? ACTION_ON : ACTION_OFF);
        // Limiting the broadcast to this package and including stopped packages lets it reach this
        // app even after a force stop.
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        intent.setPackage(context.getPackageName());
        int requestCode = isOn ? REQUEST_CODE_ON : REQUEST_CODE_OFF;
        // The isOn alarm gets a mutable PendingIntent and the other an immutable one; the caller's
        // flag is combined with this mutability flag.
        int mutabilityFlag = isOn ? PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_IMMUTABLE;
        return PendingIntent.getBroadcast(context, requestCode, intent, flag | mutabilityFlag);
    }

    public static String getReminderValue(Context context, boolean isOn) {
        String key = isOn
            ? ByteStringDecoder.decode(new byte[]{}, new byte[]{})
            : UrlTemplates.constantText02;
        String fallback = isOn ? ON_VALUE : OFF_VALUE;
        // A stored value is kept only if it matches the decoded pattern; a missing or non-matching
        // one is overwritten in preferences by the fallback, so later reads see the fallback.
        String value = PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
        if (value != null && value.matches(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return value;
        }
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, fallback).apply();
        return fallback;
    }

    public static boolean isEnabled(Context context, boolean isOn) {
        // Nothing stored counts as disabled.
        return readEnabled(context, isOn, false);
    }

    public static boolean isReminderIntent(Intent intent, boolean isOn) {
        String action = isOn ? ACTION_ON : ACTION_OFF;
        // A null intent or one with any other action gives false.
        return intent != null && action.equals(intent.getAction());
    }

    private static void scheduleAlarm(Context context, boolean isOn, String timeValue) {
        try {
            // The time string is split on the decoded separator into hour and minute; too few
            // parts or non-numeric parts throw, are caught below, and no alarm is set.
            String[] timeParts = timeValue.split(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            Calendar calendar = Calendar.getInstance();

            int hour = Integer.parseInt(timeParts[0]);
            int minute = Integer.parseInt(timeParts[1]);
            int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
            // The calendar keeps today's date and takes the stored hour and minute with zero
            // seconds, giving today's occurrence of the reminder time.
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            // Before 3 o'clock a target at or after 3 still counts as the current day
            boolean hourChanged = currentHour < 3 && hour >= 3;

            // Move to tomorrow when today's time has passed; for the isOn false alarm on a free
            // account also move when hourChanged is false. Example: at 10:00 with a 20:00 target
            // that alarm goes to 20:00 tomorrow, while at 01:30 with an 08:00 target hourChanged
            // is true and it stays at 08:00 today.
            if (calendar.before(Calendar.getInstance()) || (!isOn && AccountManager.isFreeAccount() && !hourChanged)) {
                calendar.add(Calendar.DATE, 1);
            }

            AlarmManager alarmManager = (AlarmManager) context.getSystemService(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            // FLAG_UPDATE_CURRENT reuses a matching PendingIntent instead of creating a second
            // one.
            PendingIntent pendingIntent = createPendingIntent(context, isOn, PendingIntent.FLAG_UPDATE_CURRENT);

            if (alarmManager != null && canScheduleAlarms(context)) {
                // RTC_WAKEUP with setExactAndAllowWhileIdle wakes the device at that wall-clock
                // time even in idle mode; the check is repeated here because refreshReminder is
                // not the only possible path in.
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setEnabled(Context context, boolean isOn, boolean isEnabled) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(isOn
            ? ByteStringDecoder.decode(new byte[]{}, new byte[]{})
            : UrlTemplates.constantText01, isEnabled).apply();
        // apply() updates the in-memory preferences at once, so the refresh below already reads
        // the new flag.
        refreshAllReminders(context);
    }

    public static void setTime(Context context, boolean isOn, String timeValue) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(isOn
            ? ByteStringDecoder.decode(new byte[]{}, new byte[]{})
            : UrlTemplates.constantText02, timeValue).apply();
        // Both alarms are rebuilt, and the new time is read back through getReminderValue, which
        // replaces it with the fallback if it fails the pattern.
        refreshAllReminders(context);
    }

    public static boolean isActive(Context context, boolean isOn) {
        // The isOn alarm is active whenever it is enabled; the other also needs
        // AccountManager.isFreeAccount() to be false.
        return isEnabled(context, isOn) && (isOn || !AccountManager.isFreeAccount());
    }

    public static boolean readEnabled(Context context, boolean isOn, boolean fallback) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(isOn
            ? ByteStringDecoder.decode(new byte[]{}, new byte[]{})
            : UrlTemplates.constantText01, fallback);
    }

    public static void refreshAllReminders(Context context) {
        refreshReminder(context, true);
        refreshReminder(context, false);
    }

    private static void refreshReminder(Context context, boolean isOn) {
        // Cancelling first removes the alarm of a disabled reminder and keeps an enabled one from
        // keeping its old time.
        cancelReminder(context, isOn);
        if (isEnabled(context, isOn) && canScheduleAlarms(context)) {
            scheduleAlarm(context, isOn, getReminderValue(context, isOn));
        }
    }
}
