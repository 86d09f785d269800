/*
 * Runs an account screen that logs in or registers with a username and password, or logs in
 * through Weibo, QQ or WeChat authorization in a social SDK. onClick is the single click handler:
 * the action button validates the fields and starts LoginTask or RegisterTask against UserApi,
 * while the platform buttons go through switchMode to startOAuth, whose success callback runs
 * ThirdPartyLoginTask with the platform token. Each task reports on the UI thread to
 * onLoginResult, which dismisses the shared progress dialog, shows a toast and on success sends a
 * local login_success broadcast. The mode field, set by switchMode, decides which layout is shown
 * and which task the action button runs. The receiver registered in onCreate finishes the host
 * activity on that broadcast while the mode is 0.
 */
package com.altatro.recite.activity.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.altatro.dict.util.JniApi;
import com.altatro.recite.R;
import com.altatro.recite.util.ConfirmListener;
import com.altatro.recite.util.ViewUtils;
import com.altatro.dict.activity.login.ResetPasswordActivity;
import com.altatro.dict.activity.login.LoginActivity;
import com.altatro.recite.support.UserApi;
import com.altatro.recite.view.CustomToast;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;
import com.umeng.socialize.sso.SinaSsoHandler;
import com.umeng.socialize.sso.UMQQSsoHandler;
import com.umeng.socialize.sso.UMSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * The fragment is its own View.OnClickListener, so the action button, the three platform buttons
 * and the forgot-password text all share one onClick dispatcher keyed on view id.
 */
public class LoginFragment extends BaseFragment implements View.OnClickListener {
    private static final String TAG = LoginFragment.class.getSimpleName();
    /**
     * Of these codes, only 0x03 and 0x04 are ever stored in the mode field. 0x01, 0x02 and 0x05
     * are passed to switchMode just to start a platform authorization, and the field's default of
     * 0 is handled like MODE_LOGIN.
     */
    private static final int MODE_WEIBO = 0x01;
    private static final int MODE_QQ = 0x02;
    private static final int MODE_REGISTER = 0x03;
    private static final int MODE_LOGIN = 0x04;
    private static final int MODE_WEIXIN = 0x05;

    private EditText usernameEdit;
    private EditText passwordEdit;
    private View loginTipsLayout;
    private View actionLayout;
    private TextView actionLayoutText;
    private View weiboAccountButton;
    private View qqAccountButton;
    private View openidContent;
    private TextView forgotText;

    private ProgressDialog progressDialog;
    /**
     * Starts at 0, and only switchMode with 0, MODE_LOGIN or MODE_REGISTER changes it. onClick
     * reads it to choose LoginTask or RegisterTask, and loginReceiver acts only while it is 0.
     */
    private int mode;
    private Pattern emailPattern;
    /**
     * One social SDK controller per fragment: onViewCreated attaches the SSO handlers to it,
     * startOAuth authorizes through it and onActivityResult routes SSO results back to its
     * handlers.
     */
    private UMSocialService socialService = UMServiceFactory
            .getUMSocialService("com.umeng.share");
    /**
     * Saved in onAttach; loginReceiver finishes this activity and switchMode reads the e-mail hint
     * string from it.
     */
    private Activity attachedActivity;
    private boolean isLoading;
    /**
     * Default shared preferences, assigned in onViewCreated. Both tasks write the typed username
     * under key_lastLoginInputName, and onViewCreated reads it back to prefill the field.
     */
    SharedPreferences preferences;
    private boolean isSyncing;

    public LoginFragment() {
        // email address pattern
        emailPattern = Pattern
                .compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // Night mode gets a dark blue background, otherwise white. This runs before the view
        // lookups, so the color is set even if they throw.
        if (ViewUtils.isNightMode()) {
            v.setBackgroundColor(Color.rgb(20, 39, 105));
        } else {
            v.setBackgroundColor(Color.WHITE);
        }
        // Assigned before the click handlers are wired, because both background tasks write
        // through this field.
        preferences = PreferenceManager.getDefaultSharedPreferences(getSherlockActivity());
        try {
            loginTipsLayout = v.findViewById(R.id.login_tips_layout);
            usernameEdit = (EditText) v.findViewById(R.id.username_edit_view);
            passwordEdit = (EditText) v.findViewById(R.id.password_edit_view);
            // The API level 12 check guards ViewUtils.applyEditTextStyle; older devices keep the
            // default edit-text look.
            if (Build.VERSION.SDK_INT >= 12) {
                ViewUtils.applyEditTextStyle(usernameEdit);
                ViewUtils.applyEditTextStyle(passwordEdit);
            }
            actionLayout = v.findViewById(R.id.action_layout);
            actionLayout.setOnClickListener(this);
            actionLayoutText = (TextView) v.findViewById(R.id.action_layout_txt);
            weiboAccountButton = v.findViewById(R.id.login_weibo_account_button);
            weiboAccountButton.setOnClickListener(this);
            v.findViewById(R.id.login_weixin_account_button).setOnClickListener(this);
            qqAccountButton = v.findViewById(R.id.login_qq_account_button);
            qqAccountButton.setOnClickListener(this);
            openidContent = v.findViewById(R.id.openid_content);
            forgotText = (TextView) v.findViewById(R.id.login_forgot);
            forgotText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            forgotText.getPaint().setAntiAlias(true);
            forgotText.setOnClickListener(this);

            // Prefills the username with the last name typed into a login or register attempt. The
            // tasks save it before their request, so it is kept even when that attempt failed.
            String lastLoginName = preferences.getString(
                    "key_lastLoginInputName",
                    null);
            if (!TextUtils.isEmpty(lastLoginName)) {
                usernameEdit.setText(lastLoginName);
            }
            // This inner catch logs a failure in title setup without reaching the outer handler.
            // With the initial mode of 0, switchMode sets the login title and layout.
            try {
                setTitleView((TextView) v.findViewById(R.id.top_center_view));
                setTopRightContainer((ViewGroup) v.findViewById(R.id.top_right_view));
                setupTopRightView();
                switchMode(mode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Social SDK setup sits outside both try blocks, so it runs even when the view lookups
        // fail. Sina gets an SSO handler directly, while the QQ and WeChat handlers take their app
        // key and secret from JniApi, looked up by the LANGUAGE resource string and a platform
        // name.
        socialService.getConfig().setSsoHandler(new SinaSsoHandler());

        UMQQSsoHandler qqSsoHandler = new UMQQSsoHandler(
                getActivity(),
                JniApi.getApiKey(getString(R.string.LANGUAGE),
                        "qq"),
                JniApi.getApiSecret(getString(R.string.LANGUAGE),
                        "qq"));
        qqSsoHandler.addToSocialSDK();

        UMWXHandler wxHandler = new UMWXHandler(
                getActivity(),
                JniApi.getApiKey(getString(R.string.LANGUAGE),
                        "wx_recite"),
                JniApi.getApiSecret(getString(R.string.LANGUAGE),
                        "wx_recite")
                );
        wxHandler.addToSocialSDK();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle args) {
        // If inflating the layout throws, the host activity is finished and a blank View is
        // returned, so the framework still receives a non-null view.
        View view;
        try {
            view = layoutInflater.inflate(R.layout.fragment_login, container, false);
        } catch (Exception e) {
            getSherlockActivity().finish();
            view = new View(getSherlockActivity());
        }
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        attachedActivity = activity;

    }

    @Override
    public void onDetach() {
        super.onDetach();


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Registered here and unregistered in onDestroy, so the receiver spans the whole fragment
        // lifetime rather than just the view's. It listens on the same action string that
        // onLoginResult broadcasts.
        LocalBroadcastManager.getInstance(getSherlockActivity())
                .registerReceiver(loginReceiver,
                        new IntentFilter("com.altatro.login_success"));
    }

    /**
     * Handles the local login-success broadcast from any sender in the app. Only in mode 0 does it
     * hide the keyboard and finish the host activity; in MODE_LOGIN or MODE_REGISTER the broadcast
     * is ignored here.
     */
    private BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context paramContext, Intent paramIntent) {
            if (mode == 0) {
                hideKeyboard();
                attachedActivity.finish();
            }
        }
    };

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(getSherlockActivity())
                .unregisterReceiver(loginReceiver);
        // Closes the soft keyboard opened for the edit fields when the fragment goes away.
        hideKeyboard();
        super.onDestroy();
    }

    /**
     * Hides the soft keyboard for the windows of both edit fields. Any exception, such as a null
     * field after failed view lookups, is only logged.
     */
    private void hideKeyboard() {
        try {
            InputMethodManager m = (InputMethodManager) getSherlockActivity().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            m.hideSoftInputFromWindow(usernameEdit.getWindowToken(), 0);
            m.hideSoftInputFromWindow(passwordEdit.getWindowToken(), 0);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * @return <code>true</code> if the given text is not a valid e-mail address
     */
    public final boolean isInvalidEmail(String email) {
        Matcher matcher = emailPattern.matcher(email);
        return !(matcher.matches());
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.action_layout) {
            // Checks run in a fixed order and stop at the first failure, which shows one error
            // toast: empty username after trim, empty password after trim, then, only when
            // registering, a password under 6 characters and finally the e-mail format. For
            // example "12345" passes in login mode but fails the length check when registering,
            // and a password of only spaces fails in both.
            String username = usernameEdit.getText().toString();
            String password = passwordEdit.getText().toString();
            boolean validate = true;
            if (username.trim().length() == 0) {
                validate = false;
                CustomToast.showError(getSherlockActivity(), getString(R.string.toast_username_empty));
            } else if (password.trim().length() == 0) {
                validate = false;
                CustomToast.showError(getSherlockActivity(),
                        getString(R.string.toast_pwd_empty_error));
            } else if (mode == MODE_REGISTER) {
                if (password.length() < 6) {
                    validate = false;
                    CustomToast.showError(getSherlockActivity(),
                            getString(R.string.toast_pwd_length_error));
                } else {
                    validate = !isInvalidEmail(username);
                    if (!validate) {
                        CustomToast.showError(getSherlockActivity(),
                                getString(R.string.toast_mail_format_error));
                    }
                }

            }
            if (validate) {
                // The dialog cannot be cancelled, so it stays up from here until onLoginResult
                // dismisses it.
                showProgressDialog();
                // Mode 0 and MODE_LOGIN both log in. On Honeycomb and later the task goes on the
                // thread pool executor, so it runs in parallel with other AsyncTasks instead of
                // queueing behind them on the serial default.
                if (mode == MODE_LOGIN || mode == 0x00) {
                    LoginTask loginTask = new LoginTask();
                    if (ViewUtils.hasHoneycomb()) {
                        loginTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Void) null);
                    } else {
                        loginTask.execute((Void) null);
                    }
                } else if (mode == MODE_REGISTER) {
                    RegisterTask registerTask = new RegisterTask();
                    if (ViewUtils.hasHoneycomb()) {
                        registerTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Void) null);
                    } else {
                        registerTask.execute((Void) null);
                    }
                }
            }
        } else if (id == R.id.login_weixin_account_button) {
            // Platform buttons go through switchMode, which starts authorization without changing
            // the stored mode or layout.
            switchMode(MODE_WEIXIN);
        } else if (id == R.id.login_weibo_account_button) {
            switchMode(MODE_WEIBO);
        } else if (id == R.id.login_qq_account_button) {
            switchMode(MODE_QQ);
        } else if (id == R.id.login_forgot) {
            Intent intent = new Intent(getSherlockActivity(), ResetPasswordActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Runs the password login off the UI thread. UserApi.afterLogin runs only for result 1, still
     * in the background, before onPostExecute hands the code to onLoginResult with login set to
     * true.
     */
    private class LoginTask extends AsyncTask<Void, Void, Integer> {
        @Override
        protected Integer doInBackground(Void... params) {
            String username = usernameEdit.getText().toString();
            String password = passwordEdit.getText().toString();
            preferences.edit().putString("key_lastLoginInputName", username)
                    .commit();
            int result = UserApi.login(username, password);
            if (result == 1) {
                UserApi.afterLogin();
            }
            return result;
        }

        @Override
        protected void onPostExecute(Integer result) {
            onLoginResult(true, result);
        }
    }

    /**
     * Follows the same flow as LoginTask but calls UserApi.register and has no follow-up step. Its
     * code goes to onLoginResult with login set to false, so the register meanings of the codes
     * apply.
     */
    private class RegisterTask extends AsyncTask<Void, Void, Integer> {
        @Override
        protected Integer doInBackground(Void... params) {
            String username = usernameEdit.getText().toString();
            String password = passwordEdit.getText().toString();
            preferences.edit().putString("key_lastLoginInputName", username)
                    .commit();
            int result = UserApi.register(username, password);
            return result;
        }

        @Override
        protected void onPostExecute(Integer result) {
            onLoginResult(false, result);
        }
    }

    /**
     * The top-right button opens LoginActivity with a "mode" extra of MODE_REGISTER (3). The login
     * layout re-adds this button and the register layout removes it.
     */
    private void setupTopRightView() {
        setTopRightView(R.layout.login_top_right_view, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(getSherlockActivity(), LoginActivity.class);
                intent.putExtra("mode", MODE_REGISTER);
                getSherlockActivity().startActivity(intent);
            }
        });
    }

    /**
     * Only 0, MODE_LOGIN and MODE_REGISTER store the new mode and swap the layout. The platform
     * modes leave both unchanged and just start authorization, and any other value does nothing.
     * The view fields must already be set by onViewCreated, since they are dereferenced here.
     */
    public final void switchMode(int mode) {
        switch (mode) {
            case MODE_LOGIN:
            case 0x00:
                this.mode = mode;
                setTitle(getString(R.string.login_account_title));
                actionLayout.setVisibility(View.VISIBLE);
                actionLayoutText.setText(getString(R.string.button_login));
                weiboAccountButton.setVisibility(View.VISIBLE);
                qqAccountButton.setVisibility(View.VISIBLE);
                openidContent.setVisibility(View.VISIBLE);
                forgotText.setVisibility(View.VISIBLE);
                setupTopRightView();
                ViewUtils.showView(loginTipsLayout);
                break;
            // The register layout asks for an e-mail address as the username and hides the
            // platform buttons, forgot link and tips, so only the password route is offered.
            case MODE_REGISTER:
                this.mode = mode;
                setTitle(getString(R.string.sign_up_title));
                usernameEdit.setHint(attachedActivity.getString(R.string.login_email_address));
                actionLayout.setVisibility(View.VISIBLE);
                actionLayoutText.setText(getString(R.string.button_register));
                weiboAccountButton.setVisibility(View.GONE);
                qqAccountButton.setVisibility(View.GONE);
                openidContent.setVisibility(View.GONE);
                forgotText.setVisibility(View.GONE);
                removeTopRightView();
                ViewUtils.hideView(loginTipsLayout);
                break;
            case MODE_WEIBO:
                startOAuth(SHARE_MEDIA.SINA);
                break;
            // On the Play Store build, QQ and WeChat show a download dialog instead of
            // authorizing. Weibo has no such check and always authorizes.
            case MODE_QQ:
                if (ViewUtils.isPlayStoreVersion((Context) getActivity())) {
                    showPlayStoreDialog();
                } else {
                    startOAuth(SHARE_MEDIA.QQ);
                }
                break;
            case MODE_WEIXIN:
                if (ViewUtils.isPlayStoreVersion((Context) getActivity())) {
                    showPlayStoreDialog();
                } else {
                    startOAuth(SHARE_MEDIA.WEIXIN);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Confirming opens a store page through a VIEW intent built from the adjusted package name;
     * cancelling does nothing.
     */
    private void showPlayStoreDialog() {
        ViewUtils.showConfirmDialog(getActivity()
                , getString(R.string.alert_download_update_apk)
                , getString(R.string.login_playstore_info)
                , getString(android.R.string.ok)
                , getString(android.R.string.cancel)
                , new ConfirmListener() {

                    @Override
                    public void onConfirm() {
                        Context context = getActivity();
                        // The store page is opened for this package name with "qianyan" replaced
                        // by "altatro".
                        String packageName = context.getPackageName().replace("qianyan", "altatro");
                        context.startActivity(new Intent("android.intent.action.VIEW", Uri
                                .parse("http://a.app.qq.com/o/simple.jsp?pkgname=" + packageName)));
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Applies the same ordered checks as onClick. It returns true only when every check passes and
     * shows a toast for the first one that fails.
     */
    private boolean validateInput() {
        boolean validate = true;
        String username = usernameEdit.getText().toString();
        String password = passwordEdit.getText().toString();
        if (username.trim().length() == 0) {
            validate = false;
            CustomToast.showError(getSherlockActivity(), getString(R.string.toast_username_empty));
        } else if (password.trim().length() == 0) {
            validate = false;
            CustomToast.showError(getSherlockActivity(),
                    getString(R.string.toast_pwd_empty_error));
        } else if (mode == MODE_REGISTER) {
            if (password.length() < 6) {
                validate = false;
                CustomToast.showError(getSherlockActivity(),
                        getString(R.string.toast_pwd_length_error));
            } else {
                validate = !isInvalidEmail(username);
                if (!validate) {
                    CustomToast.showError(getSherlockActivity(),
                            getString(R.string.toast_mail_format_error));
                }
            }

        }
        return validate;
    }

    /**
     * Any earlier dialog is dismissed first, so repeated calls leave one spinner. The new dialog
     * is not cancelable, so only the dismiss in onLoginResult removes it.
     */
    public final void showProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        progressDialog = new ProgressDialog(getSherlockActivity());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(getString(R.string.dialog_loading));
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Scans every installed package for com.sina.weibo, comparing case-insensitively. Returns
     * false if it is absent or if the package query throws.
     */
    public static boolean isWeiboInstalled(Activity act) {
        try {

            List<PackageInfo> list = act.getPackageManager().getInstalledPackages(0);
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).packageName.equalsIgnoreCase("com.sina.weibo")) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 当登录操作完成时，调用这个方法以对登录结果进行后续处理<br>
     * 注意：该方法必须在UI线程中调用
     * 
     * @param login
     *            标志本次调用是否为登录操作。<code>true</code>为登录操作，<code>false</code>
     *            为注册操作
     * @param result
     *            <br>
     *            当login为true时，该参数表示登录结果：<br>
     *            1，登录成功<br>
     *            3，用户名或密码错误<br>
     *            0，网络异常<br>
     *            当login为false时，该参数表示注册结果：<br>
     *            1，注册成功<br>
     *            3，用户名已存在<br>
     *            0，注册失败
     */
    public final void onLoginResult(boolean login, Integer result) {
        // The background tasks can finish after the host activity is gone or finishing, so in that
        // case the result is dropped rather than touching the UI.
        Activity activity = getSherlockActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // A successful login returns right after its broadcast, leaving loginReceiver to finish
        // the activity, and only in mode 0. A successful registration instead breaks out of the
        // switch and reaches the code below, which hides the keyboard, broadcasts and finishes the
        // activity itself. Codes 0 and 3 return after their error toast.
        if (login) {
            switch (result) {
                case 1:
                    CustomToast.showSuccess(getSherlockActivity(),
                            getString(R.string.toast_login_success));
                    LocalBroadcastManager.getInstance(activity)
                            .sendBroadcast(new Intent("com.altatro.login_success"));
                    return;
                case 0:
                    CustomToast.showError(activity, getString(R.string.toast_login_network_error));
                    return;
                case 3:
                    CustomToast.showError(activity, getString(R.string.toast_login_psdwrong));
                    return;
            }
        } else {
            switch (result) {
                case 1:
                    CustomToast.showSuccess(activity,
                            getString(R.string.toast_login_register_success));
                    break;
                case 3:
                    CustomToast.showError(activity,
                            getString(R.string.toast_login_register_userex));
                    return;
                case 0:
                    CustomToast.showError(activity, getString(R.string.toast_login_register_fail));
                    return;
            }
        }
        hideKeyboard();
        LocalBroadcastManager.getInstance(activity)
                .sendBroadcast(new Intent("com.altatro.login_success"));
        
        activity.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /** 使用SSO授权必须添加如下代码 */
        UMSsoHandler ssoHandler = socialService.getConfig().getSsoHandler(requestCode);
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    /**
     * Starts the SDK authorization for one platform. Errors and cancellations only show a short
     * toast, while success hands the token to ThirdPartyLoginTask.
     */
    private void startOAuth(SHARE_MEDIA type) {
        socialService.doOauthVerify(getActivity(), type,
                new SocializeListeners.UMAuthListener() {

                    @Override
                    public void onStart(SHARE_MEDIA platform) {
                    }

                    @Override
                    public void onError(SocializeException e,
                            SHARE_MEDIA platform) {
                        Toast.makeText(getActivity(), "授权错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete(Bundle value, SHARE_MEDIA platform) {
                        // Each platform returns its token and user id under different keys, and
                        // Sina falls back to access_key when access_token is empty. For any other
                        // platform all three strings stay empty.
                        String access_token = "";
                        String uid = "";
                        String from = "";
                        if (platform == SHARE_MEDIA.QQ) {
                            access_token = value.getString("access_token");
                            uid = value.getString("openid");
                            from = "qq";
                        } else if (platform == SHARE_MEDIA.WEIXIN) {
                            access_token = value.getString("access_token");
                            uid = value.getString("openid");
                            from = "weixin";
                        } else if (platform == SHARE_MEDIA.SINA) {
                            access_token = value.getString("access_token");
                            if (TextUtils.isEmpty(access_token)) {
                                access_token = value.getString("access_key");
                            }
                            uid = value.getString("uid");
                            from = "weibo";
                        }
                        // The parameters go in as (from, uid, token), the order in which
                        // authenticate reads them by index. The task uses the default executor.
                        // The dialog shown right after this call is already up when onPostExecute
                        // runs, since that runs later on the UI thread.
                        new ThirdPartyLoginTask().execute(from, uid, access_token);
                        showProgressDialog();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                        Toast.makeText(getActivity(), "授权取消", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private class ThirdPartyLoginTask extends AsyncTask<String, Void, Boolean> {

        @Override
        protected Boolean doInBackground(String... params) {
            return authenticate(params);
        }

        @Override
        protected void onPostExecute(Boolean result) {
            onAuthResult(result);
        }

        /**
         * Builds a JSON object with openid_accesstoken, openid_type and openid and sends its
         * string form to UserApi.openIdLogin. Any exception, whether from building the JSON or
         * from the call, yields false.
         */
        protected Boolean authenticate(String... params){
            Boolean result = false;
            try {
                String access_token = params[2];
                String uid = params[1];
                String from = params[0];
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("openid_accesstoken", access_token);
                jsonObject.put("openid_type", from);
                jsonObject.put("openid", uid);
                result = UserApi.openIdLogin(jsonObject.toString());
            } catch (Exception e) {
                e.printStackTrace();
                result = false;
            }
            return result;
        }

        /**
         * The boolean is mapped to login result 1 or 0, so a true result follows the
         * login-success path in onLoginResult and a false result shows an error.
         */
        protected void onAuthResult(Boolean loginResult) {
            onLoginResult(true, loginResult.booleanValue() ? 1 : 0);
        }

    }
}
