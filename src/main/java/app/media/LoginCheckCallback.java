package app.media;

import android.app.Activity;
import android.text.TextUtils;

import com.altatro.R;
import com.altatro.dict.UserSessionApi;
import com.altatro.utils.EuUtil;

import app.strings.StringDecoder;

import app.codec.ResultListener;

import app.ui.AppUtils;

import callbacks.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

class LoginCheckCallback implements ResultListener<String> {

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
        AsyncRunner.instance.runOnMain(() -> loggedInCallback.onResult(false, e.getMessage()));
    }

    @Override
    public void onResult(String s) {
        if (!AppUtils.isActivityAlive(activity))
            return;
        try {
            JSONObject responseJson = new JSONObject(s);
            if (!responseJson.isNull(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                AvatarHelper.saveUserSettings(s);
            }
            if (TextUtils.isEmpty(UserSessionApi.getBoundAccount())){
                AsyncRunner.instance.runOnMain(()->{
                    EuUtil.showDialog(activity, title, message, confirmText,
                            activity.getString(R.string.dialog_cancel),
                            new LoginConfirmListener(LoginCheckCallback.this, activity, fallbackCallback));
                });
                AsyncRunner.instance.runOnMain(() -> loggedInCallback.onResult(false, ""));
            } else{
                AsyncRunner.instance.runOnMain(() -> loggedInCallback.onResult(true, ""));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            AsyncRunner.instance.runOnMain(() -> loggedInCallback.onResult(false, e.getMessage()));
        }
    }

}
