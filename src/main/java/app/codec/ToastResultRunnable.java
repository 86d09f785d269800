/*
 * Runs on the UI thread to show the result message as a toast and then pass it to the wrapped
 * callback; if that callback is null, nothing is shown.
 */
package app.codec;

import com.altatro.utils.EuUtil;

class ToastResultRunnable implements Runnable {
    final ToastResultCallback owner;
    final String text;
    final boolean success;

    ToastResultRunnable(final ToastResultCallback owner, final String text, final boolean success) {
        this.owner = owner;
        this.text = text;
        this.success = success;
    }

    @Override
    public void run() {
        if (owner.callback != null) {
            EuUtil.showToast(owner.activity, text);
            owner.callback.onResult(success, text);
        }
    }
}
