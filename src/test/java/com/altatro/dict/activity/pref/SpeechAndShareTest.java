package com.altatro.dict.activity.pref;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.altatro.dict.StartProgram;
import com.yanzhenjie.permission.PermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.media.PermissionRequester;

/** Speech settings, sharing and the permission screen the app's requests go through. */
@RunWith(RobolectricTestRunner.class)
public class SpeechAndShareTest {

    @Test
    public void aPermissionTheAppAsksForIsGrantedOnTheLibrarysScreen() throws Exception {
        Activity main = StartProgram.start(true);
        List<String> granted = new ArrayList<>();
        PermissionRequester.create().setGrantedCallback(granted::addAll).requestPermissions(main, Manifest.permission.RECORD_AUDIO);
        Intent intent = StartProgram.awaitStartedActivity(3000);
        PermissionActivity screen = Robolectric.buildActivity(PermissionActivity.class, intent).setup().get();
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        screen.onRequestPermissionsResult(shadowOf(screen).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(screen.isFinishing());
        assertEquals(List.of(Manifest.permission.RECORD_AUDIO), granted);
    }
}
