/*
 * Reports the end of a check-in request to a TtsManager. Both handleResult and handleFailure clear
 * the manager's checkingIn flag first, whatever the silent flag says. When not silent, success
 * shows a toast and reloads the books, and failure shows a toast with the exception message
 * appended.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.R;
import com.altatro.dict.model.CheckInResponse;
import com.altatro.utils.EuUtil;

import app.codec.BaseCallback;

class CheckInCallback implements BaseCallback<CheckInResponse> {
    final TtsManager manager;
    final boolean showToast;

    static {
        NativeUtil.classes2Ini0(371);
    }

    CheckInCallback(final TtsManager manager, final boolean showToast) {
        this.manager = manager;
        this.showToast = showToast;
    }

    public static void handleResult(final CheckInCallback callback, final boolean silent) {
        callback.manager.checkingIn = false;
        if (!silent) {
            EuUtil.showToast(callback.manager.getActivity(), callback.manager.getString(R.string.check_in_success));
            callback.manager.loadBooks();
        }
    }

    public static void handleFailure(final CheckInCallback callback, final boolean silent, final Exception ex) {
        callback.manager.checkingIn = false;
        if (!silent) {
            // A null exception appends an empty string, so the toast then shows only the failure
            // text.
            EuUtil.showToast(callback.manager.getActivity(), callback.manager.getString(R.string.check_in_failed) + ((ex != null) ? ex.getMessage() : ""));
        }
    }

    @Override
    public native void onResult(final CheckInResponse data);

    @Override
    public native void onFailure(final int code, final Exception ex);
}
