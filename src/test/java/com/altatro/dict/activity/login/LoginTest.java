package com.altatro.dict.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.altatro.R;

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

    @Test
    public void aMissingNameOrABlankPasswordIsRefusedBeforeAnythingIsSent() {
        submit("  ", "secret");
        assertEquals(host.getString(R.string.login_toast_username_empty), ShadowToast.getTextOfLatestToast());
        submit("reader@example.com", "   ");
        assertEquals(host.getString(R.string.login_toast_pwd_empty_error), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
