package listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.OnlineSyncActivity;
import com.altatro.dict.service.DictSyncService;

/**
 * Runnable pairing an OnlineSyncActivity with a DictSyncService.TransferState, both fixed at
 * construction, so the native run can apply that transfer state to the activity.
 */
public final class OnlineSyncCallbackRunnable implements Runnable {
    public final OnlineSyncActivity activity;
    public final DictSyncService.TransferState callback;

    static {
        NativeUtil.classes2Ini0(1343);
    }

    public OnlineSyncCallbackRunnable(OnlineSyncActivity activity, DictSyncService.TransferState callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final native void run();
}
