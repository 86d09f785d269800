/*
 * Holds the fields of a profile update and sends them to DictApiClient.updateProfile on the thread
 * that runs it. requestInBackground builds it, shows a progress dialog and starts a new Thread
 * with it. The fields are final and set once in the constructor, so the worker thread reads the
 * values captured at creation. AvatarUploadCallback reads back the activity, the mode and the
 * callback to report the result.
 */
package app.media;

import com.altatro.dict.DictApiClient;

import app.base.BaseActivity;

import callbacks.ResultCallback;

class AvatarUploadTask implements Runnable {

    final int mode;
    final String photoBase64;
    final String nickname;
    final String phone;
    final String gender;
    final String androidIdHash;
    final BaseActivity activity;
    final ResultCallback callback;
    AvatarUploadTask(final int mode, final String photoBase64,
                        final String nickname, final String phone,
                        final String gender, final String androidIdHash,
                        final BaseActivity activity, final ResultCallback callback){
        this.mode = mode;
        this.photoBase64 = photoBase64;
        this.nickname = nickname;
        this.phone = phone;
        this.gender = gender;
        this.androidIdHash = androidIdHash;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void run() {
        DictApiClient.getInstance()
                .updateProfile(mode, photoBase64,
                        nickname, phone,
                        gender, androidIdHash,
                        new AvatarUploadCallback(this));
    }
}
