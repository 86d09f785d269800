/*
 * Completes a remote avatar-URL update started by AvatarFetchTask. Both outcomes switch to the
 * main thread and close the task activity's progress dialog. A failure shows the exception message
 * as a toast. A success confirms with a toast, stores the task's URL in the user session and sends
 * a local broadcast.
 */
package app.media;

import com.altatro.R;
import com.altatro.dict.UserSessionApi;

import broadcast.BroadcastHelper;

import strings.StringDecoder;

import app.codec.BaseCallback;

import app.ui.ToastHelper;

import android.content.Intent;
import android.widget.Toast;

class AvatarFetchCallback implements BaseCallback<String> {
    final AvatarFetchTask fetchTask;
    AvatarFetchCallback(AvatarFetchTask fetchTask){
        this.fetchTask = fetchTask;
    }
    @Override
    public void onFailure(int i, Exception e) {
        // UI calls have to run on the main thread, and the API client may deliver this callback on
        // another thread.
        AppExecutors.instance.runOnMain(()->{
            fetchTask.activity.dismissBaseProgressDialog();
            ToastHelper.showToast(fetchTask.activity,e.getMessage(),Toast.LENGTH_SHORT);
        });
    }

    @Override
    public void onResult(String s) {
        // The URL is stored only after the server has accepted it, so the session never holds a
        // value the server rejected.
        AppExecutors.instance.runOnMain(()-> {
            fetchTask.activity.dismissBaseProgressDialog();
            ToastHelper.showToastRes(fetchTask.activity, R.string.avatar_url_updated, Toast.LENGTH_SHORT);
            UserSessionApi.setAvatarUrl(fetchTask.url);
            // Listeners registered for this decoded action can refresh any avatar they are
            // showing.
            BroadcastHelper.getInstance(fetchTask.activity).sendBroadcast(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{})));

        });
    }
}
