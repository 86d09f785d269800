package com.altatro.recite.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.altatro.dict.StartProgram;
import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.recite.ui.KeyGuardReciteActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.prefs.BaseApplication;

/** The broadcast receivers, reached by the broadcasts Android or the program sends them. */
@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {
    private Application app;

    @Before
    public void start() throws Exception {
        StartProgram.start(true);
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();
    }

    @Test
    public void screenOffOpensTheLockScreenReciteOfTheChosenBook() {
        String book = new ReciteDBInfo(3, "CET4", 1).toJson();
        // settings share one (hidden) key: it holds the chosen recite book
        BaseApplication.preferences.edit().putString("", book).commit();
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setIsDeviceSecure(true);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF).setComponent(new ComponentName(app, ScreenStateReceiver.class)));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(KeyGuardReciteActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(book, started.getStringExtra(""));
    }
}
