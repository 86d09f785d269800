package com.altatro.dict.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.altatro.R;
import com.altatro.dict.activity.dict.MoreTabTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Signing in with an account: the login screen's form, its privacy consent and its checks. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private AppCompatActivity host;
    private LoginFragment login;

    @Before
    public void setUp() {
        host = Robolectric.setupActivity(AppCompatActivity.class);
        login = new LoginFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, login).commitNow();
    }

    private void submit(String name, String password) {
        ((EditText) host.findViewById(R.id.username_edit_view)).setText(name);
        ((EditText) host.findViewById(R.id.password_edit_view)).setText(password);
        host.findViewById(R.id.action_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void agreeingToThePrivacyTermsSendsTheLoginAndRemembersTheName() {
        submit("reader@example.com", "secret");
        AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
        consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertEquals("reader@example.com", PreferenceManager.getDefaultSharedPreferences(host)
                .getString("key_lastLoginInputName", null));
    }

    /** Opens the login screen the way the More tab's account header does; fills in and sends the form. */
    private LoginActivity openLoginAndSubmit(Intent intent, String name, String password) {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        ((EditText) screen.findViewById(R.id.username_edit_view)).setText(name);
        ((EditText) screen.findViewById(R.id.password_edit_view)).setText(password);
        ((CheckBox) screen.findViewById(R.id.cb_privacy)).setChecked(true);
        screen.findViewById(R.id.action_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void signingInFromTheMoreTabReachesTheServerRequestAndShowsItsFailure() throws Exception {
        Intent intent = MoreTabTest.settingsRowIntent(LoginActivity.class);
        LoginActivity screen = openLoginAndSubmit(intent, "reader@example.com", "secret1");
        assertEquals(screen.getString(R.string.request_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void forgottenPasswordAsksTheServerAndShowsTheFailure() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, MoreTabTest.settingsRowIntent(LoginActivity.class)).setup().get();
        login.findViewById(R.id.login_forgot).performClick();
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        reset.findViewById(R.id.reset_submit).performClick();
        assertEquals(reset.getString(R.string.login_toast_username_empty), ShadowToast.getTextOfLatestToast());
        ((EditText) reset.findViewById(R.id.reset_account)).setText("reader@example.com");
        reset.findViewById(R.id.reset_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(reset.getString(R.string.request_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signingInWithQqWithoutItsAppOpensTheWebSignInPage() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, MoreTabTest.settingsRowIntent(LoginActivity.class)).setup().get();
        ((CheckBox) login.findViewById(R.id.cb_privacy)).setChecked(true);
        login.findViewById(R.id.login_qq_account_button).performClick();
        Intent web = shadowOf(login).getNextStartedActivity();
        assertEquals(LoginFragment.MODE_QQ, web.getIntExtra("mode", -1));
        LoginWebActivity page = Robolectric.buildActivity(LoginWebActivity.class, web).setup().get();
        assertNotNull(shadowOf((WebView) page.findViewById(R.id.login_web_view)).getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.findViewById(R.id.login_web_progress).getVisibility());
    }

    @Test
    public void signUpRefusesAShortPasswordAndAMalformedAddress() throws Exception {
        Intent signUp = new Intent(host, LoginActivity.class).putExtra("mode", LoginFragment.MODE_EMAIL_SIGN_UP);
        openLoginAndSubmit(signUp, "reader@example.com", "12345");
        assertEquals(host.getString(R.string.login_toast_pwd_length_error), ShadowToast.getTextOfLatestToast());
        openLoginAndSubmit(signUp, "reader-at-example", "123456");
        assertEquals(host.getString(R.string.login_toast_mail_format_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMissingNameOrABlankPasswordIsRefusedBeforeAnythingIsSent() {
        submit("  ", "secret");
        assertEquals(host.getString(R.string.login_toast_username_empty), ShadowToast.getTextOfLatestToast());
        submit("reader@example.com", "   ");
        assertEquals(host.getString(R.string.login_toast_pwd_empty_error), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
