package com.altatro.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import callbacks.ResultCallback2;

/**
 * Shows the privacy policy (or another policy page) and, when asked for consent, records the
 * user's answer. Nothing that needs consent runs before isPrivacyAccepted() is true.
 */
public class PrivacyActivity extends AppCompatActivity {
    private static final String PREF_ACCEPTED = "privacy_accepted";
    private static final String EXTRA_POLICY = "policy";
    private static final String EXTRA_ASK = "ask_consent";

    private static ResultCallback2<PrivacyActivity> pendingCallback;

    public static boolean isPrivacyAccepted(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(PREF_ACCEPTED, false);
    }

    /** Opens a policy page: a web address is loaded, any other text is shown as it is. */
    public static void openPolicy(String policy, Context context, boolean askConsent) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra(EXTRA_POLICY, policy);
        intent.putExtra(EXTRA_ASK, askConsent);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Calls back at once with (true, null) when consent was given before; else asks on this screen
     * and calls back with the answer and the screen, which the caller may finish.
     */
    public static void requestPrivacyAccess(Activity activity, ResultCallback2<PrivacyActivity> callback) {
        if (isPrivacyAccepted(activity)) {
            callback.onResult(true, null);
            return;
        }
        pendingCallback = callback;
        openPolicy("", activity, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String policy = getIntent().getStringExtra(EXTRA_POLICY);
        boolean ask = getIntent().getBooleanExtra(EXTRA_ASK, false);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        if (policy != null && (policy.startsWith("http://") || policy.startsWith("https://"))) {
            WebView web = new WebView(this);
            web.loadUrl(policy);
            root.addView(web, new LinearLayout.LayoutParams(-1, 0, 1f));
        } else {
            TextView text = new TextView(this);
            text.setText(ask && (policy == null || policy.isEmpty()) ? getString(com.altatro.R.string.privacy_consent_text) : policy);
            int pad = Math.round(16 * getResources().getDisplayMetrics().density);
            text.setPadding(pad, pad, pad, pad);
            root.addView(text, new LinearLayout.LayoutParams(-1, 0, 1f));
        }
        if (ask) {
            Button accept = new Button(this);
            accept.setText(android.R.string.ok);
            accept.setOnClickListener(v -> answer(true));
            Button decline = new Button(this);
            decline.setText(android.R.string.cancel);
            decline.setOnClickListener(v -> answer(false));
            root.addView(accept);
            root.addView(decline);
        }
        setContentView(root);
    }

    private void answer(boolean accepted) {
        PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean(PREF_ACCEPTED, accepted).apply();
        ResultCallback2<PrivacyActivity> callback = pendingCallback;
        pendingCallback = null;
        if (callback != null) {
            callback.onResult(accepted, this);
        }
        if (!accepted || callback == null) {
            finish();
        }
    }
}
