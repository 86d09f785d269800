/*
 * Decides whether the user has a bound account after fetching fresh user info. If the response
 * carries the relevant field, the JSON is first copied into app settings through saveUserSettings,
 * and that may set the bound account. It then reads the bound account. When it is empty, a dialog
 * opened with LoginConfirmListener offers to bind it, and the logged-in callback gets false.
 * Otherwise the callback gets true. Every callback and dialog call is sent to the main thread.
 */
package app.media;

import android.app.Activity;
import android.text.TextUtils;

import com.altatro.R;
import com.altatro.dict.UserSessionApi;
import com.altatro.utils.EuUtil;

import strings.StringDecoder;

import app.codec.BaseCallback;

import app.ui.HostCheck;

import callbacks.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

class LoginCheckCallback implements BaseCallback<String> {

    final Activity activity;
    final String title;
    final String message;
    final String confirmText;
    final ResultCallback fallbackCallback;
    final ResultCallback loggedInCallback;
    LoginCheckCallback(Activity activity, String title, String message, String confirmText, ResultCallback fallbackCallback, ResultCallback loggedInCallback){
        this.activity = activity;
        this.title = title;
        this.message = message;
        this.confirmText = confirmText;
        this.fallbackCallback = fallbackCallback;
        this.loggedInCallback = loggedInCallback;
    }
    @Override
    public void onFailure(int i, Exception e) {
        AppExecutors.instance.runOnMain(() -> loggedInCallback.onResult(false, e.getMessage()));
    }

    @Override
    public void onResult(String s) {
        // If the activity has gone, it returns without calling any callback, so the caller gets no
        // answer.
        if (!HostCheck.isActivityAlive(activity))
            return;
        try {
            JSONObject responseJson = new JSONObject(s);
            if (!responseJson.isNull(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                AvatarHelper.saveUserSettings(s);
            }
            if (TextUtils.isEmpty(UserSessionApi.getBoundAccount())){
                AppExecutors.instance.runOnMain(()->{
                    EuUtil.showDialog(activity, title, message, confirmText,
                            activity.getString(R.string.dialog_cancel),
                            new LoginConfirmListener(LoginCheckCallback.this, activity, fallbackCallback));
                });
                // The false result is sent right after the dialog is queued, without waiting for
                // the user's choice. That choice goes only to the fallback callback.
                AppExecutors.instance.runOnMain(() -> loggedInCallback.onResult(false, ""));
            } else{
                AppExecutors.instance.runOnMain(() -> loggedInCallback.onResult(true, ""));
            }
        } catch (JSONException e) {
            // Unparseable JSON counts as not bound, and the parser's message is passed on.
            e.printStackTrace();
            AppExecutors.instance.runOnMain(() -> loggedInCallback.onResult(false, e.getMessage()));
        }
    }

}
