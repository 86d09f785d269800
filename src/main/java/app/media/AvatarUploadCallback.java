/*
 * Ends a profile update started by AvatarUploadTask. reportUploadResult shows the result and calls
 * the caller's callback, and a success finishes the activity unless the mode is one of three that
 * stay open.
 */
package app.media;

import callbacks.ResultCallback;

class AvatarUploadCallback implements ResultCallback {

    final AvatarUploadTask task;
    AvatarUploadCallback(AvatarUploadTask task){
        this.task = task;
    }

    @Override
    public void onResult(boolean b, String s) {
        AvatarHelper.reportUploadResult(task.activity,b, s,
                task.callback);
        // MODE_KEEP, MODE_SAVE and MODE_PROGRESS keep the screen open after success; a failure
        // never closes it.
        if (b && task.mode != AvatarHelper.MODE_KEEP && task.mode != AvatarHelper.MODE_SAVE && task.mode != AvatarHelper.MODE_PROGRESS)
            task.activity.finish();
    }
}
