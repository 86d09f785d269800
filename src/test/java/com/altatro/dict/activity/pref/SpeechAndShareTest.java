package com.altatro.dict.activity.pref;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.preference.SwitchPreference;
import android.widget.TextView;
import android.speech.tts.TextToSpeech;


import com.altatro.dict.R;
import com.altatro.dict.StartProgram;
import com.altatro.dict.service.PeldeniaService;
import com.yanzhenjie.permission.PermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.codec.Config2;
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

    @Test
    public void theClipboardLookUpSwitchTurnedOffStopsTheServiceAndStaysOffWhenReopened() throws Exception {
        // The Intent the quick-settings tile builds when the overlay permission is missing.
        Intent intent = new Intent(StartProgram.start(true), PeldeniaPreferenceActivity.class).putExtra(Config2.KEY_QUICK_SEARCH_ENABLED, true);
        PeldeniaPreferenceActivity screen = Robolectric.buildActivity(PeldeniaPreferenceActivity.class, intent).setup().get();
        SwitchPreference enable = (SwitchPreference) screen.getPreferenceScreen().getPreference(0);
        enable.getOnPreferenceChangeListener().onPreferenceChange(enable, true);
        assertEquals(screen.getString(R.string.peldenia_permission_required), ShadowToast.getTextOfLatestToast());
        enable.getOnPreferenceChangeListener().onPreferenceChange(enable, false);
        assertEquals(PeldeniaService.class.getName(), shadowOf(screen).getNextStoppedService().getComponent().getClassName());
        assertEquals(screen.getString(R.string.peldenia_status_off), screen.getPreferenceScreen().getPreference(1).getSummary());
        PeldeniaPreferenceActivity again = Robolectric.buildActivity(PeldeniaPreferenceActivity.class, intent).setup().get();
        assertFalse(((SwitchPreference) again.getPreferenceScreen().getPreference(0)).isChecked());
    }

    @Test
    public void withoutTheClipboardPermissionTheSwitchStaysOff() throws Exception {
        Intent intent = new Intent(StartProgram.start(true), PeldeniaPreferenceActivity.class);
        PeldeniaPreferenceActivity screen = Robolectric.buildActivity(PeldeniaPreferenceActivity.class, intent).setup().get();
        SwitchPreference enable = (SwitchPreference) screen.getPreferenceScreen().getPreference(0);
        enable.performClick(screen.getPreferenceScreen());
        assertEquals(screen.getString(R.string.peldenia_permission_required), ShadowToast.getTextOfLatestToast());
        assertFalse(enable.isChecked());
        assertEquals(screen.getString(R.string.peldenia_status_off), screen.getPreferenceScreen().getPreference(1).getSummary());
    }

    @Test
    public void theSpeechEngineOptionsCheckTheVoiceDataAndAskToInstallItWhenMissing() throws Exception {
        // The Intent the look-up tab's pronunciation menu (SpeakEngineBottomDialog) builds.
        Intent intent = new Intent(StartProgram.start(true), SpeechSettingActivity.class);
        SpeechSettingActivity speech = Robolectric.buildActivity(SpeechSettingActivity.class, intent).setup().get();
        speech.findViewById(R.id.speech_options).performClick();
        TtsSettingActivity options = Robolectric.buildActivity(TtsSettingActivity.class, shadowOf(speech).getNextStartedActivity()).setup().get();
        options.findViewById(R.id.tts_setting_check).performClick();
        ShadowActivity.IntentForResult check = shadowOf(options).getNextStartedActivityForResult();
        assertEquals(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA, check.intent.getAction());
        shadowOf(options).receiveResult(check.intent, TextToSpeech.Engine.CHECK_VOICE_DATA_FAIL, null);
        assertEquals(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA, shadowOf(options).getNextStartedActivity().getAction());
    }

    @Test
    public void aPermissionDeniedOnTheLibrarysScreenIsExplainedInADialog() throws Exception {
        Activity main = StartProgram.start(true);
        List<String> granted = new ArrayList<>();
        PermissionRequester.create().setGrantedCallback(granted::addAll).setRetryCount(1)
                .requestPermissions(main, Manifest.permission.RECORD_AUDIO);
        PermissionActivity screen = Robolectric.buildActivity(PermissionActivity.class, StartProgram.awaitStartedActivity(3000)).setup().get();
        screen.onRequestPermissionsResult(shadowOf(screen).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(granted.isEmpty());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(main.getString(R.string.defaultText), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_sub_title)).getText().toString());
    }

    @Test
    public void withTheClipboardPermissionTheSwitchStartsTheLookUpService() throws Exception {
        Intent intent = new Intent(StartProgram.start(true), PeldeniaPreferenceActivity.class);
        PeldeniaPreferenceActivity screen = Robolectric.buildActivity(PeldeniaPreferenceActivity.class, intent).setup().get();
        // The clipboard permission's name is a hidden string, so it is granted under the name it decodes to.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
        SwitchPreference enable = (SwitchPreference) screen.getPreferenceScreen().getPreference(0);
        enable.getOnPreferenceChangeListener().onPreferenceChange(enable, true);
        assertEquals(PeldeniaService.class.getName(), shadowOf(screen).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void installedVoiceDataIsConfirmed() throws Exception {
        Intent intent = new Intent(StartProgram.start(true), TtsSettingActivity.class);
        TtsSettingActivity options = Robolectric.buildActivity(TtsSettingActivity.class, intent).setup().get();
        options.findViewById(R.id.tts_setting_check).performClick();
        ShadowActivity.IntentForResult check = shadowOf(options).getNextStartedActivityForResult();
        shadowOf(options).receiveResult(check.intent, TextToSpeech.Engine.CHECK_VOICE_DATA_PASS, null);
        assertEquals(options.getString(R.string.tts_voice_data_ready), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingTheSpeechSettingsShutsTheSpeechEngineDown() throws Exception {
        Intent intent = new Intent(StartProgram.start(true), SpeechSettingActivity.class);
        Robolectric.buildActivity(SpeechSettingActivity.class, intent).setup().pause().stop().destroy();
        assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isShutdown());
    }
}
