/*
 * Runs one process-wide sleep countdown on a java.util.Timer and keeps all of its state in static
 * fields. A mode saved in preferences picks a preset length (modes 1 to 5) or a saved custom
 * length (mode 6). startTimerForService applies the mode, and scheduleCountdown then decrements
 * remainingSeconds once per stretched tick. When the count reaches zero, the task clears the saved
 * mode and sends a broadcast. resetTimers(true) must supply a fresh Timer before scheduleCountdown
 * runs, because scheduleCountdown schedules on the static timer.
 */
package app.media;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.preference.PreferenceManager;

import java.util.Timer;
import java.util.TimerTask;

import broadcast.BroadcastHelper;

import strings.StringDecoder;

import app.prefs.BaseApplication;
import app.prefs.FeatureFlags;

import app.codec.AppConstants;

public class SleepTimer {

    public static final long SECONDS_PER_MINUTE = 60;
    public static final long DEFAULT_DURATION_SECONDS = 30 * SECONDS_PER_MINUTE;

    /**
     * A cancelled Timer cannot accept new tasks, so resetTimers replaces this object instead of
     * reusing it.
     */
    protected static Timer timer = null;
    protected static TimerTask timerTask = null;
    /**
     * Written on the timer's thread and read by formatRemaining on the caller's thread.
     */
    public static int remainingSeconds = 0;
    /**
     * Only startTimerForService clears this flag. While it is set, ticks keep firing but the count
     * does not move.
     */
    private static boolean paused = false;
    /**
     * The last mode applied. It is compared with the saved mode so that re-selecting the same
     * preset does not restart the countdown.
     */
    public static int mode = 0;
    /**
     * In mode 6 this is the saved custom length. scheduleCountdown also overwrites it with every
     * duration it schedules.
     */
    public static long customDuration;

    public static void cycleMode() {
        int currentMode = BaseApplication.preferences.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        // The cycle visits only modes 0 to 4: 2 becomes 3, 4 wraps to 0, and 5, 6 and 7 jump back
        // to 0.
        int nextMode = (currentMode + 1) % 5;
        if (currentMode == 5 || currentMode == 6 || currentMode == 7) {
            nextMode = 0;
        }
        BaseApplication.preferences.edit()
                .putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), nextMode).apply();
    }

    public static String formatRemaining() {
        // Worked example: 3725 seconds gives 1 hour, (3725-3600)/60 = 2 minutes and 3725-120-3600
        // = 5 seconds. Each part below 10 gets a prefix string.
        int hours = remainingSeconds / 3600;
        int minutes = (remainingSeconds - (hours * 3600)) / 60;
        int seconds = remainingSeconds - (minutes * 60) - (hours * 3600);

        String hoursStr = String.valueOf(hours);
        if (hours < 10) {
            hoursStr = StringDecoder.decode(new byte[]{}, new byte[]{}) + hours;
        }
        String minutesStr = String.valueOf(minutes);
        if (minutes < 10) {
            minutesStr = StringDecoder.decode(new byte[]{}, new byte[]{}) + minutes;
        }
        String secondsStr = String.valueOf(seconds);
        if (seconds < 10) {
            secondsStr = StringDecoder.decode(new byte[]{}, new byte[]{}) + seconds;
        }

        return hoursStr + StringDecoder.decode(new byte[]{}, new byte[]{}) + minutesStr
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + secondsStr;
    }

    public static void pause() {
        paused = true;
    }

    public static void startTimer(Context context) {
        startTimerForService(context, null);
    }

    /**
     * c is the service class started in the foreground. startTimer passes null.
     */
    public static void startTimerForService(final Context context, Class c) {
        int newTimer;
        paused = false;
        try {
            newTimer = BaseApplication.preferences.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            if (newTimer == 6) {
                long seconds = BaseApplication.preferences.getLong(
                        StringDecoder.decode(new byte[]{}, new byte[]{}), DEFAULT_DURATION_SECONDS);
                // Mode 6 is rescheduled unless a mode 6 countdown is still running with the same
                // length. paused has already been cleared above, so an early return here also
                // resumes a paused countdown.
                if (mode == 6 && remainingSeconds > 0 && customDuration == seconds) {
                    return;
                }
                customDuration = seconds;
            } else if (newTimer == mode) {
                return;
            }
            // A fresh Timer is created only for a non-zero mode. Mode 0 just cancels the countdown
            // and zeroes it.
            resetTimers(newTimer != 0);
            // Values outside 1 to 6 schedule nothing, but mode is still updated.
            switch (newTimer) {
                case 1:
                    scheduleCountdown(context, 15 * 60);
                    break;
                case 2:
                    scheduleCountdown(context, 30 * 60);
                    break;
                case 3:
                    scheduleCountdown(context,  45 * 60);
                    break;
                case 4:
                    scheduleCountdown(context,  60 * 60);
                    break;
                case 5:
                    scheduleCountdown(context,  90 * 60);
                    break;
                case 6:
                    scheduleCountdown(context,  (int) customDuration);
                    break;
            }
            mode = newTimer;
            if (FeatureFlags.hasFlagStringC(context)) {
                // startForegroundService exists from API 26, so older devices skip this refresh.
                if (Build.VERSION.SDK_INT >= 26) {
                    Intent serviceIntent = new Intent(context, c);
                    serviceIntent.setAction(AppConstants.actionRefresh);
                    context.startForegroundService(serviceIntent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected static void scheduleCountdown(final Context context, int duration) {
        remainingSeconds = duration;
        // customDuration keeps the duration before the clamp below raises 0 to 1.
        customDuration = duration;

        duration = Math.max(1, duration);
        remainingSeconds = duration;

        // extendTime is 10% of the duration, in minutes. Above 10 minutes it is rounded up and
        // capped at 5 minutes; at or below 10 minutes it keeps its fraction.
        double extendTime = duration * 0.1 / 60;
        if (duration > 10 * SECONDS_PER_MINUTE) {
            extendTime = Math.min(5, Math.ceil(extendTime));
        }
        timerTask = new TimerTask() {
            @Override
            public void run() {
                if (!paused) {
                    remainingSeconds--;
                }
                if (remainingSeconds == 0) {
                    // Called from inside the task, so it cancels this task's own timer without
                    // creating a new one.
                    resetTimers(false);
                    BaseApplication.preferences.edit()
                            .putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0).apply();
                    BroadcastHelper.getInstance(context)
                            .send(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            }
        };
        // Ticks are stretched so the countdown lasts a little longer than the nominal duration.
        int interval = (int) ((duration + extendTime * 60) * 1000 / duration);
        // Worked example: 1800 seconds gives extendTime = ceil(3.0) = 3. The interval is
        // (1800+180)*1000/1800 = 1100 ms, so 1800 ticks last 33 minutes. For 5400 seconds, the 9
        // is capped at 5, giving 1055 ms. The first tick comes after one interval.
        timer.schedule(timerTask, interval, interval);
    }

    public static void resetTimers(boolean newTimer) {
        try {
            if (timerTask != null) {
                timerTask.cancel();
            }
            if (timer != null) {
                timer.cancel();
            }
            // Zeroing here makes the next startTimerForService call for mode 6 reschedule rather
            // than return early.
            remainingSeconds = 0;
            if (newTimer) {
                timer = new Timer();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void clearSavedTimer(Context context) {
        // Writes to the default shared preferences, not through BaseApplication.preferences, and
        // then cancels the countdown.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0).apply();
        resetTimers(false);
    }
}
