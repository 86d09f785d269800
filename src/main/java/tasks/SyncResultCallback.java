package tasks;

import com.altatro.dict.activity.BaseActivity;
import com.altatro.recite.ui.ReciteHomeFragment;

import callbacks.ResultCallback;

/** Told when the book database sync that followed a changed server copy has finished. */
public final class SyncResultCallback implements ResultCallback {
    private final ReciteHomeFragment fragment;
    private final BaseActivity activity;

    public SyncResultCallback(ReciteHomeFragment fragment, BaseActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success, String message) {
        ReciteHomeFragment.onDbEditComplete(fragment, activity, success, message);
    }
}
