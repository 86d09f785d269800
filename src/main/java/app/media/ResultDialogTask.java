/*
 * Runs on the main handler to show a request's server message in a dialog on the current activity.
 * Confirming closes that activity, except in MODE_KEEP. Cancelling always closes it.
 */
package app.media;

import com.altatro.R;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import strings.StringDecoder;

import app.prefs.BaseApplication;

import app.ui.ConfirmListener;

import org.json.JSONException;
import org.json.JSONObject;

class ResultDialogTask implements Runnable {
    final String message;
    final int mode;
    ResultDialogTask(String message,int mode){
        this.message = message;
        this.mode = mode;
    }
    @Override
    public void run() {
        // A null message, or JSON that cannot be read or lacks the field, leaves this generic
        // failure text.
        String text = JniApi.getAppContext().getString(R.string.request_failed);
        if (message != null)
            try {
                text = new JSONObject(message).getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        EuUtil.showMessageDialog(BaseApplication.getCurrentActivity(),
                text, new ConfirmListener() {
                    @Override
                    public void doConfirmAction(int i) {
                        if (mode == AvatarHelper.MODE_KEEP) {
                            return;
                        }
                        // The current activity is looked up again when the user taps, so it may
                        // differ from the one showing the dialog if the screen has changed.
                        BaseApplication.getCurrentActivity().finish();
                    }

                    @Override
                    public void doCancelAction() {
                        BaseApplication.getCurrentActivity().finish();
                    }
                });

    }
}
