package com.altatro.dict;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.altatro.activity.PrivacyActivity;
import com.altatro.dict.activity.SplashActivity;

import app.prefs.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: Robolectric creates the Application from the manifest, then this
 * launches the launcher activity as Android would, answers the consent screen, follows each
 * activity that is started and prints what happened.
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {

    /** Runs the main looper until an activity is started, for at most timeoutMillis. */
    public static Intent awaitStartedActivity(long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }

    /** Starts the launcher and answers the consent screen; returns the activity started after it. */
    public static Activity start(boolean accept) throws Exception {
        BaseApplication.isUmengEnabled = false; // a new process: the start-up thread runs again
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("Launcher: " + splash.getClass().getName());
        Intent next = awaitStartedActivity(5000);
        if (next == null || !PrivacyActivity.class.getName().equals(next.getComponent().getClassName())) {
            return null;
        }
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, next).setup().get();
        ViewGroup content = privacy.findViewById(android.R.id.content);
        LinearLayout buttons = (LinearLayout) content.getChildAt(0);
        Button answer = (Button) buttons.getChildAt(buttons.getChildCount() - (accept ? 2 : 1));
        System.out.println("Consent screen: " + (accept ? "accepted" : "refused"));
        answer.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Launcher finishing: " + splash.isFinishing());
        Intent main = awaitStartedActivity(10000);
        if (main == null) {
            System.out.println("No activity started after the launcher.");
            return null;
        }
        awaitStartUpThread();
        Class<? extends Activity> started = Class.forName(main.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(started, main).setup().get();
        System.out.println("Started: " + activity.getClass().getName());
        if (activity instanceof FragmentActivity) {
            Fragment tab = visibleTab((FragmentActivity) activity);
            System.out.println("Visible tab: " + (tab == null ? "none" : tab.getClass().getName()));
        }
        return activity;
    }

    /** Waits for MainApplication.init's start-up thread to end, so that what it stores is in place, as for a user. */
    static void awaitStartUpThread() throws InterruptedException {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            for (StackTraceElement frame : thread.getStackTrace()) {
                if (frame.getClassName().startsWith(MainApplication.class.getName() + "$")) {
                    thread.join(10000);
                    break;
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The fragment on screen in the activity, or null. */
    public static Fragment visibleTab(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void run() throws Exception {
        start(true);
    }
}
