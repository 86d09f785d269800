/*
 * Drives the account sign-in screen. It reads the username and password fields and gates password
 * and third-party sign-in behind a privacy checkbox or a confirmation dialog. Requests go through
 * OnlineSpeechManager for password login or sign-up, through UMShareAPI OAuth for third-party
 * accounts, or through a polled QR-code token. Each path that succeeds ends in onLoginResult or
 * the QR poll, which refresh settings, send local broadcasts and finish the host activity. The
 * field loginMode holds the screen mode and steers doLogin, the options menu and the broadcast
 * receiver. Views are found in onViewCreated and must exist before the listeners, input restore
 * and QR loading that follow.
 */
package com.altatro.dict.activity.login;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.altatro.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.admin.MainThread;
import com.altatro.dict.OnlineSpeechManager;
import app.codec.BaseCallback;
import com.altatro.dict.LoginState;
import com.altatro.dict.model.CheckInResponse;
import com.altatro.dict.util.CodecUtil;
import com.altatro.dict.util.JniApi;
import com.altatro.dict.util.LoginHelper;
import com.altatro.dict.util.ToastUtil;
import com.altatro.dict.util.UserSession;
import com.altatro.io.http.ObjectResultCallback;
import com.altatro.io.http.StringResultCallback;
import com.altatro.utils.CallbackUtil;
import com.altatro.utils.DisplayUtils;
import com.altatro.utils.AltatroAppReceiver;
import com.altatro.utils.FeatureUtils;
import com.altatro.utils.SettingsUtil;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.handler.UMQQSsoHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginFragment extends Fragment implements View.OnClickListener {
    public static final String TAG = LoginFragment.class.getSimpleName();

    /**
     * Mode values count up from 0: MODE_REGISTER 0, MODE_SINA 1, MODE_QQ 2, MODE_EMAIL_SIGN_UP 3,
     * MODE_WEIXIN 4, MODE_ACCOUNT_LOGIN 5, MODE_HUAWEI 6. The same numbers travel in the "mode"
     * extra to LoginActivity and LoginWebActivity, so reordering them changes what those screens
     * receive.
     */
    public static final int MODE_REGISTER = 0;
    public static final int MODE_SINA = MODE_REGISTER + 1;
    public static final int MODE_QQ = MODE_SINA + 1;
    public static final int MODE_EMAIL_SIGN_UP = MODE_QQ + 1;
    public static final int MODE_WEIXIN = MODE_EMAIL_SIGN_UP + 1;
    public static final int MODE_ACCOUNT_LOGIN = MODE_WEIXIN + 1;
    public static final int MODE_HUAWEI = MODE_ACCOUNT_LOGIN + 1;
    /**
     * Null until onViewCreated assigns it; onDestroy checks for null before using it.
     */
    SharedPreferences preferences;
    /**
     * Starts at 0, MODE_REGISTER, and changes only in switchMode, for MODE_EMAIL_SIGN_UP,
     * MODE_REGISTER or MODE_ACCOUNT_LOGIN. doLogin, the options menu, onLoginResult and the
     * receiver all branch on it.
     */
    private int loginMode;
    /**
     * Host activity captured in onAttach. The receiver, refreshVipStatus and onOptionsItemSelected
     * finish it through this field rather than through getActivity().
     */
    private Activity activity;
    private EditText usernameEdit;
    private EditText passwordEdit;
    private CheckBox privacyCheckBox;
    private Button actionButton;
    private View sinaButton;
    private View huaweiButton;
    private View qqButton;
    /**
     * The single tracked spinner. showProgress replaces it, and onLoginResult, refreshVipStatus's
     * callback and onDestroy dismiss it.
     */
    private ProgressDialog progressDialog;
    private LoginHelper loginHelper;
    private View passwordClear;
    private View emailClear;
    private View loginForgot;
    private RelativeLayout dividerLayout;
    private View openidContent;
    private ScrollView scrollView;
    private TextView appNameView;
    private View qrLayout;
    /**
     * Raw login JSON from the last SHARED_LOGIN broadcast. Clicking the shared-user view saves it
     * as the current login.
     */
    private String sharedLoginJson;
    private TextView sharedUserView;
    private AlertDialog privacyDialog;
    /**
     * Holds two meanings. updateButtonState sets it to whether both fields are filled and the box
     * is checked, onClick overwrites it with the checkbox state alone, and onPrivacyAgreed sets it
     * true.
     */
    private boolean privacyChecked;

    /**
     * Listens for the two actions registered in onCreate. This fragment's own onLoginResult also
     * sends "com.altatro.login_success", so the receiver reacts to its own logins too.
     */
    BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // onLoginResult and the QR poll both broadcast this action on success, so in
            // MODE_REGISTER the screen also closes here. The isFinishing check avoids a second
            // finish when onLoginResult has already closed the activity.
            if ("com.altatro.login_success".equals(intent.getAction())) {
                if (loginMode == MODE_REGISTER) {
                    hideKeyboard();
                    OnlineSpeechManager.getInstance().notifyLogin();
                    if (!activity.isFinishing()) {
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    }
                }
            } else if ("com.altatro.eudic.action.SHARED_LOGIN".equals(intent.getAction())) {
                // Stored before parsing, so the field keeps the raw text even when parsing fails.
                // A missing profile or nickname key, or malformed text, throws JSONException,
                // which is printed and leaves the view unchanged. A non-empty nickname reveals the
                // one-tap shared login button.
                sharedLoginJson = intent.getStringExtra("login");
                try {
                    JSONObject object = new JSONObject(sharedLoginJson);
                    String nickname = object.getJSONObject("profile").getString("nickname");
                    if (!TextUtils.isEmpty(nickname)) {
                        sharedUserView.setText(getString(R.string.login_button_login_shared, nickname));
                        sharedUserView.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Shows the spinner first. It then sends login for MODE_REGISTER and MODE_ACCOUNT_LOGIN, or
     * signUp for MODE_EMAIL_SIGN_UP, each with the untrimmed field text.
     */
    private void doLogin() {
        showWaiting();
        if (loginMode == MODE_REGISTER || loginMode == MODE_ACCOUNT_LOGIN) {
            final String username = usernameEdit.getText().toString();
            final String pwd = passwordEdit.getText().toString();
            // The typed name is stored before the request, so restoreLastInput can refill the
            // field next time whether or not the login succeeds.
            preferences.edit().putString("key_lastLoginInputName", username).apply();
            OnlineSpeechManager.getInstance().login(username, pwd, new StringResultCallback() {
                @Override
                public void onResult(final boolean success, final String message) {
                    // The result is dropped unless the activity is still valid, then handed to the
                    // UI thread because onLoginResult touches dialogs and views. The first
                    // argument true marks it as a login.
                    if (CodecUtil.isActivityValid(getActivity())) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                onLoginResult(true, success, message);
                            }
                        });
                    }
                }
            });
        } else if (loginMode == MODE_EMAIL_SIGN_UP) {
            final String username = usernameEdit.getText().toString();
            final String pwd = passwordEdit.getText().toString();
            preferences.edit().putString("key_lastLoginInputName", username).apply();
            OnlineSpeechManager.getInstance().signUp(username, pwd, new StringResultCallback() {
                @Override
                public void onResult(final boolean success, final String message) {
                    if (CodecUtil.isActivityValid(getActivity())) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // false routes onLoginResult into its sign-up branch, which
                                // broadcasts register_success instead of fetching VIP and check-in
                                // data.
                                onLoginResult(false, success, message);
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Reuses the existing progress dialog, if any, and ignores a failure to show it. Whatever
     * fetchVipStatus reports, the callback dismisses the dialog, broadcasts the VIP change and
     * finishes the host activity, so calling this ends the screen.
     */
    private void refreshVipStatus() {
        try {
            if (progressDialog != null && !activity.isFinishing()) {
                progressDialog.show();
            }
        } catch (Exception e) {
        }

        OnlineSpeechManager.getInstance().fetchVipStatus(new StringResultCallback() {

            @Override
            public void onResult(boolean success, String message) {
                if (progressDialog != null && getActivity() != null && !getActivity().isFinishing()) {
                    progressDialog.dismiss();
                }
                // Sent even when success is false, so listeners re-read VIP state after every
                // attempt.
                Intent statusIntent = new Intent("com.altatro.ting.vip_status_changed");
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(statusIntent);

                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        });
    }

    /**
     * Starts OAuth for the given platform, with authListener receiving completion, cancel and
     * error.
     */
    private void doOauth(SHARE_MEDIA shareMedia) {
        UMShareAPI.get(getActivity()).doOauthVerify(getActivity(), shareMedia, authListener);
    }

    /**
     * Records check-in data only when the response says ischeckin: the date goes into LoginState,
     * and the count and continuous days into default preferences, followed by a broadcast. The
     * gold count is saved separately for VIP users even when ischeckin is false. A null response
     * saves nothing.
     */
    private void checkIn() {
        OnlineSpeechManager.getInstance().requestCheckIn(new ObjectResultCallback<CheckInResponse>() {
            @Override
            public void onResult(boolean success, CheckInResponse message) {
                if (message != null && message.ischeckin) {
                    LoginState.setCheckInDate(message.checkin_date);
                    saveCheckInCount(message.count);
                    Intent statusIntent = new Intent("com.altatro.ting.check_in_status_changed");
                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(statusIntent);

                    SharedPreferences.Editor settings = PreferenceManager.getDefaultSharedPreferences(JniApi.appcontext).edit();
                    settings.putInt("key_user_checkin_continus_int", message.continuous);
                    settings.apply();
                }

                if (message != null && MainThread.isVipUser(getContext())) {
                    saveGoldCount(message.goldcount);
                }
            }
        });
    }

    /**
     * Hides the soft keyboard for both input windows. Any exception, such as a null activity after
     * detach, is caught and printed, so calls from teardown and failure paths don't throw.
     */
    private void hideKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(usernameEdit.getWindowToken(), 0);
            imm.hideSoftInputFromWindow(passwordEdit.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refills the username from the last typed name unless LoginState says the account is
     * remembered; in that case the field is left as it is. It ends with updateButtonState so the
     * button alpha and clear icons match the restored text.
     */
    private void restoreLastInput() {
        String lastInput = preferences.getString("key_lastLoginInputName", null);
        if (LoginState.isAccountRemembered()) {
            lastInput = null;
        }
        if (!TextUtils.isEmpty(lastInput)) {
            usernameEdit.setText(lastInput);
            usernameEdit.setSelection(lastInput.length());
        }
        updateButtonState();
    }

    /**
     * Wires the clear icons, focus handling and text watcher. Under the focus rules, only the
     * focused field's clear icon can show, and only while that field has text.
     */
    private void setupListeners() {
        InputWatcher watcher = new InputWatcher();

        View.OnClickListener clearListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One listener serves both icons: the email_clear id clears the username, and any
                // other view clears the password.
                if (v.getId() == R.id.email_clear) {
                    usernameEdit.getEditableText().clear();
                } else {
                    passwordEdit.getEditableText().clear();
                }
                v.setVisibility(View.INVISIBLE);
            }
        };

        emailClear.setOnClickListener(clearListener);
        passwordClear.setOnClickListener(clearListener);

        // Tapping an already focused password field causes no focus change, so the click also
        // triggers the scroll.
        passwordEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToView(v);
            }
        });

        usernameEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    passwordClear.setVisibility(View.INVISIBLE);
                    if (usernameEdit.getEditableText().length() > 0) {
                        emailClear.setVisibility(View.VISIBLE);
                    }
                } else {
                    emailClear.setVisibility(View.INVISIBLE);
                }
            }
        });
        passwordEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    scrollToView(v);
                    emailClear.setVisibility(View.INVISIBLE);
                    if (passwordEdit.getEditableText().length() > 0) {
                        passwordClear.setVisibility(View.VISIBLE);
                    }
                } else {
                    passwordClear.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Both fields share one watcher, so any edit re-evaluates the button state.
        usernameEdit.addTextChangedListener(watcher);
        passwordEdit.addTextChangedListener(watcher);
    }

    /**
     * Only afterTextChanged does work; it recomputes the button alpha and clear icons after each
     * edit.
     */
    private class InputWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateButtonState();
        }
    }

    /**
     * Does nothing unless the QR feature flag is on; otherwise it swaps the third-party area for
     * the QR panel and requests a code. The response must carry login_qrcode_url, which Picasso
     * draws into iv_qr_code, and login_token, which starts polling. A missing key throws
     * JSONException, and polling never starts. A failed request leaves the panel without a code.
     */
    private void loadQrCode(final View rootView) {
        if (!FeatureUtils.isQrLoginEnabled(getContext())) {
            return;
        }

        rootView.findViewById(R.id.openid_content).setVisibility(View.GONE);
        qrLayout.setVisibility(View.VISIBLE);

        OnlineSpeechManager.getInstance().requestLoginQrCode(new BaseCallback<JSONObject>() {
            @Override
            public void onResult(final JSONObject object) {
                // The response is dropped unless the activity is still valid, then moved to the UI
                // thread to touch views.
                Activity activity = getActivity();
                if (!CodecUtil.isActivityValid(activity)) {
                    return;
                }

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JSONObject data = object;
                        try {
                            TextView tvNote = (TextView) rootView.findViewById(R.id.tv_note);
                            tvNote.setText(R.string.tool_sync_scan_qr);

                            Picasso.with(getContext())
                                    .load(data.getString("login_qrcode_url"))
                                    .into((ImageView) rootView.findViewById(R.id.iv_qr_code));

                            startQrPolling(data.getString("login_token"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFailure(int code, Exception exception) {
            }
        });
    }

    /**
     * Polls the login token every 2000 ms. Polling stops only when a result or failure arrives
     * after the activity is no longer valid, or when code 200 comes with non-empty data. A JSON
     * parse error and onFailure schedule the next poll only while the activity is valid.
     */
    final void startQrPolling(final String token) {
        OnlineSpeechManager.getInstance().pollLoginToken(token, new BaseCallback<String>() {
            @Override
            public void onResult(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    // getInt and getString throw when code or msg is missing, which jumps to the
                    // catch and then on to scheduling the next poll.
                    int code = json.getInt("code");
                    String resData = json.optString("data");
                    String msg = json.getString("msg");

                    final Activity activity = getActivity();
                    if (!CodecUtil.isActivityValid(activity)) {
                        return;
                    }

                    new StringBuilder().append("login result:").append(code).append(msg);
                    // On success the data string is saved as the login, and the session and
                    // settings are refreshed. The login_success broadcast also reaches
                    // loginReceiver. The return below skips rescheduling, which ends the poll.
                    if (code == 200 && !TextUtils.isEmpty(resData)) {
                        LoginHelper.saveLoginData(resData);
                        UserSession.refresh();
                        SettingsUtil.update();
                        MobclickAgent.onProfileSignIn(LoginState.getUserId());

                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("com.altatro.setting_update"));
                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("com.altatro.login_success"));

                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(activity, getString(R.string.tool_sync_login_success), Toast.LENGTH_SHORT).show();
                                activity.setResult(Activity.RESULT_OK);
                                activity.finish();
                            }
                        });
                        return;
                    }

                    // Any other response shows msg to the user unless its code is 403, which keeps
                    // polling without a message.
                    if (code != 403) {
                        DisplayUtils.showMessage(activity, msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // poll again until the QR code login completes
                if (!CodecUtil.isActivityValid(getActivity())) {
                    return;
                }
                MainThread.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startQrPolling(token);
                    }
                }, 2000);
            }

            @Override
            public void onFailure(int code, Exception exception) {
                // A failed request retries after the same 2000 ms, but only while the activity
                // is still valid.
                if (!CodecUtil.isActivityValid(getActivity())) {
                    return;
                }
                MainThread.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startQrPolling(token);
                    }
                }, 2000);
            }
        });
    }

    /**
     * Handles only request code 5650 with RESULT_OK and neither an error nor an error_type extra.
     * It copies uid and access_token from the extras into a map and passes it to
     * authListener.onComplete as SHARE_MEDIA.SINA. It returns false in every other case, including
     * a thrown exception such as a null bundle or a non-String extra, so onActivityResult hands
     * the intent to UMShareAPI.
     */
    private boolean handleSsoResult(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            return false;
        }

        // Weibo SSO result
        if (requestCode == 5650 && resultCode == Activity.RESULT_OK) {
            String error = data.getStringExtra("error");
            if (error == null) {
                error = data.getStringExtra("error_type");
            }

            if (error == null) {
                try {
                    Map<String, String> info = new HashMap<String, String>();
                    Bundle args = data.getExtras();
                    info.put("uid", (String) args.get("uid"));
                    info.put("access_token", (String) args.get("access_token"));
                    authListener.onComplete(SHARE_MEDIA.SINA, 0, info);
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
        }

        return false;
    }

    /**
     * Only re-evaluates the button alpha; onClick reads the checkbox value again.
     */
    private void onPrivacyClicked(View view) {
        updateButtonState();
    }

    /**
     * Positive button of the privacy dialog. It ticks the box and resumes the action that opened
     * the dialog: switchMode for a third-party button, or doLogin for the action button, whose
     * input validateInput has already checked.
     */
    private void onPrivacyAgreed(boolean thirdLogin, int mode, DialogInterface dialog, int which) {
        privacyCheckBox.setChecked(true);
        privacyChecked = true;
        if (thirdLogin) {
            switchMode(mode);
        } else {
            doLogin();
        }
    }

    /**
     * Negative button: closes the dialog and leaves the box unchecked, so nothing proceeds.
     */
    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Must match the whole string: 1 to 256 of the listed local-part characters, an @, a host
     * label starting with a letter or digit, then one or more dot-labels. A host of a single label
     * with no dot fails because the final group needs at least one repeat, and a host starting
     * with a hyphen fails too.
     */
    public final Pattern emailPattern = Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");

    /**
     * Runs the callback only under the Eudic theme; other themes ignore it.
     */
    protected void runCallback(String callback) {
        if (MainThread.isEudicTheme(getActivity())) {
            CallbackUtil.openCallback(getActivity(), callback);
        }
    }

    /**
     * Written to default preferences under key_user_checkin_count; apply saves asynchronously.
     */
    private void saveCheckInCount(int newCount) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(JniApi.appcontext);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("key_user_checkin_count", newCount);
        editor.apply();
    }

    private void saveGoldCount(int newCount) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(JniApi.appcontext);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("key_user_checkin_gold_count", newCount);
        editor.apply();
    }

    /**
     * Recomputes privacyChecked as readiness to submit: true only when the trimmed username is
     * non-empty, the password is non-empty with spaces counting as text, and the box is checked.
     * For example, username " a " with password "x" and the box ticked gives alpha 1.0, while a
     * username of only spaces gives 0.5. Only the alpha changes; the button stays clickable.
     */
    private void updateButtonState() {
        privacyChecked = true;
        if (TextUtils.isEmpty(usernameEdit.getText().toString().trim())) {
            emailClear.setVisibility(View.INVISIBLE);
            privacyChecked = false;
        } else {
            // A clear icon appears only for the focused field; an unfocused field's icon is left
            // unchanged here.
            if (usernameEdit.hasFocus()) {
                emailClear.setVisibility(View.VISIBLE);
            }
        }

        if (TextUtils.isEmpty(passwordEdit.getText())) {
            passwordClear.setVisibility(View.INVISIBLE);
            privacyChecked = false;
        } else {
            if (passwordEdit.hasFocus()) {
                passwordClear.setVisibility(View.VISIBLE);
            }
        }

        if (!privacyCheckBox.isChecked()) {
            privacyChecked = false;
        }

        if (privacyChecked) {
            actionButton.setAlpha(1.0f);
        } else {
            actionButton.setAlpha(0.5f);
        }
    }

    /**
     * Any open dialog is dismissed first, so repeated taps don't stack dialogs. The positive
     * button captures thirdLogin and mode, so agreeing continues the original action. The action
     * button passes mode -1, which goes unused because thirdLogin is false.
     */
    private void showPrivacyDialog(boolean thirdLogin, int mode) {
        if (privacyDialog != null && privacyDialog.isShowing()) {
            privacyDialog.dismiss();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        String alertString = requireContext().getString(R.string.common_alert_when_privacy_unchecked);
        builder.setMessage(DisplayUtils.formatText(alertString));
        builder.setPositiveButton(DisplayUtils.formatText(requireContext().getString(R.string.common_agree)),
                (dialog, which) -> LoginFragment.this.onPrivacyAgreed(thirdLogin, mode, dialog, which));
        builder.setNegativeButton(DisplayUtils.formatText(requireContext().getString(R.string.MENU_cancel)),
                (dialog, which) -> LoginFragment.dismissDialog(dialog, which));

        privacyDialog = builder.create();
        privacyDialog.show();
    }

    /**
     * Scrolls 200 ms later so the app-name view sits at the top, reading its Y again when the
     * runnable runs. Nothing is posted if the scroll position already equals that Y.
     */
    private void scrollToView(View targetView) {
        final int appNameTop = (int) appNameView.getY();
        if (scrollView.getScrollY() != appNameTop) {
            targetView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    scrollView.smoothScrollTo(0, (int) appNameView.getY());
                }
            }, 200);
        }
    }

    /**
     * Empty titles are ignored. The Eudic theme sets the action bar window title and the Ting
     * theme rebuilds its standard action bar; other themes change no title. The host must be a
     * BaseActivity, or the cast throws.
     */
    private void setTitleText(String titleText) {
        if (titleText.isEmpty()) {
            return;
        }

        if (MainThread.isEudicTheme(getContext())) {
            ((BaseActivity) getActivity()).getSupportActionBar().setWindowTitle(titleText);
        } else if (MainThread.isTingTheme(getContext())) {
            ((BaseActivity) getActivity()).setupStandardActionbar(titleText);
        }
    }

    /**
     * Hides the keyboard, then rejects with a toast a blank username or a password made only of
     * spaces. Sign-up mode also requires at least 6 characters, counted untrimmed, so "12345"
     * fails, plus a full emailPattern match. Login modes accept any non-blank username.
     */
    private boolean validateInput() {
        String username = usernameEdit.getText().toString();
        String password = passwordEdit.getText().toString();
        hideKeyboard();

        if (username.trim().length() == 0) {
            ToastUtil.showToast(getActivity(), getString(R.string.login_toast_username_empty), Toast.LENGTH_LONG);
            return false;
        }

        if (password.trim().length() == 0) {
            ToastUtil.showToast(getActivity(), getString(R.string.login_toast_pwd_empty_error), Toast.LENGTH_LONG);
            return false;
        }

        if (loginMode == MODE_EMAIL_SIGN_UP) {
            if (password.length() < 6) {
                ToastUtil.showToast(getActivity(), getString(R.string.login_toast_pwd_length_error), Toast.LENGTH_LONG);
                return false;
            }
            if (isInvalidEmail(username)) {
                try {
                    ToastUtil.showToast(getActivity(), getString(R.string.login_toast_mail_format_error), Toast.LENGTH_LONG);
                } catch (Exception e) {
                }
                return false;
            }
        }

        return true;
    }

    /**
     * Receives OAuth outcomes from UMShareAPI and from handleSsoResult. On completion it pulls the
     * token and id from the platform's map and runs LoginTask in the background.
     */
    UMAuthListener authListener = new UMAuthListener() {

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            try {
                ToastUtil.showToastRes(getActivity(), R.string.auth_cancel, Toast.LENGTH_SHORT);
            } catch (Exception e) {

            }
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int i, Map<String, String> map) {
            String token = "";
            String openid = "";
            String accessThirdToken = "";
            String platMark = "";

            // QQ and WEIXIN supply access_token and openid. SINA falls back to access_key when
            // access_token is empty and uses uid as the id. Each platform gets its own platMark
            // tag.
            if (platform == SHARE_MEDIA.QQ) {
                token = map.get("access_token");
                openid = map.get("openid");
                platMark = "qq";
            } else if (platform == SHARE_MEDIA.WEIXIN) {
                token = map.get("access_token");
                openid = map.get("openid");
                platMark = "weixin";
            } else if (platform == SHARE_MEDIA.SINA) {
                token = map.get("access_token");
                if (TextUtils.isEmpty(token)) {
                    token = map.get("access_key");
                }
                openid = map.get("uid");
                platMark = "weibo";
            }

            // Arguments travel as platMark, openid, token, accessThirdToken, and the task reorders
            // them for buildRegisterRequest. The spinner shown next is dismissed by onLoginResult.
            new LoginTask().execute(platMark, openid, token, accessThirdToken);
            showWaiting();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            // getActivity() is null once the fragment is detached, so the error toast is skipped
            // then.
            if (getActivity() != null) {
                ToastUtil.showToastRes(getActivity(), R.string.auth_error, Toast.LENGTH_SHORT);
            }
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
    };

    /**
     * Runs the third-party register request off the UI thread and reports back through
     * onLoginResult as a login, with the first argument true.
     */
    public class LoginTask extends AsyncTask<String, Void, LoginHelper.Result> {

        @Override
        protected LoginHelper.Result doInBackground(String... paramVarArgs) {
            try {
                // Indexes 2, 1, 0 and 3 pass token, openid, platMark and accessThirdToken in that
                // order. A JSONException while building becomes a failed Result carrying the
                // exception text.
                JSONObject jsonObject = loginHelper
                        .buildRegisterRequest(paramVarArgs[2], paramVarArgs[1], paramVarArgs[0], paramVarArgs[3]);
                return loginHelper.executeRegister(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
                return new LoginHelper.Result(false, e.toString());
            }
        }

        @Override
        protected void onPostExecute(LoginHelper.Result result) {
            // A null result or an empty message falls back to the register-fail string resource,
            // so some message is always supplied to the toast.
            if (result != null && result.success) {
                onLoginResult(true, true, "");
            } else {
                String defaultMsg = getString(R.string.toast_login_register_fail);
                String resultMsg = defaultMsg;
                if (result != null && !TextUtils.isEmpty(result.message)) {
                    resultMsg = result.message;
                }
                onLoginResult(true, false, resultMsg);
            }
        }
    }

    /**
     * True when the whole string fails to match emailPattern.
     */
    public boolean isInvalidEmail(String email) {
        return !emailPattern.matcher(email).matches();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * The SSO case handled here takes priority; anything it declines goes to UMShareAPI.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!handleSsoResult(requestCode, resultCode, data)) {
            UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // privacyChecked is reset from the checkbox alone, so a click ignores the field state that
        // updateButtonState folded in. The action button relies on validateInput for that.
        int resId = v.getId();

        privacyChecked = privacyCheckBox.isChecked();
        // Each third-party button goes straight to switchMode when the box is ticked; otherwise it
        // opens the privacy dialog carrying its mode.
        if (resId == R.id.action_button) {
            if (validateInput()) {
                if (privacyChecked) {
                    doLogin();
                } else {
                    showPrivacyDialog(false, -1);
                }
            }
        } else if (resId == R.id.login_weibo_account_button) {
            if (privacyChecked) {
                switchMode(MODE_SINA);
            } else {
                showPrivacyDialog(true, MODE_SINA);
            }
        } else if (resId == R.id.login_qq_account_button) {
            if (privacyChecked) {
                switchMode(MODE_QQ);
            } else {
                showPrivacyDialog(true, MODE_QQ);
            }
        } else if (resId == R.id.login_forgot) {
            Intent intent = new Intent(getActivity(), ResetPasswordActivity.class);
            startActivity(intent);
        } else if (resId == R.id.login_weixin_account_button) {
            if (privacyChecked) {
                switchMode(MODE_WEIXIN);
            } else {
                showPrivacyDialog(true, MODE_WEIXIN);
            }
        } else if (resId == R.id.login_huawei_account_button) {
            if (privacyChecked) {
                switchMode(MODE_HUAWEI);
            } else {
                showPrivacyDialog(true, MODE_HUAWEI);
            }
        } else if (resId == R.id.login_shared_user) {
            // Uses the JSON stored by the SHARED_LOGIN receiver as the login data, then completes
            // as a successful login without calling validateInput.
            LoginHelper.saveLoginData(sharedLoginJson);
            UserSession.refresh();
            SettingsUtil.update();
            onLoginResult(true, true, "");
        }
    }

    /**
     * setHasOptionsMenu is needed for onCreateOptionsMenu to run. The receiver is registered here
     * and unregistered in onDestroy, so it lives for the whole fragment, not just while visible.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        loginHelper = new LoginHelper(getActivity());

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.altatro.login_success");
        filter.addAction("com.altatro.eudic.action.SHARED_LOGIN");

        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(loginReceiver, filter);
        AltatroAppReceiver.sendPackageCheck();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // MODE_REGISTER offers a register item and shows forgot-password. MODE_EMAIL_SIGN_UP
        // offers a login item, hides forgot-password and blanks the QR panel when that feature is
        // on. Other modes inflate no menu. appNameView and loginForgot are checked for null
        // because they are unset before onViewCreated.
        if (loginMode == MODE_REGISTER) {
            menuInflater.inflate(R.menu.login_fragment_menu, menu);
            menu.getItem(0).setTitle(getString(R.string.login_menu_register)).setShowAsAction(
                    MenuItem.SHOW_AS_ACTION_ALWAYS);

            if (appNameView != null) {
                appNameView.setText(getString(R.string.login_app_name_text, getString(R.string.login_app_name)));
            }
            if (loginForgot != null) {
                loginForgot.setVisibility(View.VISIBLE);
            }
        } else if (loginMode == MODE_EMAIL_SIGN_UP) {
            menuInflater.inflate(R.menu.login_fragment_menu, menu);
            menu.getItem(0).setTitle(getString(R.string.login_menu_login)).setShowAsAction(
                    MenuItem.SHOW_AS_ACTION_ALWAYS);

            if (appNameView != null) {
                appNameView.setText(getString(R.string.register_app_name_text, getString(R.string.login_app_name)));
            }
            if (loginForgot != null) {
                loginForgot.setVisibility(View.GONE);
            }
            if (FeatureUtils.isQrLoginEnabled(getContext())) {
                qrLayout.setVisibility(View.INVISIBLE);
            }
        }
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login, container, false);
    }

    /**
     * Unregisters the receiver registered in onCreate. If the username field is empty at teardown,
     * the stored name is cleared, so restoreLastInput won't refill a name the user erased.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(loginReceiver);
        hideKeyboard();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        if (usernameEdit != null && preferences != null && TextUtils.isEmpty(usernameEdit.getText())) {
            preferences.edit().putString("key_lastLoginInputName", null).apply();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int resId = menuItem.getItemId();

        // Relaunches LoginActivity with CLEAR_TOP and the opposite mode: MODE_REGISTER (0) sends
        // MODE_EMAIL_SIGN_UP (3), and any other mode, including MODE_ACCOUNT_LOGIN (5), sends
        // MODE_REGISTER.
        if (resId == R.id.menu_login) {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            if (loginMode == MODE_REGISTER) {
                intent.putExtra("mode", MODE_EMAIL_SIGN_UP);
            } else {
                intent.putExtra("mode", MODE_REGISTER);
            }
            getActivity().startActivity(intent);

        } else if (resId == android.R.id.home) {
            activity.finish();
        }
        // Returns true for every item, so the event counts as handled here.
        return true;
    }

    /**
     * Views are found before setupListeners, restoreLastInput and loadQrCode run, because those
     * methods dereference these fields.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setBackgroundColor(Color.WHITE);
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

        scrollView = view.findViewById(R.id.login_scrollview);
        appNameView = view.findViewById(R.id.login_app_name);
        usernameEdit = view.findViewById(R.id.username_edit_view);
        sharedUserView = view.findViewById(R.id.login_shared_user);
        sharedUserView.setOnClickListener(this);

        passwordClear = view.findViewById(R.id.password_clear);
        emailClear = view.findViewById(R.id.email_clear);
        passwordEdit = view.findViewById(R.id.password_edit_view);
        actionButton = view.findViewById(R.id.action_button);
        actionButton.setOnClickListener(this);

        privacyCheckBox = view.findViewById(R.id.cb_privacy);
        qrLayout = view.findViewById(R.id.login_qr_layout);
        // A click only refreshes the button alpha; the box toggles itself.
        privacyCheckBox.setOnClickListener(this::onPrivacyClicked);

        String agreeTemplate = getString(R.string.common_privacy_login);
        SpannableString linkedString = DisplayUtils.buildPrivacyText(agreeTemplate, getContext());
        // The linked text is set only when buildPrivacyText returns one. LinkMovementMethod lets
        // its spans receive taps, and the transparent highlight hides the pressed color.
        if (linkedString != null) {
            privacyCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
            privacyCheckBox.setText(linkedString);
            privacyCheckBox.setHighlightColor(Color.TRANSPARENT);
        }

        sinaButton = view.findViewById(R.id.login_weibo_account_button);
        sinaButton.setOnClickListener(this);

        View weixinButton = view.findViewById(R.id.login_weixin_account_button);
        weixinButton.setOnClickListener(this);

        qqButton = view.findViewById(R.id.login_qq_account_button);
        qqButton.setOnClickListener(this);

        dividerLayout = view.findViewById(R.id.login_divider_layout);
        openidContent = view.findViewById(R.id.openid_content);
        loginForgot = view.findViewById(R.id.login_forgot);
        loginForgot.setOnClickListener(this);

        // resIds[0] is the Eudic background and resIds[1] the Ting background, matching the order
        // of attrs.
        int[] attrs = new int [] {R.attr.base_background, R.attr.ting_base_background};
        int[] resIds = DisplayUtils.resolveThemeAttrs(getActivity(), attrs);

        if (MainThread.isEudicTheme(getContext())) {
            scrollView.setBackgroundResource(resIds[0]);
        } else if (MainThread.isTingTheme(getContext())) {
            scrollView.setBackgroundResource(resIds[1]);
        }

        // huaweiButton is only found under the Ting theme with the feature on, so otherwise it
        // stays null, which is why switchMode checks it. Night mode then overrides the background
        // set above with a color.
        if (MainThread.isTingTheme(getContext())) {
            if (FeatureUtils.isHuaweiLoginEnabled(getContext())) {
                huaweiButton = view.findViewById(R.id.login_huawei_account_button);
                huaweiButton.setOnClickListener(this);
                huaweiButton.setVisibility(View.VISIBLE);
            }

            if (DisplayUtils.isNightMode()) {
                scrollView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.n_base_background));
            }
        }
        setupListeners();
        restoreLastInput();
        loadQrCode(view);
    }

    /**
     * The boolean parameter shadows the field: true means a login result and false a sign-up
     * result, while this.loginMode below is the screen mode. Failure toasts the message and
     * returns. Success refreshes settings and broadcasts setting_update and login_success. After
     * that, MODE_ACCOUNT_LOGIN leaves closing to refreshVipStatus's callback, and every other mode
     * finishes here, with RESULT_OK and the callback only for logins.
     */
    public void onLoginResult(boolean loginMode, boolean success, String message) {
        try {
            Activity activity = getActivity();
            if (progressDialog != null && progressDialog.isShowing() && activity != null && !activity.isFinishing()) {
                progressDialog.dismiss();
            }

            if (loginMode) {
                if (!success) {
                    hideKeyboard();
                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                    return;
                } else {
                    // Fetches VIP status and check-in data, then records the sign-in with
                    // analytics under the user id.
                    refreshVipStatus();
                    checkIn();
                    MobclickAgent.onProfileSignIn(LoginState.getUserId());
                }
            } else {
                if (!success) {
                    hideKeyboard();
                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                    return;
                } else {
                    // Sign-up success announces register_success before the shared steps below.
                    LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("com.altatro.register_success"));
                }
            }
            hideKeyboard();
            SettingsUtil.update();

            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("com.altatro.setting_update"));
            LocalBroadcastManager.getInstance(getActivity())
                    .sendBroadcast(new Intent("com.altatro.login_success").putExtra("success", true));

            if (this.loginMode == MODE_ACCOUNT_LOGIN) {
                refreshVipStatus();
            } else {
                if (!activity.isFinishing()) {
                    if (loginMode) {
                        // The fragment arguments may carry a callback string, which runs only for
                        // logins and only when non-empty.
                        Bundle args = getArguments();
                        if (args != null) {
                            String callback = args.getString("callback");
                            if (!TextUtils.isEmpty(callback)) {
                                runCallback(callback);
                            }
                        }
                        activity.setResult(Activity.RESULT_OK);
                    }
                }
                activity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the default waiting text; returns without a dialog when detached.
     */
    public void showWaiting() {
        Context context = getContext();
        if (context == null) {
            return;
        }

        String waitingTip = getString(R.string.login_progress_waiting);
        showProgress(waitingTip);
    }

    /**
     * MODE_HUAWEI gets its own waiting text; every other mode uses the default.
     */
    public void showWaitingFor(int mode) {
        Context context = getActivity();
        if (context == null) {
            return;
        }

        String waitingTip = context.getString(R.string.login_progress_waiting);

        if (mode == MODE_HUAWEI) {
            waitingTip = context.getString(R.string.login_progress_waiting_huawei);
        }

        showProgress(waitingTip);
    }

    /**
     * Builds a fresh non-cancelable spinner each time, dismissing the previous one so the field
     * tracks only one. Its theme comes from the activity's alertDialogTheme attribute. It does
     * nothing while the activity is missing or finishing, and any exception is swallowed.
     */
    public void showProgress(String tip) {
        try {
            if (getActivity() != null && !getActivity().isFinishing()) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                TypedValue typedValue = new TypedValue();
                getActivity().getTheme().resolveAttribute(R.attr.alertDialogTheme, typedValue, true);
                progressDialog = new ProgressDialog(getActivity(), typedValue.data);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.setMessage(tip);
                progressDialog.setIndeterminate(true);
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Third-party modes start authorization, while the form modes reconfigure the screen and set
     * loginMode. For MODE_SINA and MODE_QQ, a UMQQSsoHandler configured with that platform's
     * settings is asked isInstall(). If true, OAuth runs in place; otherwise LoginWebActivity
     * opens with the mode and this activity finishes. MODE_WEIXIN starts OAuth without that check.
     */
    public void switchMode(int mode) {
        if (mode == MODE_SINA) {
            UMQQSsoHandler qqHandler = new UMQQSsoHandler();
            qqHandler.onCreate(getActivity(), PlatformConfig.configs.get(SHARE_MEDIA.SINA));

            if (qqHandler.isInstall()) {
                doOauth(SHARE_MEDIA.SINA);
            } else {
                Intent intent = new Intent(getActivity(), LoginWebActivity.class);
                intent.putExtra("mode", MODE_SINA);
                startActivity(intent);
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        } else if (mode == MODE_QQ) {
            UMQQSsoHandler qqHandler = new UMQQSsoHandler();
            qqHandler.onCreate(getActivity(), PlatformConfig.configs.get(SHARE_MEDIA.QQ));

            if (qqHandler.isInstall()) {
                doOauth(SHARE_MEDIA.QQ);
            } else {
                Intent intent = new Intent(getActivity(), LoginWebActivity.class);
                intent.putExtra("mode", MODE_QQ);
                startActivity(intent);
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        } else if (mode == MODE_EMAIL_SIGN_UP) {
            // Sign-up mode clears the username and hides the third-party buttons, divider and
            // openid area, leaving only the form.
            loginMode = mode;
            setTitleText(getString(R.string.login_sign_up_button));
            usernameEdit.getText().clear();
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setText(getString(R.string.login_button_register));
            sinaButton.setVisibility(View.GONE);
            if (huaweiButton != null) {
                huaweiButton.setVisibility(View.GONE);
            }
            qqButton.setVisibility(View.GONE);
            dividerLayout.setVisibility(View.GONE);
            openidContent.setVisibility(View.GONE);
        } else if (mode == MODE_WEIXIN) {
            doOauth(SHARE_MEDIA.WEIXIN);
        } else if (mode == MODE_REGISTER || mode == MODE_ACCOUNT_LOGIN) {
            // Login modes restore everything sign-up hid. huaweiButton is checked for null because
            // it exists only under the Ting theme with the feature on.
            loginMode = mode;
            setTitleText(getString(R.string.login_account_title));
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setText(getString(R.string.login_button_login));
            sinaButton.setVisibility(View.VISIBLE);
            if (huaweiButton != null) {
                huaweiButton.setVisibility(View.VISIBLE);
            }
            qqButton.setVisibility(View.VISIBLE);
            dividerLayout.setVisibility(View.VISIBLE);
            openidContent.setVisibility(View.VISIBLE);
        }

        // Rebuilds the menu so onCreateOptionsMenu reflects the current loginMode.
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }
}
