/*
 * Runnable that PublicNoteObjectCallback posts to the activity's UI thread when loading fails; it
 * stops the refresh indicator and then shows the network error toast.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.R;
import com.altatro.dict.activity.dict.PublicNoteListActivity;
import com.altatro.utils.EuUtil;

public final class PublicNoteErrorRunnableC implements Runnable {
    static {
        NativeUtil.classes2Ini0(174);
    }

    public final PublicNoteListActivity activity;
    public final Exception error;

    public PublicNoteErrorRunnableC(PublicNoteListActivity activityVar, Exception exc) {
        this.activity = activityVar;
        this.error = exc;
    }

    @Override
    public final void run() {
        // Turning the indicator off first keeps the spinner from running on after a failed load.
        activity.refreshLayout.setRefreshing(false);
        EuUtil.showToast(activity, R.string.network_error);
    }
}
