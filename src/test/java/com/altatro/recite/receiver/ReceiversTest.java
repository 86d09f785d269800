package com.altatro.recite.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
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
import app.ui.ShareHelper;
import broadcast.BroadcastHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

/** The broadcast receivers, reached by the broadcasts Android or the program sends them. */
@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {
    private Application app;
    private Activity main;

    @Before
    public void start() throws Exception {
        main = StartProgram.start(true);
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

    @Test
    public void chosenShareTargetReportsTheShareOfThePendingLink() throws Exception {
        List<Intent> results = new ArrayList<>();
        BroadcastHelper.getInstance(app).register(new android.content.BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                results.add(intent);
            }
        }, new IntentFilter(""));
        ShareHelper share = new ShareHelper(main);
        share.setPendingShareUrl("word-page");
        share.shareText();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        IntentSender sender = chooser.getParcelableExtra("android.intent.extra.CHOOSER_RESULT_INTENT_SENDER");
        // the system's chooser reports the chosen app (its extra's key is hidden)
        sender.sendIntent(app, 0, new Intent().putExtra("", new ComponentName("other.app", "other.app.Share")), null, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, results.size());
        assertEquals(SHARE_MEDIA.MORE, results.get(0).getSerializableExtra(""));
    }
}
