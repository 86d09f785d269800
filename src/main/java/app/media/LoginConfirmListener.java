/*
 * Handles the user's answer to the bind dialog from LoginCheckCallback. Confirming opens
 * UserCommonActivity and reports true. Cancelling reports false. The callback may be null, because
 * checkLogin and confirmOrLogin pass no cancel callback, so both paths check for it first.
 */
package app.media;

import android.app.Activity;

import com.altatro.activity.UserCommonActivity;

import app.ui.ConfirmListener;

import callbacks.ResultCallback;

class LoginConfirmListener implements ConfirmListener {

    final LoginCheckCallback check;
    final Activity activity;
    final ResultCallback callback;
    LoginConfirmListener(LoginCheckCallback loginCheckCallback, Activity activity, ResultCallback resultCallback){
        check = loginCheckCallback;
        this.activity = activity;
        callback = resultCallback;
    }

    @Override
    public void doCancelAction() {
        if (callback != null) {
            callback.onResult(false, "");
        }
    }

    @Override
    public void doConfirmAction(int i) {
        UserCommonActivity.launch(activity);
        if (callback != null) {
            callback.onResult(true, "");
        }
    }
}
